/*
 * Creates SelImagePresenter instances from three providers. newPresenter passes a model and a view
 * to the constructor, then gives the error handler to
 * SelImagePresenterMembersInjector.injectErrorHandler. No application, image loader or app manager
 * is supplied, so the error handler is the only value written after construction.
 */
package app.di.presenter2;

import home.mvp.contract.HomeModel2;
import home.mvp.contract.HomeView;

import com.jalderia.bxj.home.mvp.presenter.SelImagePresenter;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class SelImagePresenterFactory implements Factory<SelImagePresenter> {
    public final Provider<HomeModel2> modelProvider;

    public final Provider<HomeView> viewProvider;

    public final Provider<RxErrorHandler> errorHandlerProvider;

    public SelImagePresenterFactory(
            Provider<HomeModel2> modelProvider,
            Provider<HomeView> viewProvider,
            Provider<RxErrorHandler> errorHandlerProvider) {
        this.modelProvider = modelProvider;
        this.viewProvider = viewProvider;
        this.errorHandlerProvider = errorHandlerProvider;
    }

    /**
     * Builds a new presenter each time; the factory caches nothing.
     */
    @Override
    public SelImagePresenter get() {
        return newPresenter(modelProvider, viewProvider, errorHandlerProvider);
    }

    public static SelImagePresenterFactory create(
            Provider<HomeModel2> modelProvider,
            Provider<HomeView> viewProvider,
            Provider<RxErrorHandler> errorHandlerProvider) {
        return new SelImagePresenterFactory(modelProvider, viewProvider, errorHandlerProvider);
    }

    /**
     * Reads the model, view and error handler providers once each, in that order; the constructor
     * runs before the error handler is fetched.
     */
    public static SelImagePresenter newPresenter(
            Provider<HomeModel2> modelProvider,
            Provider<HomeView> viewProvider,
            Provider<RxErrorHandler> errorHandlerProvider) {
        SelImagePresenter selImagePresenter =
                new SelImagePresenter(modelProvider.get(), viewProvider.get());
        // If the error handler provider throws, the already constructed presenter is discarded and
        // never returned.
        SelImagePresenterMembersInjector.injectErrorHandler(
                selImagePresenter, errorHandlerProvider.get());
        return selImagePresenter;
    }
}
