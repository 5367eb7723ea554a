package app.di.presenter2;

import android.app.Application;

import home.mvp.contract.OutsidersTrafficModel;
import home.mvp.contract.OutsidersTrafficView;

import com.jalderia.bxj.home.mvp.presenter.ForeignPersonnelQueryPresenter;

import d.c.b_2;

import f.a.a_2;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Builds a ForeignPersonnelQueryPresenter from four providers. Error handler and application are
 * set after construction.
 */
public final class ForeignPersonnelQueryPresenterFactory
        implements b_2<ForeignPersonnelQueryPresenter> {
    public final a_2<OutsidersTrafficModel> modelProvider;

    public final a_2<OutsidersTrafficView> viewProvider;

    public final a_2<RxErrorHandler> errorHandlerProvider;

    public final a_2<Application> applicationProvider;

    /**
     * Providers are stored as passed. A null one is not caught until a presenter is requested.
     */
    public ForeignPersonnelQueryPresenterFactory(
            a_2<OutsidersTrafficModel> modelProvider,
            a_2<OutsidersTrafficView> viewProvider,
            a_2<RxErrorHandler> errorHandlerProvider,
            a_2<Application> applicationProvider) {
        this.modelProvider = modelProvider;
        this.viewProvider = viewProvider;
        this.errorHandlerProvider = errorHandlerProvider;
        this.applicationProvider = applicationProvider;
    }

    /**
     * Returns a new presenter on every call.
     */
    @Override
    public ForeignPersonnelQueryPresenter get() {
        return newPresenter(
                modelProvider, viewProvider, errorHandlerProvider, applicationProvider);
    }

    /**
     * Same as the constructor.
     */
    public static ForeignPersonnelQueryPresenterFactory create(
            a_2<OutsidersTrafficModel> modelProvider,
            a_2<OutsidersTrafficView> viewProvider,
            a_2<RxErrorHandler> errorHandlerProvider,
            a_2<Application> applicationProvider) {
        return new ForeignPersonnelQueryPresenterFactory(
                modelProvider, viewProvider, errorHandlerProvider, applicationProvider);
    }

    /**
     * Model and view are fetched for the constructor. The remaining two values are assigned
     * afterwards, so the constructor must not rely on them.
     */
    public static ForeignPersonnelQueryPresenter newPresenter(
            a_2<OutsidersTrafficModel> modelProvider,
            a_2<OutsidersTrafficView> viewProvider,
            a_2<RxErrorHandler> errorHandlerProvider,
            a_2<Application> applicationProvider) {
        ForeignPersonnelQueryPresenter foreignPersonnelQueryPresenter =
                new ForeignPersonnelQueryPresenter(modelProvider.get(), viewProvider.get());
        // One get() per provider per presenter. An exception from any provider propagates and no
        // presenter is returned.
        ForeignPersonnelQueryPresenterMembersInjector.injectErrorHandler(
                foreignPersonnelQueryPresenter, errorHandlerProvider.get());
        ForeignPersonnelQueryPresenterMembersInjector.injectApplication(
                foreignPersonnelQueryPresenter, applicationProvider.get());
        return foreignPersonnelQueryPresenter;
    }
}
