/*
 * Creates InfoDetailModel objects whenever the dependency graph asks for one. get() resolves a
 * repository manager for the constructor, then sets the Gson and Application fields through
 * InfoDetailModelInjector's static setters. Every call therefore yields a new, fully populated
 * model. Because providers are kept instead of values, nothing is resolved until get() runs.
 */
package app.di.model;

import android.app.Application;

import com.jalderia.bxj.home.mvp.model.InfoDetailModel;
import com.google.gson.Gson;

import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class InfoDetailModelFactory implements Factory<InfoDetailModel> {
    public final Provider<IRepositoryManager> serviceProvider;

    public final Provider<Gson> gsonProvider;

    public final Provider<Application> applicationProvider;

    /**
     * Only keeps references to the providers. Calling get() is what triggers resolution.
     */
    public InfoDetailModelFactory(Provider<IRepositoryManager> serviceProvider,
                                  Provider<Gson> gsonProvider,
                                  Provider<Application> applicationProvider) {
        this.serviceProvider = serviceProvider;
        this.gsonProvider = gsonProvider;
        this.applicationProvider = applicationProvider;
    }

    @Override
    public InfoDetailModel get() {
        // No caching happens here, so two calls give two separate InfoDetailModel instances, each
        // with freshly resolved dependencies.
        return newInstance(serviceProvider, gsonProvider, applicationProvider);
    }

    public static InfoDetailModelFactory create(Provider<IRepositoryManager> serviceProvider,
                                                Provider<Gson> gsonProvider,
                                                Provider<Application> applicationProvider) {
        return new InfoDetailModelFactory(serviceProvider, gsonProvider, applicationProvider);
    }

    /**
     * The model is built with its repository manager first, and its fields are set afterwards. The
     * fields can only be assigned on an object that already exists.
     */
    public static InfoDetailModel newInstance(Provider<IRepositoryManager> serviceProvider,
                                              Provider<Gson> gsonProvider,
                                              Provider<Application> applicationProvider) {
        InfoDetailModel instance = new InfoDetailModel(serviceProvider.get());
        InfoDetailModelInjector.injectGson(instance, gsonProvider.get());
        InfoDetailModelInjector.injectApplication(instance, applicationProvider.get());
        return instance;
    }
}
