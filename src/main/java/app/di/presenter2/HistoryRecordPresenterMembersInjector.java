/*
 * Static setters writing four dependencies onto a HistoryRecordPresenter from outside its package,
 * so those fields must be public. HistoryRecordPresenterFactory calls them right after
 * constructing the presenter, and injectMembers performs no writes.
 */
package app.di.presenter2;

import android.app.Application;

import com.jess.arms.integration.AppManager;

import com.jalderia.bxj.home.mvp.presenter.HistoryRecordPresenter;

import dagger.MembersInjector;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class HistoryRecordPresenterMembersInjector implements MembersInjector<HistoryRecordPresenter> {

    @Override public void injectMembers(HistoryRecordPresenter instance) { } // the factory writes the fields through the static methods

    public static void injectErrorHandler(HistoryRecordPresenter instance, RxErrorHandler errorHandler) {
        instance.errorHandler = errorHandler;
    }

    public static void injectApplication(HistoryRecordPresenter instance, Application application) {
        instance.application = application;
    }

    /**
     * Direct assignment of the loader to a presenter field; a repeated call replaces the previous
     * value, and a null instance throws NullPointerException.
     */
    public static void injectImageLoader(HistoryRecordPresenter instance, com.jess.arms.http.imageloader.ImageLoader imageLoader) {
        instance.gatherHelper = imageLoader;
    }

    public static void injectAppManager(HistoryRecordPresenter instance, AppManager appManager) {
        instance.viewHelper = appManager;
    }

}
