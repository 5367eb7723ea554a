/*
 * Static setters that ResidentAuditDetailActivityModelFactory uses to fill gson and application on
 * a new ResidentAuditDetailActivityModel. The overridden injectMembers does nothing, so these
 * calls are the only writers shown.
 */
package app.di.model;

import android.app.Application;

import com.jalderia.bxj.home.mvp.model.ResidentAuditDetailActivityModel;
import com.google.gson.Gson;

public final class ResidentAuditDetailActivityModelMembersInjector implements dagger.MembersInjector<ResidentAuditDetailActivityModel> {

    @Override public void injectMembers(ResidentAuditDetailActivityModel instance) { } // the factory writes the fields through the static methods
    public static void injectGson(ResidentAuditDetailActivityModel instance, Gson gson) {
        instance.gson = gson;
    }

    public static void injectApplication(ResidentAuditDetailActivityModel instance, Application application) {
        // Direct cross-package assignment, so the field has to stay public; null arguments are
        // stored unchecked.
        instance.application = application;
    }
}
