/*
 * Supplies ResidentAuditDetailActivityPresenter instances. get() hands the four stored providers
 * to newPresenter, which builds the presenter from a model and a view. It then writes the error
 * handler and application through ResidentAuditDetailActivityPresenterMembersInjector. No image
 * loader or app manager is involved.
 */
package app.di.presenter2;

import android.app.Application;

import home.mvp.contract.OwnerApplyExamineModel;
import home.mvp.contract.OwnerApplyView2;

import com.jalderia.bxj.home.mvp.presenter.ResidentAuditDetailActivityPresenter;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ResidentAuditDetailActivityPresenterFactory
        implements Factory<ResidentAuditDetailActivityPresenter> {
    /**
     * Kept for the factory's lifetime and read only when a presenter is built.
     */
    public final Provider<OwnerApplyExamineModel> modelProvider;

    public final Provider<OwnerApplyView2> viewProvider;

    public final Provider<RxErrorHandler> errorHandlerProvider;

    public final Provider<Application> applicationProvider;

    public ResidentAuditDetailActivityPresenterFactory(
            Provider<OwnerApplyExamineModel> modelProvider,
            Provider<OwnerApplyView2> viewProvider,
            Provider<RxErrorHandler> errorHandlerProvider,
            Provider<Application> applicationProvider) {
        this.modelProvider = modelProvider;
        this.viewProvider = viewProvider;
        this.errorHandlerProvider = errorHandlerProvider;
        this.applicationProvider = applicationProvider;
    }

    /**
     * Each call builds an independent presenter; nothing is cached between calls.
     */
    @Override
    public ResidentAuditDetailActivityPresenter get() {
        return newPresenter(
                modelProvider, viewProvider, errorHandlerProvider, applicationProvider);
    }

    /**
     * Same as calling the constructor; null providers are accepted here and fail on first use.
     */
    public static ResidentAuditDetailActivityPresenterFactory create(
            Provider<OwnerApplyExamineModel> modelProvider,
            Provider<OwnerApplyView2> viewProvider,
            Provider<RxErrorHandler> errorHandlerProvider,
            Provider<Application> applicationProvider) {
        return new ResidentAuditDetailActivityPresenterFactory(
                modelProvider, viewProvider, errorHandlerProvider, applicationProvider);
    }

    /**
     * Reads the model, view, error handler and application once each, in that order, and returns
     * only after both setters finish.
     */
    public static ResidentAuditDetailActivityPresenter newPresenter(
            Provider<OwnerApplyExamineModel> modelProvider,
            Provider<OwnerApplyView2> viewProvider,
            Provider<RxErrorHandler> errorHandlerProvider,
            Provider<Application> applicationProvider) {
        // The instance must exist before the setters can write to it, so construction comes first
        // and the constructor cannot see the two injected fields.
        ResidentAuditDetailActivityPresenter residentAuditDetailActivityPresenter =
                new ResidentAuditDetailActivityPresenter(modelProvider.get(), viewProvider.get());
        ResidentAuditDetailActivityPresenterMembersInjector.injectErrorHandler(
                residentAuditDetailActivityPresenter, errorHandlerProvider.get());
        ResidentAuditDetailActivityPresenterMembersInjector.injectApplication(
                residentAuditDetailActivityPresenter, applicationProvider.get());
        return residentAuditDetailActivityPresenter;
    }
}
