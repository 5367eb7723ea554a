package app.di.presenter2;

import android.app.Application;

import home.mvp.contract.ComplaintListModel;
import home.mvp.contract.ComplaintListView;
import c.c.b.i.f_2;

import com.jalderia.bxj.home.mvp.presenter.ComplaintAdvicePresenter;

import d.c.b_2;

import f.a.a_2;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Builds a ComplaintAdvicePresenter on request from six providers. It keeps no presenter of its
 * own, so every get() returns a new instance.
 */
public final class ComplaintAdvicePresenterFactory implements b_2<ComplaintAdvicePresenter> {
    public final a_2<ComplaintListModel> modelProvider;

    public final a_2<ComplaintListView> viewProvider;

    public final a_2<RxErrorHandler> errorHandlerProvider;

    public final a_2<Application> applicationProvider;

    public final a_2<c.c.b.h.f.b_2> imageLoaderProvider;

    public final a_2<f_2> appManagerProvider;

    /**
     * Stores the providers without checking them. A null provider fails only later, when get() or
     * newPresenter calls it.
     */
    public ComplaintAdvicePresenterFactory(
            a_2<ComplaintListModel> modelProvider,
            a_2<ComplaintListView> viewProvider,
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
    public ComplaintAdvicePresenter get() {
        // Passes the stored providers through unchanged, so this factory and the static path build
        // presenters the same way.
        return newPresenter(
                modelProvider,
                viewProvider,
                errorHandlerProvider,
                applicationProvider,
                imageLoaderProvider,
                appManagerProvider);
    }

    /**
     * Same as calling the constructor, with no checks and no caching added.
     */
    public static ComplaintAdvicePresenterFactory create(
            a_2<ComplaintListModel> modelProvider,
            a_2<ComplaintListView> viewProvider,
            a_2<RxErrorHandler> errorHandlerProvider,
            a_2<Application> applicationProvider,
            a_2<c.c.b.h.f.b_2> imageLoaderProvider,
            a_2<f_2> appManagerProvider) {
        return new ComplaintAdvicePresenterFactory(
                modelProvider,
                viewProvider,
                errorHandlerProvider,
                applicationProvider,
                imageLoaderProvider,
                appManagerProvider);
    }

    /**
     * Asks each provider for one value per presenter, in parameter order. Whatever a provider
     * returns, null included, is stored as is.
     */
    public static ComplaintAdvicePresenter newPresenter(
            a_2<ComplaintListModel> modelProvider,
            a_2<ComplaintListView> viewProvider,
            a_2<RxErrorHandler> errorHandlerProvider,
            a_2<Application> applicationProvider,
            a_2<c.c.b.h.f.b_2> imageLoaderProvider,
            a_2<f_2> appManagerProvider) {
        ComplaintAdvicePresenter complaintAdvicePresenter =
                new ComplaintAdvicePresenter(modelProvider.get(), viewProvider.get());
        // These fields are set only after the constructor returns, so the presenter's constructor
        // cannot rely on them. If a provider throws here, the partly built presenter is dropped
        // and the exception propagates.
        ComplaintAdvicePresenterMembersInjector.injectErrorHandler(
                complaintAdvicePresenter, errorHandlerProvider.get());
        ComplaintAdvicePresenterMembersInjector.injectApplication(
                complaintAdvicePresenter, applicationProvider.get());
        ComplaintAdvicePresenterMembersInjector.injectImageLoader(
                complaintAdvicePresenter, imageLoaderProvider.get());
        ComplaintAdvicePresenterMembersInjector.injectAppManager(
                complaintAdvicePresenter, appManagerProvider.get());
        return complaintAdvicePresenter;
    }
}
