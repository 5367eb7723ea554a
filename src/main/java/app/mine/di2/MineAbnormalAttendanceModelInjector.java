/*
 * Field setters for MineAbnormalAttendanceModel that assign gson and application directly. They
 * need those fields to be reachable from this package and to be called once the model has been
 * constructed.
 */
package app.mine.di2;

import android.app.Application;

import com.jalderia.bxj.mine.mvp.model.MineAbnormalAttendanceModel;
import com.google.gson.Gson;

public final class MineAbnormalAttendanceModelInjector implements dagger.MembersInjector<MineAbnormalAttendanceModel> {
    public static void injectGson(MineAbnormalAttendanceModel instance, Gson gson) {
        instance.gson = gson;
    }

    public static void injectApplication(MineAbnormalAttendanceModel instance,
                                         Application application) {
        instance.application = application;
    }

    @Override public void injectMembers(MineAbnormalAttendanceModel instance) { } // the factory writes the fields through the static methods
}
