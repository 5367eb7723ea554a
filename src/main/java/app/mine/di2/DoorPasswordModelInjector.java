/*
 * Writes Gson and Application directly into DoorPasswordModel's fields, so those fields must
 * remain visible to this package for these setters to compile.
 */
package app.mine.di2;

import android.app.Application;

import com.jalderia.bxj.mine.mvp.model.DoorPasswordModel;
import com.google.gson.Gson;

public final class DoorPasswordModelInjector implements dagger.MembersInjector<DoorPasswordModel> {
    public static void injectGson(DoorPasswordModel instance, Gson gson) {
        instance.gson = gson;
    }

    public static void injectApplication(DoorPasswordModel instance, Application application) {
        instance.application = application;
    }

    @Override public void injectMembers(DoorPasswordModel instance) { } // the factory writes the fields through the static methods
}
