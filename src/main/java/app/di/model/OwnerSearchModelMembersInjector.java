/*
 * Static setters through which OwnerSearchModelFactory puts Gson and Application into a new
 * OwnerSearchModel.
 */
package app.di.model;

import android.app.Application;

import com.jalderia.bxj.home.mvp.model.OwnerSearchModel;
import com.google.gson.Gson;

public final class OwnerSearchModelMembersInjector {
    public static void injectGson(OwnerSearchModel instance, Gson gson) {
        instance.gson = gson;
    }

    public static void injectApplication(OwnerSearchModel instance, Application application) {
        // Stores null as given; a null instance throws NullPointerException.
        instance.application = application;
    }
}
