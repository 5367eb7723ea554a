package app.di.presenter2;

import android.app.Application;

import com.jalderia.bxj.home.mvp.presenter.ForeignPersonnelQueryPresenter;

import d.b_2;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Static setters that write directly into public fields of the presenter, which lives in another
 * package.
 */
public final class ForeignPersonnelQueryPresenterMembersInjector
        implements b_2<ForeignPersonnelQueryPresenter> {

    /**
     * Replaces any earlier value. A null instance throws NullPointerException.
     */
    public static void injectErrorHandler(
            ForeignPersonnelQueryPresenter instance, RxErrorHandler errorHandler) {
        instance.errorHandler = errorHandler;
    }

    public static void injectApplication(ForeignPersonnelQueryPresenter instance, Application application) {
        instance.application = application;
    }
}
