package app.di.presenter2;

import android.app.Application;

import c.c.b.i.f_2;

import com.jalderia.bxj.home.mvp.presenter.OwnerSearchPresenter;

import d.b_2;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Static setters writing into public fields of OwnerSearchPresenter from another package.
 */
public final class OwnerSearchPresenterMembersInjector implements b_2<OwnerSearchPresenter> {

    /**
     * Calling again replaces the value. A null instance throws NullPointerException.
     */
    public static void injectErrorHandler(OwnerSearchPresenter instance, RxErrorHandler errorHandler) {
        instance.errorHandler = errorHandler;
    }

    public static void injectApplication(OwnerSearchPresenter instance, Application application) {
        instance.application = application;
    }

    public static void injectImageLoader(OwnerSearchPresenter instance, c.c.b.h.f.b_2 imageLoader) {
        instance.imageLoader = imageLoader;
    }

    public static void injectAppManager(OwnerSearchPresenter instance, f_2 appManager) {
        instance.appManager = appManager;
    }

}
