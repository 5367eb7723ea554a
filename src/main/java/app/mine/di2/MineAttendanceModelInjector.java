package app.mine.di2;

import android.app.Application;

import com.jalderia.bxj.mine.mvp.model.MineAttendanceModel;
import com.google.gson.Gson;

/**
 * Assigns fields across packages, so the target fields must stay public and non-final.
 */
public final class MineAttendanceModelInjector implements d.b_2<MineAttendanceModel> {
    public static void injectGson(MineAttendanceModel instance, Gson gson) {
        instance.gson = gson;
    }

    public static void injectApplication(MineAttendanceModel instance, Application application) {
        instance.application = application;
    }
}
