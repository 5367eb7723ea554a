/*
 * Static setters that ResidentAuditModelFactory calls after construction to write Gson and
 * Application into a ResidentAuditModel; injectMembers is a no-op.
 */
package app.di.model;

import android.app.Application;

import com.jalderia.bxj.home.mvp.model.ResidentAuditModel;
import com.google.gson.Gson;

public final class ResidentAuditModelMembersInjector implements dagger.MembersInjector<ResidentAuditModel> {

    @Override public void injectMembers(ResidentAuditModel instance) { } // the factory writes the fields through the static methods
    public static void injectGson(ResidentAuditModel instance, Gson gson) {
        // Requires a public gson field on the model; a null instance throws NullPointerException.
        instance.gson = gson;
    }

    public static void injectApplication(ResidentAuditModel instance, Application application) {
        instance.application = application;
    }
}
