/*
 * Static setters that write an error handler, application, image loader and app manager onto an
 * OwnerDetailPresenter. The class implements no interface and has no instance methods, so
 * OwnerDetailPresenterFactory reaches it only through these static calls.
 */
package app.di.presenter2;

import android.app.Application;

import com.jess.arms.integration.AppManager;

import com.jalderia.bxj.home.mvp.presenter.OwnerDetailPresenter;

import dagger.MembersInjector;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class OwnerDetailPresenterMembersInjector {

    public static void injectErrorHandler(OwnerDetailPresenter instance, RxErrorHandler errorHandler) {
        instance.errorHandler = errorHandler;
    }

    public static void injectApplication(OwnerDetailPresenter instance, Application application) {
        instance.application = application;
    }

    /**
     * Direct field assignment; a null instance throws, and a null loader is stored unchanged.
     */
    public static void injectImageLoader(OwnerDetailPresenter instance, com.jess.arms.http.imageloader.ImageLoader imageLoader) {
        instance.imageLoader = imageLoader;
    }

    public static void injectAppManager(OwnerDetailPresenter instance, AppManager appManager) {
        instance.appManager = appManager;
    }

}
