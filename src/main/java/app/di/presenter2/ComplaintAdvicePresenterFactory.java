/*
 * Builds ComplaintAdvicePresenter objects for Dagger. The factory stores six providers, and each
 * get() hands them to newPresenter. newPresenter pulls a model and a view to call the constructor.
 * It then pulls the error handler, application, image loader and app manager and passes each to
 * the matching static setter in ComplaintAdvicePresenterMembersInjector. Because the constructor
 * runs before those setters, code in the presenter's constructor cannot rely on any of the four
 * injected fields.
 */
package app.di.presenter2;

import android.app.Application;

import home.mvp.contract.ComplaintListModel;
import home.mvp.contract.ComplaintListView;
import com.jess.arms.integration.AppManager;

import com.jalderia.bxj.home.mvp.presenter.ComplaintAdvicePresenter;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ComplaintAdvicePresenterFactory implements Factory<ComplaintAdvicePresenter> {
    /**
     * Providers are only stored here and none is read until get() runs, so the factory can exist
     * before its dependencies can be produced.
     */
    public final Provider<ComplaintListModel> modelProvider;

    public final Provider<ComplaintListView> viewProvider;

    public final Provider<RxErrorHandler> errorHandlerProvider;

    public final Provider<Application> applicationProvider;

    public final Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider;

    public final Provider<AppManager> appManagerProvider;

    public ComplaintAdvicePresenterFactory(
            Provider<ComplaintListModel> modelProvider,
            Provider<ComplaintListView> viewProvider,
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
     * Returns a new presenter on every call, because newPresenter always invokes the constructor;
     * whether the model, view or helpers are shared between presenters is decided by the
     * providers, not by this factory.
     */
    @Override
    public ComplaintAdvicePresenter get() {
        return newPresenter(
                modelProvider,
                viewProvider,
                errorHandlerProvider,
                applicationProvider,
                imageLoaderProvider,
                appManagerProvider);
    }

    /**
     * Static equivalent of the constructor with no null checks, so a null provider only shows up
     * as a NullPointerException when get() first dereferences it.
     */
    public static ComplaintAdvicePresenterFactory create(
            Provider<ComplaintListModel> modelProvider,
            Provider<ComplaintListView> viewProvider,
            Provider<RxErrorHandler> errorHandlerProvider,
            Provider<Application> applicationProvider,
            Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider,
            Provider<AppManager> appManagerProvider) {
        return new ComplaintAdvicePresenterFactory(
                modelProvider,
                viewProvider,
                errorHandlerProvider,
                applicationProvider,
                imageLoaderProvider,
                appManagerProvider);
    }

    /**
     * Each provider's get() runs exactly once, in parameter order from model to app manager; if
     * any of them throws, the half-built presenter is discarded and nothing is returned.
     */
    public static ComplaintAdvicePresenter newPresenter(
            Provider<ComplaintListModel> modelProvider,
            Provider<ComplaintListView> viewProvider,
            Provider<RxErrorHandler> errorHandlerProvider,
            Provider<Application> applicationProvider,
            Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider,
            Provider<AppManager> appManagerProvider) {
        ComplaintAdvicePresenter complaintAdvicePresenter =
                new ComplaintAdvicePresenter(modelProvider.get(), viewProvider.get());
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
