package app.di.presenter2;

import android.app.Application;

import c.c.b.i.f_2;

import com.jalderia.bxj.home.mvp.presenter.ComplaintAdvicePresenter;

import d.b_2;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Static setters that write directly into presenter fields. The presenter sits in another package,
 * so those fields must stay public for this to compile.
 */
public final class ComplaintAdvicePresenterMembersInjector implements b_2<ComplaintAdvicePresenter> {

    /**
     * Replaces any earlier value. A null instance throws NullPointerException.
     */
    public static void injectErrorHandler(ComplaintAdvicePresenter instance, RxErrorHandler errorHandler) {
        instance.errorHandler = errorHandler;
    }

    public static void injectApplication(ComplaintAdvicePresenter instance, Application application) {
        instance.application = application;
    }

    public static void injectImageLoader(ComplaintAdvicePresenter instance, c.c.b.h.f.b_2 imageLoader) {
        instance.imageLoader = imageLoader;
    }

    public static void injectAppManager(ComplaintAdvicePresenter instance, f_2 appManager) {
        instance.appManager = appManager;
    }

}
