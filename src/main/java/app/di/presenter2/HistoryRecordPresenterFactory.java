package app.di.presenter2;

import android.app.Application;

import home.mvp.contract.ResidentialRecordModel;
import home.mvp.contract.ResidentialRecordView;
import c.c.b.i.f_2;

import com.jalderia.bxj.home.mvp.presenter.HistoryRecordPresenter;

import d.c.b_2;

import f.a.a_2;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Builds a HistoryRecordPresenter from six providers. It keeps no presenter, so every get() gives
 * a fresh instance.
 */
public final class HistoryRecordPresenterFactory implements b_2<HistoryRecordPresenter> {
    public final a_2<ResidentialRecordModel> modelProvider;

    public final a_2<ResidentialRecordView> viewProvider;

    public final a_2<RxErrorHandler> errorHandlerProvider;

    public final a_2<Application> applicationProvider;

    public final a_2<c.c.b.h.f.b_2> imageLoaderProvider;

    public final a_2<f_2> appManagerProvider;

    /**
     * Stores providers unchecked. A null provider only fails when get() or newPresenter
     * dereferences it.
     */
    public HistoryRecordPresenterFactory(
            a_2<ResidentialRecordModel> modelProvider,
            a_2<ResidentialRecordView> viewProvider,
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
     * Same as calling the constructor, with no validation or caching.
     */
    public static HistoryRecordPresenterFactory create(
            a_2<ResidentialRecordModel> modelProvider,
            a_2<ResidentialRecordView> viewProvider,
            a_2<RxErrorHandler> errorHandlerProvider,
            a_2<Application> applicationProvider,
            a_2<c.c.b.h.f.b_2> imageLoaderProvider,
            a_2<f_2> appManagerProvider) {
        return new HistoryRecordPresenterFactory(
                modelProvider,
                viewProvider,
                errorHandlerProvider,
                applicationProvider,
                imageLoaderProvider,
                appManagerProvider);
    }

    /**
     * Asks each provider once per presenter, in parameter order. Returned values are stored
     * unchanged, including null.
     */
    public static HistoryRecordPresenter newPresenter(
            a_2<ResidentialRecordModel> modelProvider,
            a_2<ResidentialRecordView> viewProvider,
            a_2<RxErrorHandler> errorHandlerProvider,
            a_2<Application> applicationProvider,
            a_2<c.c.b.h.f.b_2> imageLoaderProvider,
            a_2<f_2> appManagerProvider) {
        HistoryRecordPresenter historyRecordPresenter =
                new HistoryRecordPresenter(modelProvider.get(), viewProvider.get());
        // These fields are set after construction, so the HistoryRecordPresenter constructor
        // cannot rely on them. If a provider throws, the exception propagates and the instance is
        // dropped.
        HistoryRecordPresenterMembersInjector.injectErrorHandler(
                historyRecordPresenter, errorHandlerProvider.get());
        HistoryRecordPresenterMembersInjector.injectApplication(
                historyRecordPresenter, applicationProvider.get());
        HistoryRecordPresenterMembersInjector.injectImageLoader(
                historyRecordPresenter, imageLoaderProvider.get());
        HistoryRecordPresenterMembersInjector.injectAppManager(
                historyRecordPresenter, appManagerProvider.get());
        return historyRecordPresenter;
    }
}
