/*
 * Assigns Gson and Application straight into MineAttendanceModel's fields; the fields must stay
 * accessible from this package for these setters to work.
 */
package app.mine.di2;

import android.app.Application;

import com.jalderia.bxj.mine.mvp.model.MineAttendanceModel;
import com.google.gson.Gson;

public final class MineAttendanceModelInjector implements dagger.MembersInjector<MineAttendanceModel> {
    public static void injectGson(MineAttendanceModel instance, Gson gson) {
        instance.gson = gson;
    }

    public static void injectApplication(MineAttendanceModel instance, Application application) {
        instance.application = application;
    }

    @Override public void injectMembers(MineAttendanceModel instance) { } // the factory writes the fields through the static methods
}
