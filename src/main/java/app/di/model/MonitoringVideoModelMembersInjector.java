/*
 * Static setters that MonitoringVideoModelFactory uses to fill gson and application on a new
 * MonitoringVideoModel; injectMembers leaves an instance untouched.
 */
package app.di.model;

import android.app.Application;

import com.jalderia.bxj.home.mvp.model.MonitoringVideoModel;
import com.google.gson.Gson;

public final class MonitoringVideoModelMembersInjector implements dagger.MembersInjector<MonitoringVideoModel> {
    @Override public void injectMembers(MonitoringVideoModel instance) { } // the factory writes the fields through the static methods
    public static void injectGson(MonitoringVideoModel instance, Gson gson) {
        // Works only while the model's gson field is public, since this class is in another
        // package.
        instance.gson = gson;
    }

    public static void injectApplication(MonitoringVideoModel instance, Application application) {
        instance.application = application;
    }
}
