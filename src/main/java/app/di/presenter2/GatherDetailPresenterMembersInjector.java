package app.di.presenter2;

import android.app.Application;

import c.c.b.i.f_2;

import com.jalderia.bxj.home.mvp.presenter.GatherDetailPresenter;

import d.b_2;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Static setters assigning public fields of GatherDetailPresenter across packages.
 */
public final class GatherDetailPresenterMembersInjector implements b_2<GatherDetailPresenter> {

    /**
     * Overwrites the current value. A null instance throws NullPointerException.
     */
    public static void injectErrorHandler(GatherDetailPresenter instance, RxErrorHandler errorHandler) {
        instance.errorHandler = errorHandler;
    }

    public static void injectApplication(GatherDetailPresenter instance, Application application) {
        instance.application = application;
    }

    public static void injectImageLoader(GatherDetailPresenter instance, c.c.b.h.f.b_2 imageLoader) {
        instance.imageLoader = imageLoader;
    }

    public static void injectAppManager(GatherDetailPresenter instance, f_2 appManager) {
        instance.appManager = appManager;
    }

}
