/*
 * Writes Gson and Application directly into MineWorkOrderModel's fields, so those fields must
 * remain visible to this package for these setters to compile.
 */
package app.mine.di2;

import android.app.Application;

import com.jalderia.bxj.mine.mvp.model.MineWorkOrderModel;
import com.google.gson.Gson;

public final class MineWorkOrderModelInjector implements dagger.MembersInjector<MineWorkOrderModel> {
    public static void injectGson(MineWorkOrderModel instance, Gson gson) {
        instance.gson = gson;
    }

    public static void injectApplication(MineWorkOrderModel instance, Application application) {
        instance.application = application;
    }

    @Override public void injectMembers(MineWorkOrderModel instance) { } // the factory writes the fields through the static methods
}
