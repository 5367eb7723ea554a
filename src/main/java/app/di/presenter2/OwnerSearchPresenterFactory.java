package app.di.presenter2;

import android.app.Application;

import home.mvp.contract.OwnerRoomModel;
import home.mvp.contract.OwnerRoomView;
import c.c.b.i.f_2;

import com.jalderia.bxj.home.mvp.presenter.OwnerSearchPresenter;

import d.c.b_2;

import f.a.a_2;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Builds an OwnerSearchPresenter from six providers and keeps no instance, so get() always yields
 * a fresh one.
 */
public final class OwnerSearchPresenterFactory implements b_2<OwnerSearchPresenter> {
    public final a_2<OwnerRoomModel> modelProvider;

    public final a_2<OwnerRoomView> viewProvider;

    public final a_2<RxErrorHandler> errorHandlerProvider;

    public final a_2<Application> applicationProvider;

    public final a_2<c.c.b.h.f.b_2> imageLoaderProvider;

    public final a_2<f_2> appManagerProvider;

    /**
     * Stores providers unchecked. A null provider is only detected when newPresenter calls it.
     */
    public OwnerSearchPresenterFactory(
            a_2<OwnerRoomModel> modelProvider,
            a_2<OwnerRoomView> viewProvider,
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
     * Same as the constructor, with no caching or validation.
     */
    public static OwnerSearchPresenterFactory create(
            a_2<OwnerRoomModel> modelProvider,
            a_2<OwnerRoomView> viewProvider,
            a_2<RxErrorHandler> errorHandlerProvider,
            a_2<Application> applicationProvider,
            a_2<c.c.b.h.f.b_2> imageLoaderProvider,
            a_2<f_2> appManagerProvider) {
        return new OwnerSearchPresenterFactory(
                modelProvider,
                viewProvider,
                errorHandlerProvider,
                applicationProvider,
                imageLoaderProvider,
                appManagerProvider);
    }

    /**
     * One get() per provider per presenter, in parameter order. Returned values, even null, are
     * stored unchanged.
     */
    public static OwnerSearchPresenter newPresenter(
            a_2<OwnerRoomModel> modelProvider,
            a_2<OwnerRoomView> viewProvider,
            a_2<RxErrorHandler> errorHandlerProvider,
            a_2<Application> applicationProvider,
            a_2<c.c.b.h.f.b_2> imageLoaderProvider,
            a_2<f_2> appManagerProvider) {
        OwnerSearchPresenter ownerSearchPresenter =
                new OwnerSearchPresenter(modelProvider.get(), viewProvider.get());
        // These four fields are written after the constructor finishes, so the constructor cannot
        // depend on them. A failing provider leaves no presenter returned.
        OwnerSearchPresenterMembersInjector.injectErrorHandler(
                ownerSearchPresenter, errorHandlerProvider.get());
        OwnerSearchPresenterMembersInjector.injectApplication(
                ownerSearchPresenter, applicationProvider.get());
        OwnerSearchPresenterMembersInjector.injectImageLoader(
                ownerSearchPresenter, imageLoaderProvider.get());
        OwnerSearchPresenterMembersInjector.injectAppManager(
                ownerSearchPresenter, appManagerProvider.get());
        return ownerSearchPresenter;
    }
}
