/*
 * Assigns the Gson and Application fields of an existing SendWorkOrderModel. injectMembers
 * resolves both providers on each call and passes the values to the static setters, which
 * SendWorkOrderModelFactory also uses directly.
 */
package app.di.model;

import android.app.Application;

import com.jalderia.bxj.home.mvp.model.SendWorkOrderModel;
import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SendWorkOrderModelInjector implements MembersInjector<SendWorkOrderModel> {
    @Override
    public void injectMembers(SendWorkOrderModel instance) {
        // The two writes are independent of each other, so swapping their order would not change
        // the resulting model.
        injectGson(instance, gsonProvider.get());
        injectApplication(instance, applicationProvider.get());
    }

    /**
     * A direct assignment from another package, which the language allows only because the field
     * is public. A repeated call overwrites the previous Gson.
     */
    public static void injectGson(SendWorkOrderModel instance, Gson gson) {
        instance.gson = gson;
    }

    public static void injectApplication(SendWorkOrderModel instance, Application application) {
        instance.application = application;
    }

    private final Provider<Gson> gsonProvider;

    private final Provider<Application> applicationProvider;

    public SendWorkOrderModelInjector(Provider<Gson> gsonProvider,
                                      Provider<Application> applicationProvider) {
        this.gsonProvider = gsonProvider;
        this.applicationProvider = applicationProvider;
    }
}
