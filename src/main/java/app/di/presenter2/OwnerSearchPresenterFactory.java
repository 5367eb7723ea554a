/*
 * Constructs OwnerSearchPresenter instances. The six providers are stored at construction and read
 * in get() through newPresenter. newPresenter passes a model and a view to the presenter's
 * constructor, then sends the error handler, application, image loader and app manager to
 * OwnerSearchPresenterMembersInjector's static methods. Because those writes follow the
 * constructor, the presenter cannot use the four values while it is being built.
 */
package app.di.presenter2;

import android.app.Application;

import home.mvp.contract.OwnerRoomModel;
import home.mvp.contract.OwnerRoomView;
import com.jess.arms.integration.AppManager;

import com.jalderia.bxj.home.mvp.presenter.OwnerSearchPresenter;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class OwnerSearchPresenterFactory implements Factory<OwnerSearchPresenter> {
    /**
     * Only stored here; reading happens per get(), so each presenter gets whatever the provider
     * yields at that moment.
     */
    public final Provider<OwnerRoomModel> modelProvider;

    public final Provider<OwnerRoomView> viewProvider;

    public final Provider<RxErrorHandler> errorHandlerProvider;

    public final Provider<Application> applicationProvider;

    public final Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider;

    public final Provider<AppManager> appManagerProvider;

    public OwnerSearchPresenterFactory(
            Provider<OwnerRoomModel> modelProvider,
            Provider<OwnerRoomView> viewProvider,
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
     * Always returns a new object, because newPresenter always calls the constructor; two calls
     * never hand back the same presenter.
     */
    @Override
    public OwnerSearchPresenter get() {
        return newPresenter(
                modelProvider,
                viewProvider,
                errorHandlerProvider,
                applicationProvider,
                imageLoaderProvider,
                appManagerProvider);
    }

    /**
     * Static alternative to the constructor; the arguments are stored as given.
     */
    public static OwnerSearchPresenterFactory create(
            Provider<OwnerRoomModel> modelProvider,
            Provider<OwnerRoomView> viewProvider,
            Provider<RxErrorHandler> errorHandlerProvider,
            Provider<Application> applicationProvider,
            Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider,
            Provider<AppManager> appManagerProvider) {
        return new OwnerSearchPresenterFactory(
                modelProvider,
                viewProvider,
                errorHandlerProvider,
                applicationProvider,
                imageLoaderProvider,
                appManagerProvider);
    }

    /**
     * Usable without a factory instance; each provider is read once, in parameter order.
     */
    public static OwnerSearchPresenter newPresenter(
            Provider<OwnerRoomModel> modelProvider,
            Provider<OwnerRoomView> viewProvider,
            Provider<RxErrorHandler> errorHandlerProvider,
            Provider<Application> applicationProvider,
            Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider,
            Provider<AppManager> appManagerProvider) {
        // Constructor arguments are fetched first; an exception here stops before any other
        // provider is touched.
        OwnerSearchPresenter ownerSearchPresenter =
                new OwnerSearchPresenter(modelProvider.get(), viewProvider.get());
        OwnerSearchPresenterMembersInjector.injectErrorHandler(
                ownerSearchPresenter, errorHandlerProvider.get());
        OwnerSearchPresenterMembersInjector.injectApplication(
                ownerSearchPresenter, applicationProvider.get());
        OwnerSearchPresenterMembersInjector.injectImageLoader(
                ownerSearchPresenter, imageLoaderProvider.get());
        // Last write before returning; once it completes, all four setters have run on the
        // presenter.
        OwnerSearchPresenterMembersInjector.injectAppManager(
                ownerSearchPresenter, appManagerProvider.get());
        return ownerSearchPresenter;
    }
}
