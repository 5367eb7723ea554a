/*
 * Produces SendWorkOrderModel objects for the dependency graph. get() constructs the model with a
 * repository manager, then writes its Gson and Application fields through
 * SendWorkOrderModelInjector's static setters, so callers receive a fully populated object. A new
 * model comes back on each call, and the three providers are consulted only at that moment.
 */
package app.di.model;

import android.app.Application;

import com.jalderia.bxj.home.mvp.model.SendWorkOrderModel;
import com.google.gson.Gson;

import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SendWorkOrderModelFactory implements Factory<SendWorkOrderModel> {
    public final Provider<IRepositoryManager> serviceProvider;

    public final Provider<Gson> gsonProvider;

    public final Provider<Application> applicationProvider;

    /**
     * Saves the providers as they are. Resolution is deferred until a model is requested.
     */
    public SendWorkOrderModelFactory(Provider<IRepositoryManager> serviceProvider,
                                     Provider<Gson> gsonProvider,
                                     Provider<Application> applicationProvider) {
        this.serviceProvider = serviceProvider;
        this.gsonProvider = gsonProvider;
        this.applicationProvider = applicationProvider;
    }

    @Override
    public SendWorkOrderModel get() {
        // Delegates to newInstance with the stored providers. The result is never reused, so
        // sharing a single model must come from scoping outside this factory.
        return newInstance(serviceProvider, gsonProvider, applicationProvider);
    }

    public static SendWorkOrderModelFactory create(Provider<IRepositoryManager> serviceProvider,
                                                   Provider<Gson> gsonProvider,
                                                   Provider<Application> applicationProvider) {
        return new SendWorkOrderModelFactory(serviceProvider, gsonProvider, applicationProvider);
    }

    /**
     * Constructor first, then field injection, because the setters operate on an instance. A null
     * Gson or Application from a provider ends up in the model unchanged.
     */
    public static SendWorkOrderModel newInstance(Provider<IRepositoryManager> serviceProvider,
                                                 Provider<Gson> gsonProvider,
                                                 Provider<Application> applicationProvider) {
        SendWorkOrderModel instance = new SendWorkOrderModel(serviceProvider.get());
        SendWorkOrderModelInjector.injectGson(instance, gsonProvider.get());
        SendWorkOrderModelInjector.injectApplication(instance, applicationProvider.get());
        return instance;
    }
}
