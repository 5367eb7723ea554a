package app.mine.di2;

import android.app.Application;

import com.jalderia.bxj.mine.mvp.model.MineAbnormalAttendanceModel;
import com.google.gson.Gson;

/**
 * Writes model fields from a different package, so those fields must remain public and non-final.
 */
public final class MineAbnormalAttendanceModelInjector implements d.b_2<MineAbnormalAttendanceModel> {
    public static void injectGson(MineAbnormalAttendanceModel instance, Gson gson) {
        instance.gson = gson;
    }

    public static void injectApplication(MineAbnormalAttendanceModel instance,
                                         Application application) {
        instance.application = application;
    }
}
