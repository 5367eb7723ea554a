package app.di.presenter2;

import android.app.Application;

import home.mvp.contract.OwnerModel;
import home.mvp.contract.OwnerView;
import c.c.b.i.f_2;

import com.jalderia.bxj.home.mvp.presenter.OwnerDetailPresenter;

import d.c.b_2;

import f.a.a_2;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Builds an OwnerDetailPresenter on request from six providers. Nothing is cached, so each get()
 * constructs a separate presenter.
 */
public final class OwnerDetailPresenterFactory implements b_2<OwnerDetailPresenter> {
    public final a_2<OwnerModel> modelProvider;

    public final a_2<OwnerView> viewProvider;

    public final a_2<RxErrorHandler> errorHandlerProvider;

    public final a_2<Application> applicationProvider;

    public final a_2<c.c.b.h.f.b_2> imageLoaderProvider;

    public final a_2<f_2> appManagerProvider;

    /**
     * Providers are kept as given. A null one is not rejected here and surfaces only when a
     * presenter is built.
     */
    public OwnerDetailPresenterFactory(
            a_2<OwnerModel> modelProvider,
            a_2<OwnerView> viewProvider,
            a_2<RxErrorHandler> errorHandlerProvider,
            a_2<Application> applicationProvider,
            a_2<c.c.b.h.f.b_2> imageLoaderProvider,
            a_2<f_2> appManagerProvider) {
        this.modelProvider = modelProvider;
        this.viewProvider = viewProvider;
        this.errorHandlerProvider = errorHandlerProvider;
        this.applicationProvider = applicationProvider;
        this.imageLoaderProvider = imageLoaderProvider;
        this.appManagerProvider = appManagerProvider;
    }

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
     * Same as calling the constructor, with no extra validation.
     */
    public static OwnerDetailPresenterFactory create(
            a_2<OwnerModel> modelProvider,
            a_2<OwnerView> viewProvider,
            a_2<RxErrorHandler> errorHandlerProvider,
            a_2<Application> applicationProvider,
            a_2<c.c.b.h.f.b_2> imageLoaderProvider,
            a_2<f_2> appManagerProvider) {
        return new OwnerDetailPresenterFactory(
                modelProvider,
                viewProvider,
                errorHandlerProvider,
                applicationProvider,
                imageLoaderProvider,
                appManagerProvider);
    }

    /**
     * Calls each provider exactly once per presenter: model, view, error handler, application,
     * image loader, app manager.
     */
    public static OwnerDetailPresenter newPresenter(
            a_2<OwnerModel> modelProvider,
            a_2<OwnerView> viewProvider,
            a_2<RxErrorHandler> errorHandlerProvider,
            a_2<Application> applicationProvider,
            a_2<c.c.b.h.f.b_2> imageLoaderProvider,
            a_2<f_2> appManagerProvider) {
        OwnerDetailPresenter ownerDetailPresenter =
                new OwnerDetailPresenter(modelProvider.get(), viewProvider.get());
        // Set after construction, so the OwnerDetailPresenter constructor runs before these four
        // values are in place. A throwing provider aborts the build and nothing is returned.
        OwnerDetailPresenterMembersInjector.injectErrorHandler(
                ownerDetailPresenter, errorHandlerProvider.get());
        OwnerDetailPresenterMembersInjector.injectApplication(
                ownerDetailPresenter, applicationProvider.get());
        OwnerDetailPresenterMembersInjector.injectImageLoader(
                ownerDetailPresenter, imageLoaderProvider.get());
        OwnerDetailPresenterMembersInjector.injectAppManager(
                ownerDetailPresenter, appManagerProvider.get());
        return ownerDetailPresenter;
    }
}
