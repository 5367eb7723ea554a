/*
 * Static setters that OwnerDetailModelFactory calls to write Gson and Application into a newly
 * built OwnerDetailModel.
 */
package app.di.model;

import android.app.Application;

import com.jalderia.bxj.home.mvp.model.OwnerDetailModel;
import com.google.gson.Gson;

public final class OwnerDetailModelMembersInjector {
    public static void injectGson(OwnerDetailModel instance, Gson gson) {
        // A null instance throws NullPointerException; the field must be public.
        instance.gson = gson;
    }

    public static void injectApplication(OwnerDetailModel instance, Application application) {
        instance.application = application;
    }
}
