package app.di.presenter2;

import android.app.Application;

import c.c.b.i.f_2;

import com.jalderia.bxj.home.mvp.presenter.HistoryRecordPresenter;

import d.b_2;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Static setters that assign public fields of HistoryRecordPresenter from another package.
 */
public final class HistoryRecordPresenterMembersInjector implements b_2<HistoryRecordPresenter> {

    /**
     * Calling again overwrites the value. A null instance throws NullPointerException.
     */
    public static void injectErrorHandler(HistoryRecordPresenter instance, RxErrorHandler errorHandler) {
        instance.errorHandler = errorHandler;
    }

    public static void injectApplication(HistoryRecordPresenter instance, Application application) {
        instance.application = application;
    }

    public static void injectImageLoader(HistoryRecordPresenter instance, c.c.b.h.f.b_2 imageLoader) {
        instance.imageLoader = imageLoader;
    }

    public static void injectAppManager(HistoryRecordPresenter instance, f_2 appManager) {
        instance.appManager = appManager;
    }

}
