/*
 * Creates GatherDetailPresenter instances on demand. get() forwards all six stored providers to
 * newPresenter. There the model and view feed the constructor, and the error handler, application,
 * image loader and app manager are then handed, in that order, to the static setters of
 * GatherDetailPresenterMembersInjector. Nothing is cached, so every get() yields a separate
 * presenter.
 */
package app.di.presenter2;

import android.app.Application;

import home.mvp.contract.UserGatherModel;
import home.mvp.contract.UserGatherView;
import com.jess.arms.integration.AppManager;

import com.jalderia.bxj.home.mvp.presenter.GatherDetailPresenter;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class GatherDetailPresenterFactory implements Factory<GatherDetailPresenter> {
    /**
     * Held unread until get(); building the factory triggers none of these providers.
     */
    public final Provider<UserGatherModel> modelProvider;

    public final Provider<UserGatherView> viewProvider;

    public final Provider<RxErrorHandler> errorHandlerProvider;

    public final Provider<Application> applicationProvider;

    public final Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider;

    public final Provider<AppManager> appManagerProvider;

    public GatherDetailPresenterFactory(
            Provider<UserGatherModel> modelProvider,
            Provider<UserGatherView> viewProvider,
            Provider<RxErrorHandler> errorHandlerProvider,
            Provider<Application> applicationProvider,
            Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider,
            Provider<AppManager> appManagerProvider) {
        this.modelProvider = modelProvider;
        this.viewProvider = viewProvider;
        this.errorHandlerProvider = errorHandlerProvider;
        this.applicationProvider = applicationProvider;
        this.imageLoaderProvider = imageLoaderProvider;
        this.appManagerProvider = appManagerProvider;
    }

    /**
     * Delegates to newPresenter with the stored providers, so get() and a direct newPresenter call
     * with the same providers behave alike.
     */
    @Override
    public GatherDetailPresenter get() {
        return newPresenter(
                modelProvider,
                viewProvider,
                errorHandlerProvider,
                applicationProvider,
                imageLoaderProvider,
                appManagerProvider);
    }

    /**
     * Mirrors the constructor without validating its arguments; a null provider fails later,
     * inside newPresenter.
     */
    public static GatherDetailPresenterFactory create(
            Provider<UserGatherModel> modelProvider,
            Provider<UserGatherView> viewProvider,
            Provider<RxErrorHandler> errorHandlerProvider,
            Provider<Application> applicationProvider,
            Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider,
            Provider<AppManager> appManagerProvider) {
        return new GatherDetailPresenterFactory(
                modelProvider,
                viewProvider,
                errorHandlerProvider,
                applicationProvider,
                imageLoaderProvider,
                appManagerProvider);
    }

    /**
     * Pulls model and view first because they are constructor arguments; the remaining four values
     * can only be written once the instance exists.
     */
    public static GatherDetailPresenter newPresenter(
            Provider<UserGatherModel> modelProvider,
            Provider<UserGatherView> viewProvider,
            Provider<RxErrorHandler> errorHandlerProvider,
            Provider<Application> applicationProvider,
            Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider,
            Provider<AppManager> appManagerProvider) {
        GatherDetailPresenter gatherDetailPresenter =
                new GatherDetailPresenter(modelProvider.get(), viewProvider.get());
        // If a provider throws between these setter calls, the presenter is left partly filled and
        // never reaches the caller.
        GatherDetailPresenterMembersInjector.injectErrorHandler(
                gatherDetailPresenter, errorHandlerProvider.get());
        GatherDetailPresenterMembersInjector.injectApplication(
                gatherDetailPresenter, applicationProvider.get());
        GatherDetailPresenterMembersInjector.injectImageLoader(
                gatherDetailPresenter, imageLoaderProvider.get());
        GatherDetailPresenterMembersInjector.injectAppManager(
                gatherDetailPresenter, appManagerProvider.get());
        // By this point all four setters have run on the presenter, in addition to whatever its
        // constructor set up.
        return gatherDetailPresenter;
    }
}
