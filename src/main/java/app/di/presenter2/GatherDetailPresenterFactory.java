package app.di.presenter2;

import android.app.Application;

import home.mvp.contract.UserGatherModel;
import home.mvp.contract.UserGatherView;
import c.c.b.i.f_2;

import com.jalderia.bxj.home.mvp.presenter.GatherDetailPresenter;

import d.c.b_2;

import f.a.a_2;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Builds a GatherDetailPresenter from six providers. Nothing is cached, so each get() returns a
 * new presenter.
 */
public final class GatherDetailPresenterFactory implements b_2<GatherDetailPresenter> {
    public final a_2<UserGatherModel> modelProvider;

    public final a_2<UserGatherView> viewProvider;

    public final a_2<RxErrorHandler> errorHandlerProvider;

    public final a_2<Application> applicationProvider;

    public final a_2<c.c.b.h.f.b_2> imageLoaderProvider;

    public final a_2<f_2> appManagerProvider;

    /**
     * Providers are kept unchecked. A null provider is only noticed when a presenter is built.
     */
    public GatherDetailPresenterFactory(
            a_2<UserGatherModel> modelProvider,
            a_2<UserGatherView> viewProvider,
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
     * Same as the constructor, with no checks added.
     */
    public static GatherDetailPresenterFactory create(
            a_2<UserGatherModel> modelProvider,
            a_2<UserGatherView> viewProvider,
            a_2<RxErrorHandler> errorHandlerProvider,
            a_2<Application> applicationProvider,
            a_2<c.c.b.h.f.b_2> imageLoaderProvider,
            a_2<f_2> appManagerProvider) {
        return new GatherDetailPresenterFactory(
                modelProvider,
                viewProvider,
                errorHandlerProvider,
                applicationProvider,
                imageLoaderProvider,
                appManagerProvider);
    }

    /**
     * Each provider is called exactly once per presenter, in parameter order. Null results are
     * stored as they are.
     */
    public static GatherDetailPresenter newPresenter(
            a_2<UserGatherModel> modelProvider,
            a_2<UserGatherView> viewProvider,
            a_2<RxErrorHandler> errorHandlerProvider,
            a_2<Application> applicationProvider,
            a_2<c.c.b.h.f.b_2> imageLoaderProvider,
            a_2<f_2> appManagerProvider) {
        GatherDetailPresenter gatherDetailPresenter =
                new GatherDetailPresenter(modelProvider.get(), viewProvider.get());
        // Error handler, application, image loader and app manager are set after the constructor
        // returns, so the constructor cannot rely on any of them. A throwing provider aborts the
        // build.
        GatherDetailPresenterMembersInjector.injectErrorHandler(
                gatherDetailPresenter, errorHandlerProvider.get());
        GatherDetailPresenterMembersInjector.injectApplication(
                gatherDetailPresenter, applicationProvider.get());
        GatherDetailPresenterMembersInjector.injectImageLoader(
                gatherDetailPresenter, imageLoaderProvider.get());
        GatherDetailPresenterMembersInjector.injectAppManager(
                gatherDetailPresenter, appManagerProvider.get());
        return gatherDetailPresenter;
    }
}
