package app.di.presenter2;

import android.app.Application;

import c.c.b.i.f_2;

import com.jalderia.bxj.home.mvp.presenter.OwnerDetailPresenter;

import d.b_2;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Static setters only. Each one writes straight into a public field of OwnerDetailPresenter.
 */
public final class OwnerDetailPresenterMembersInjector implements b_2<OwnerDetailPresenter> {

    /**
     * Calling a setter twice keeps the last value. A null instance throws NullPointerException.
     */
    public static void injectErrorHandler(OwnerDetailPresenter instance, RxErrorHandler errorHandler) {
        instance.errorHandler = errorHandler;
    }

    public static void injectApplication(OwnerDetailPresenter instance, Application application) {
        instance.application = application;
    }

    public static void injectImageLoader(OwnerDetailPresenter instance, c.c.b.h.f.b_2 imageLoader) {
        instance.imageLoader = imageLoader;
    }

    public static void injectAppManager(OwnerDetailPresenter instance, f_2 appManager) {
        instance.appManager = appManager;
    }

}
