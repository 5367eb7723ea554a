/*
 * Static setters that assign dependencies straight onto a ComplaintAdvicePresenter, called by
 * ComplaintAdvicePresenterFactory once the constructor has returned. Since the assignments come
 * from another package, the presenter fields they write must stay public.
 */
package app.di.presenter2;

import android.app.Application;

import com.jess.arms.integration.AppManager;

import com.jalderia.bxj.home.mvp.presenter.ComplaintAdvicePresenter;

import dagger.MembersInjector;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ComplaintAdvicePresenterMembersInjector implements MembersInjector<ComplaintAdvicePresenter> {

    @Override public void injectMembers(ComplaintAdvicePresenter instance) { } // the factory writes the fields through the static methods

    public static void injectErrorHandler(ComplaintAdvicePresenter instance, RxErrorHandler errorHandler) {
        instance.errorHandler = errorHandler;
    }

    public static void injectApplication(ComplaintAdvicePresenter instance, Application application) {
        instance.application = application;
    }

    /**
     * A plain assignment with no checks: a null instance throws NullPointerException, a null
     * loader is stored as is, and a second call overwrites the first.
     */
    public static void injectImageLoader(ComplaintAdvicePresenter instance, com.jess.arms.http.imageloader.ImageLoader imageLoader) {
        instance.appManager = imageLoader;
    }

    public static void injectAppManager(ComplaintAdvicePresenter instance, AppManager appManager) {
        instance.dataCache = appManager;
    }

}
