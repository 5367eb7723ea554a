/*
 * Sets the gson and application fields of an existing InfoDetailModel. The instance method pulls
 * the values from its providers, while the static setters accept ready values and are also used by
 * InfoDetailModelFactory.
 */
package app.di.model;

import android.app.Application;

import com.jalderia.bxj.home.mvp.model.InfoDetailModel;
import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class InfoDetailModelInjector implements MembersInjector<InfoDetailModel> {
    @Override
    public void injectMembers(InfoDetailModel instance) {
        // Each call asks both providers again, so reinjecting the same model may store different
        // objects if the providers are unscoped.
        injectGson(instance, gsonProvider.get());
        injectApplication(instance, applicationProvider.get());
    }

    /**
     * Writes the field directly from another package, which requires it to be public on
     * InfoDetailModel. The value, null included, is stored without checks.
     */
    public static void injectGson(InfoDetailModel instance, Gson gson) {
        instance.gson = gson;
    }

    public static void injectApplication(InfoDetailModel instance, Application application) {
        instance.application = application;
    }

    private final Provider<Gson> gsonProvider;

    private final Provider<Application> applicationProvider;

    public InfoDetailModelInjector(Provider<Gson> gsonProvider,
                                   Provider<Application> applicationProvider) {
        this.gsonProvider = gsonProvider;
        this.applicationProvider = applicationProvider;
    }
}
