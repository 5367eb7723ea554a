/*
 * Static setters that GatherDetailModelFactory calls after construction to fill gson and
 * application on a GatherDetailModel; injectMembers has no effect.
 */
package app.di.model;

import android.app.Application;

import com.jalderia.bxj.home.mvp.model.GatherDetailModel;
import com.google.gson.Gson;

public final class GatherDetailModelMembersInjector implements dagger.MembersInjector<GatherDetailModel> {
    @Override public void injectMembers(GatherDetailModel instance) { } // the factory writes the fields through the static methods
    public static void injectGson(GatherDetailModel instance, Gson gson) {
        // Written across packages, so the field must stay public; a null instance throws
        // NullPointerException.
        instance.gson = gson;
    }

    public static void injectApplication(GatherDetailModel instance, Application application) {
        instance.application = application;
    }
}
