/*
 * Static helpers that write an error handler, application, image loader and app manager into a
 * GatherDetailPresenter. injectMembers is empty, so calling it on its own leaves the presenter
 * unchanged, and GatherDetailPresenterFactory calls these methods instead.
 */
package app.di.presenter2;

import android.app.Application;

import com.jess.arms.integration.AppManager;

import com.jalderia.bxj.home.mvp.presenter.GatherDetailPresenter;

import dagger.MembersInjector;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class GatherDetailPresenterMembersInjector implements MembersInjector<GatherDetailPresenter> {
    @Override public void injectMembers(GatherDetailPresenter instance) { } // the factory writes the fields through the static methods

    public static void injectErrorHandler(GatherDetailPresenter instance, RxErrorHandler errorHandler) {
        instance.errorHandler = errorHandler;
    }

    public static void injectApplication(GatherDetailPresenter instance, Application application) {
        instance.application = application;
    }

    /**
     * Assigns the loader to a presenter field directly, with no null check on either argument;
     * that field must be public, since this class sits in a different package.
     */
    public static void injectImageLoader(GatherDetailPresenter instance, com.jess.arms.http.imageloader.ImageLoader imageLoader) {
        instance.gatherHelper = imageLoader;
    }

    public static void injectAppManager(GatherDetailPresenter instance, AppManager appManager) {
        instance.viewHelper = appManager;
    }

}
