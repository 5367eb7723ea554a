/*
 * Produces HistoryRecordPresenter instances. The six providers are kept as fields and read only
 * inside newPresenter. The model and view go to the constructor, then the error handler,
 * application, image loader and app manager are pushed through
 * HistoryRecordPresenterMembersInjector's static setters. The setter calls follow construction, so
 * the presenter's constructor sees none of those four values.
 */
package app.di.presenter2;

import android.app.Application;

import home.mvp.contract.ResidentialRecordModel;
import home.mvp.contract.ResidentialRecordView;
import com.jess.arms.integration.AppManager;

import com.jalderia.bxj.home.mvp.presenter.HistoryRecordPresenter;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class HistoryRecordPresenterFactory implements Factory<HistoryRecordPresenter> {
    /**
     * Final and assigned once in the constructor, so a factory keeps the same six providers for
     * its whole life.
     */
    public final Provider<ResidentialRecordModel> modelProvider;

    public final Provider<ResidentialRecordView> viewProvider;

    public final Provider<RxErrorHandler> errorHandlerProvider;

    public final Provider<Application> applicationProvider;

    public final Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider;

    public final Provider<AppManager> appManagerProvider;

    public HistoryRecordPresenterFactory(
            Provider<ResidentialRecordModel> modelProvider,
            Provider<ResidentialRecordView> viewProvider,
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
     * Builds a brand-new presenter per call; any scope or sharing of the pieces comes from the
     * providers.
     */
    @Override
    public HistoryRecordPresenter get() {
        return newPresenter(
                modelProvider,
                viewProvider,
                errorHandlerProvider,
                applicationProvider,
                imageLoaderProvider,
                appManagerProvider);
    }

    /**
     * Static constructor that checks no argument, so mistakes surface at the first get().
     */
    public static HistoryRecordPresenterFactory create(
            Provider<ResidentialRecordModel> modelProvider,
            Provider<ResidentialRecordView> viewProvider,
            Provider<RxErrorHandler> errorHandlerProvider,
            Provider<Application> applicationProvider,
            Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider,
            Provider<AppManager> appManagerProvider) {
        return new HistoryRecordPresenterFactory(
                modelProvider,
                viewProvider,
                errorHandlerProvider,
                applicationProvider,
                imageLoaderProvider,
                appManagerProvider);
    }

    /**
     * Static, so callers holding providers can build a presenter without a factory instance; each
     * provider is asked for a value once.
     */
    public static HistoryRecordPresenter newPresenter(
            Provider<ResidentialRecordModel> modelProvider,
            Provider<ResidentialRecordView> viewProvider,
            Provider<RxErrorHandler> errorHandlerProvider,
            Provider<Application> applicationProvider,
            Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider,
            Provider<AppManager> appManagerProvider) {
        // If the model or view provider throws, no presenter exists yet and none of the later
        // providers is consulted.
        HistoryRecordPresenter historyRecordPresenter =
                new HistoryRecordPresenter(modelProvider.get(), viewProvider.get());
        HistoryRecordPresenterMembersInjector.injectErrorHandler(
                historyRecordPresenter, errorHandlerProvider.get());
        HistoryRecordPresenterMembersInjector.injectApplication(
                historyRecordPresenter, applicationProvider.get());
        // Image loader and app manager are written after the application, matching parameter
        // order.
        HistoryRecordPresenterMembersInjector.injectImageLoader(
                historyRecordPresenter, imageLoaderProvider.get());
        HistoryRecordPresenterMembersInjector.injectAppManager(
                historyRecordPresenter, appManagerProvider.get());
        return historyRecordPresenter;
    }
}
