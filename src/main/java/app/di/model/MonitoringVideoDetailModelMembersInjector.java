/*
 * Static setters that write Gson and Application straight into a MonitoringVideoDetailModel
 * instance's public fields. injectMembers is empty, so the fields are filled only when these
 * static methods are called.
 */
package app.di.model;

import android.app.Application;

import com.jalderia.bxj.home.mvp.model.MonitoringVideoDetailModel;
import com.google.gson.Gson;

public final class MonitoringVideoDetailModelMembersInjector implements dagger.MembersInjector<MonitoringVideoDetailModel> {
    @Override public void injectMembers(MonitoringVideoDetailModel instance) { } // the factory writes the fields through the static methods
    public static void injectGson(MonitoringVideoDetailModel instance, Gson gson) {
        // A null instance throws NullPointerException; a null gson is stored without complaint.
        instance.gson = gson;
    }

    public static void injectApplication(MonitoringVideoDetailModel instance, Application application) {
        instance.application = application;
    }
}
