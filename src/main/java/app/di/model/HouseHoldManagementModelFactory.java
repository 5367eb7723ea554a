/*
 * Builds HouseHoldManagementModel objects for the dependency graph. Each get() creates a new model
 * by passing a repository manager to its constructor, then setting the Gson and Application fields
 * through the matching injector's static setters. The model is therefore complete before it is
 * returned. The factory holds providers rather than values, so dependencies are resolved only when
 * a model is built.
 */
package app.di.model;

import android.app.Application;

import com.jalderia.bxj.home.mvp.model.HouseHoldManagementModel;
import com.google.gson.Gson;

import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HouseHoldManagementModelFactory implements Factory<HouseHoldManagementModel> {
    /**
     * Called once per get() to obtain the argument for the model's constructor.
     */
    public final Provider<IRepositoryManager> serviceProvider;

    public final Provider<Gson> gsonProvider;

    public final Provider<Application> applicationProvider;

    /**
     * Stores the three providers without calling them, so no dependency is resolved at
     * construction time.
     */
    public HouseHoldManagementModelFactory(Provider<IRepositoryManager> serviceProvider,
                                           Provider<Gson> gsonProvider,
                                           Provider<Application> applicationProvider) {
        this.serviceProvider = serviceProvider;
        this.gsonProvider = gsonProvider;
        this.applicationProvider = applicationProvider;
    }

    @Override
    public HouseHoldManagementModel get() {
        // Resolves all three providers again on every call and returns a distinct model, because
        // nothing is cached here.
        return newInstance(serviceProvider, gsonProvider, applicationProvider);
    }

    public static HouseHoldManagementModelFactory create(Provider<IRepositoryManager> serviceProvider,
                                                         Provider<Gson> gsonProvider,
                                                         Provider<Application> applicationProvider) {
        return new HouseHoldManagementModelFactory(serviceProvider, gsonProvider, applicationProvider);
    }

    /**
     * The constructor must run first, since the two field setters need an existing object. A null
     * Gson or Application from a provider is written to the model unchanged.
     */
    public static HouseHoldManagementModel newInstance(Provider<IRepositoryManager> serviceProvider,
                                                       Provider<Gson> gsonProvider,
                                                       Provider<Application> applicationProvider) {
        HouseHoldManagementModel instance = new HouseHoldManagementModel(serviceProvider.get());
        HouseHoldManagementModelInjector.injectGson(instance, gsonProvider.get());
        HouseHoldManagementModelInjector.injectApplication(instance, applicationProvider.get());
        return instance;
    }
}
