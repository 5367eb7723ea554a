/*
 * Assembles OwnerDetailPresenter objects. get() passes the six stored providers to newPresenter,
 * which builds the presenter from a model and a view. It then fills the error handler,
 * application, image loader and app manager via OwnerDetailPresenterMembersInjector. That helper
 * exposes only static methods, so no injector instance is needed here, and each call returns a
 * separate presenter.
 */
package app.di.presenter2;

import android.app.Application;

import home.mvp.contract.OwnerModel;
import home.mvp.contract.OwnerView;
import com.jess.arms.integration.AppManager;

import com.jalderia.bxj.home.mvp.presenter.OwnerDetailPresenter;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class OwnerDetailPresenterFactory implements Factory<OwnerDetailPresenter> {
    /**
     * None of these providers is invoked by the constructor; values are fetched once per get().
     */
    public final Provider<OwnerModel> modelProvider;

    public final Provider<OwnerView> viewProvider;

    public final Provider<RxErrorHandler> errorHandlerProvider;

    public final Provider<Application> applicationProvider;

    public final Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider;

    public final Provider<AppManager> appManagerProvider;

    public OwnerDetailPresenterFactory(
            Provider<OwnerModel> modelProvider,
            Provider<OwnerView> viewProvider,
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
     * Every call constructs another presenter; the factory holds no reference to earlier ones.
     */
    @Override
    public OwnerDetailPresenter get() {
        return newPresenter(
                modelProvider,
                viewProvider,
                errorHandlerProvider,
                applicationProvider,
                imageLoaderProvider,
                appManagerProvider);
    }

    /**
     * Equivalent to the constructor, without null checks.
     */
    public static OwnerDetailPresenterFactory create(
            Provider<OwnerModel> modelProvider,
            Provider<OwnerView> viewProvider,
            Provider<RxErrorHandler> errorHandlerProvider,
            Provider<Application> applicationProvider,
            Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider,
            Provider<AppManager> appManagerProvider) {
        return new OwnerDetailPresenterFactory(
                modelProvider,
                viewProvider,
                errorHandlerProvider,
                applicationProvider,
                imageLoaderProvider,
                appManagerProvider);
    }

    /**
     * Evaluates the providers strictly in parameter order, each exactly once, and returns only
     * after all four setters have completed.
     */
    public static OwnerDetailPresenter newPresenter(
            Provider<OwnerModel> modelProvider,
            Provider<OwnerView> viewProvider,
            Provider<RxErrorHandler> errorHandlerProvider,
            Provider<Application> applicationProvider,
            Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider,
            Provider<AppManager> appManagerProvider) {
        // Model and view come first because the instance the setters write to exists only after
        // this constructor call.
        OwnerDetailPresenter ownerDetailPresenter =
                new OwnerDetailPresenter(modelProvider.get(), viewProvider.get());
        OwnerDetailPresenterMembersInjector.injectErrorHandler(
                ownerDetailPresenter, errorHandlerProvider.get());
        OwnerDetailPresenterMembersInjector.injectApplication(
                ownerDetailPresenter, applicationProvider.get());
        // If a provider fails here, the error handler and application are already set on a
        // presenter that is then lost, so no partial instance escapes to the caller.
        OwnerDetailPresenterMembersInjector.injectImageLoader(
                ownerDetailPresenter, imageLoaderProvider.get());
        OwnerDetailPresenterMembersInjector.injectAppManager(
                ownerDetailPresenter, appManagerProvider.get());
        return ownerDetailPresenter;
    }
}
