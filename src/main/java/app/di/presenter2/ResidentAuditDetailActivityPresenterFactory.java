package app.di.presenter2;

import android.app.Application;

import home.mvp.contract.OwnerApplyExamineModel;
import home.mvp.contract.OwnerApplyView2;

import com.jalderia.bxj.home.mvp.presenter.ResidentAuditDetailActivityPresenter;

import d.c.b_2;

import f.a.a_2;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Builds a ResidentAuditDetailActivityPresenter from four providers and caches nothing between
 * calls.
 */
public final class ResidentAuditDetailActivityPresenterFactory
        implements b_2<ResidentAuditDetailActivityPresenter> {
    public final a_2<OwnerApplyExamineModel> modelProvider;

    public final a_2<OwnerApplyView2> viewProvider;

    public final a_2<RxErrorHandler> errorHandlerProvider;

    public final a_2<Application> applicationProvider;

    /**
     * Stores the providers without validation. A null provider fails only when get() runs.
     */
    public ResidentAuditDetailActivityPresenterFactory(
            a_2<OwnerApplyExamineModel> modelProvider,
            a_2<OwnerApplyView2> viewProvider,
            a_2<RxErrorHandler> errorHandlerProvider,
            a_2<Application> applicationProvider) {
        this.modelProvider = modelProvider;
        this.viewProvider = viewProvider;
        this.errorHandlerProvider = errorHandlerProvider;
        this.applicationProvider = applicationProvider;
    }

    /**
     * Each call constructs a separate presenter.
     */
    @Override
    public ResidentAuditDetailActivityPresenter get() {
        return newPresenter(
                modelProvider, viewProvider, errorHandlerProvider, applicationProvider);
    }

    /**
     * Same as the constructor.
     */
    public static ResidentAuditDetailActivityPresenterFactory create(
            a_2<OwnerApplyExamineModel> modelProvider,
            a_2<OwnerApplyView2> viewProvider,
            a_2<RxErrorHandler> errorHandlerProvider,
            a_2<Application> applicationProvider) {
        return new ResidentAuditDetailActivityPresenterFactory(
                modelProvider, viewProvider, errorHandlerProvider, applicationProvider);
    }

    /**
     * The constructor receives model and view. Error handler and application are assigned after it
     * returns, so the constructor cannot use them.
     */
    public static ResidentAuditDetailActivityPresenter newPresenter(
            a_2<OwnerApplyExamineModel> modelProvider,
            a_2<OwnerApplyView2> viewProvider,
            a_2<RxErrorHandler> errorHandlerProvider,
            a_2<Application> applicationProvider) {
        ResidentAuditDetailActivityPresenter residentAuditDetailActivityPresenter =
                new ResidentAuditDetailActivityPresenter(modelProvider.get(), viewProvider.get());
        // Each provider is asked once per presenter. If one throws, the partly built presenter is
        // discarded.
        ResidentAuditDetailActivityPresenterMembersInjector.injectErrorHandler(
                residentAuditDetailActivityPresenter, errorHandlerProvider.get());
        ResidentAuditDetailActivityPresenterMembersInjector.injectApplication(
                residentAuditDetailActivityPresenter, applicationProvider.get());
        return residentAuditDetailActivityPresenter;
    }
}
