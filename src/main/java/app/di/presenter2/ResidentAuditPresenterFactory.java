/*
 * Builds ResidentAuditPresenter objects. Four providers are stored, and each get() runs
 * newPresenter, which constructs the presenter from a model and a view. It then sets the error
 * handler and application through ResidentAuditPresenterMembersInjector, and every call yields a
 * separate presenter.
 */
package app.di.presenter2;

import android.app.Application;

import home.mvp.contract.OwnerApplyModel;
import home.mvp.contract.OwnerApplyView;

import com.jalderia.bxj.home.mvp.presenter.ResidentAuditPresenter;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ResidentAuditPresenterFactory implements Factory<ResidentAuditPresenter> {
    /**
     * Assigned once in the constructor and not read until get().
     */
    public final Provider<OwnerApplyModel> modelProvider;

    public final Provider<OwnerApplyView> viewProvider;

    public final Provider<RxErrorHandler> errorHandlerProvider;

    public final Provider<Application> applicationProvider;

    public ResidentAuditPresenterFactory(
            Provider<OwnerApplyModel> modelProvider,
            Provider<OwnerApplyView> viewProvider,
            Provider<RxErrorHandler> errorHandlerProvider,
            Provider<Application> applicationProvider) {
        this.modelProvider = modelProvider;
        this.viewProvider = viewProvider;
        this.errorHandlerProvider = errorHandlerProvider;
        this.applicationProvider = applicationProvider;
    }

    /**
     * Returns a fresh instance on every call; shared dependencies, if any, come from the
     * providers.
     */
    @Override
    public ResidentAuditPresenter get() {
        return newPresenter(
                modelProvider, viewProvider, errorHandlerProvider, applicationProvider);
    }

    /**
     * Static equivalent of the constructor, with no argument checks.
     */
    public static ResidentAuditPresenterFactory create(
            Provider<OwnerApplyModel> modelProvider,
            Provider<OwnerApplyView> viewProvider,
            Provider<RxErrorHandler> errorHandlerProvider,
            Provider<Application> applicationProvider) {
        return new ResidentAuditPresenterFactory(
                modelProvider, viewProvider, errorHandlerProvider, applicationProvider);
    }

    /**
     * Providers are read once each, model first; if one throws, the partly built presenter is
     * dropped.
     */
    public static ResidentAuditPresenter newPresenter(
            Provider<OwnerApplyModel> modelProvider,
            Provider<OwnerApplyView> viewProvider,
            Provider<RxErrorHandler> errorHandlerProvider,
            Provider<Application> applicationProvider) {
        ResidentAuditPresenter residentAuditPresenter =
                new ResidentAuditPresenter(modelProvider.get(), viewProvider.get());
        // Setter order is error handler, then application; both run only after the constructor has
        // returned.
        ResidentAuditPresenterMembersInjector.injectErrorHandler(
                residentAuditPresenter, errorHandlerProvider.get());
        ResidentAuditPresenterMembersInjector.injectApplication(
                residentAuditPresenter, applicationProvider.get());
        return residentAuditPresenter;
    }
}
