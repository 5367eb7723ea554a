/*
 * Fills the Gson and Application fields of a HouseHoldManagementModel that already exists.
 * injectMembers reads both providers and hands the values to the two static setters.
 * HouseHoldManagementModelFactory calls the same setters directly with values it already holds.
 */
package app.di.model;

import android.app.Application;

import com.jalderia.bxj.home.mvp.model.HouseHoldManagementModel;
import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HouseHoldManagementModelInjector implements MembersInjector<HouseHoldManagementModel> {
    @Override
    public void injectMembers(HouseHoldManagementModel instance) {
        // Neither setter reads the other field, so the order of these two writes does not change
        // the result.
        injectGson(instance, gsonProvider.get());
        injectApplication(instance, applicationProvider.get());
    }

    /**
     * A direct write from another package, so the model's gson field must be public. A second call
     * replaces the earlier value.
     */
    public static void injectGson(HouseHoldManagementModel instance, Gson gson) {
        instance.gson = gson;
    }

    public static void injectApplication(HouseHoldManagementModel instance, Application application) {
        instance.application = application;
    }

    private final Provider<Gson> gsonProvider;

    private final Provider<Application> applicationProvider;

    public HouseHoldManagementModelInjector(Provider<Gson> gsonProvider,
                                            Provider<Application> applicationProvider) {
        this.gsonProvider = gsonProvider;
        this.applicationProvider = applicationProvider;
    }
}
