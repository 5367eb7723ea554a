/*
 * Static setters through which ForeignPersonnelQueryModelFactory writes gson and application into
 * a newly built ForeignPersonnelQueryModel. injectMembers leaves the instance unchanged.
 */
package app.di.model;

import android.app.Application;

import com.jalderia.bxj.home.mvp.model.ForeignPersonnelQueryModel;
import com.google.gson.Gson;

public final class ForeignPersonnelQueryModelMembersInjector implements dagger.MembersInjector<ForeignPersonnelQueryModel> {

    @Override public void injectMembers(ForeignPersonnelQueryModel instance) { } // the factory writes the fields through the static methods
    public static void injectGson(ForeignPersonnelQueryModel instance, Gson gson) {
        instance.gson = gson;
    }

    public static void injectApplication(ForeignPersonnelQueryModel instance, Application application) {
        // A null application is stored as null without a check; a null instance throws
        // NullPointerException.
        instance.application = application;
    }
}
