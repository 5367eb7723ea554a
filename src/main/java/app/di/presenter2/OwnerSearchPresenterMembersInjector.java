/*
 * Static setters that assign an error handler, application, image loader and app manager directly
 * to an OwnerSearchPresenter, called by OwnerSearchPresenterFactory after construction. With no
 * interface and no instance members, the class serves purely as a holder for these methods.
 */
package app.di.presenter2;

import android.app.Application;

import com.jess.arms.integration.AppManager;

import com.jalderia.bxj.home.mvp.presenter.OwnerSearchPresenter;

import dagger.MembersInjector;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class OwnerSearchPresenterMembersInjector {

    public static void injectErrorHandler(OwnerSearchPresenter instance, RxErrorHandler errorHandler) {
        instance.errorHandler = errorHandler;
    }

    public static void injectApplication(OwnerSearchPresenter instance, Application application) {
        instance.application = application;
    }

    /**
     * Plain assignment with no null checks; calling it again replaces the stored loader.
     */
    public static void injectImageLoader(OwnerSearchPresenter instance, com.jess.arms.http.imageloader.ImageLoader imageLoader) {
        instance.dialogHelper = imageLoader;
    }

    public static void injectAppManager(OwnerSearchPresenter instance, AppManager appManager) {
        instance.cacheHelper = appManager;
    }

}
