/*
 * Supplies ForeignPersonnelQueryPresenter objects. The factory keeps four providers, and get()
 * forwards them to newPresenter. newPresenter builds the presenter from a model and a view, then
 * hands the error handler and application to ForeignPersonnelQueryPresenterMembersInjector.
 */
package app.di.presenter2;

import android.app.Application;

import home.mvp.contract.OutsidersTrafficModel;
import home.mvp.contract.OutsidersTrafficView;

import com.jalderia.bxj.home.mvp.presenter.ForeignPersonnelQueryPresenter;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ForeignPersonnelQueryPresenterFactory
        implements Factory<ForeignPersonnelQueryPresenter> {
    /**
     * Only stored here; the providers are first read when get() runs.
     */
    public final Provider<OutsidersTrafficModel> modelProvider;

    public final Provider<OutsidersTrafficView> viewProvider;

    public final Provider<RxErrorHandler> errorHandlerProvider;

    public final Provider<Application> applicationProvider;

    public ForeignPersonnelQueryPresenterFactory(
            Provider<OutsidersTrafficModel> modelProvider,
            Provider<OutsidersTrafficView> viewProvider,
            Provider<RxErrorHandler> errorHandlerProvider,
            Provider<Application> applicationProvider) {
        this.modelProvider = modelProvider;
        this.viewProvider = viewProvider;
        this.errorHandlerProvider = errorHandlerProvider;
        this.applicationProvider = applicationProvider;
    }

    /**
     * A fresh presenter per call; nothing is cached in the factory.
     */
    @Override
    public ForeignPersonnelQueryPresenter get() {
        return newPresenter(
                modelProvider, viewProvider, errorHandlerProvider, applicationProvider);
    }

    /**
     * Static form of the constructor, with no null checks on the providers.
     */
    public static ForeignPersonnelQueryPresenterFactory create(
            Provider<OutsidersTrafficModel> modelProvider,
            Provider<OutsidersTrafficView> viewProvider,
            Provider<RxErrorHandler> errorHandlerProvider,
            Provider<Application> applicationProvider) {
        return new ForeignPersonnelQueryPresenterFactory(
                modelProvider, viewProvider, errorHandlerProvider, applicationProvider);
    }

    /**
     * Reads each provider once, model first and application last, and returns the presenter only
     * after both field writes succeed.
     */
    public static ForeignPersonnelQueryPresenter newPresenter(
            Provider<OutsidersTrafficModel> modelProvider,
            Provider<OutsidersTrafficView> viewProvider,
            Provider<RxErrorHandler> errorHandlerProvider,
            Provider<Application> applicationProvider) {
        // The constructor runs before the field setters, so the presenter's constructor cannot
        // depend on the error handler or application.
        ForeignPersonnelQueryPresenter foreignPersonnelQueryPresenter =
                new ForeignPersonnelQueryPresenter(modelProvider.get(), viewProvider.get());
        ForeignPersonnelQueryPresenterMembersInjector.injectErrorHandler(
                foreignPersonnelQueryPresenter, errorHandlerProvider.get());
        ForeignPersonnelQueryPresenterMembersInjector.injectApplication(
                foreignPersonnelQueryPresenter, applicationProvider.get());
        return foreignPersonnelQueryPresenter;
    }
}
