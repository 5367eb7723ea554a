package app.di.model;

import android.app.Application;

import com.jalderia.bxj.home.mvp.model.AttendanceSummaryModel;
import com.google.gson.Gson;

/**
 * Writes straight to each field; later calls replace the value and null is not rejected.
 */
public final class AttendanceSummaryModelMembersInjector implements d.b_2<AttendanceSummaryModel> {
    public static void injectGson(AttendanceSummaryModel instance, Gson gson) {
        instance.gson = gson;
    }

    public static void injectApplication(AttendanceSummaryModel instance, Application application) {
        instance.application = application;
    }
}
