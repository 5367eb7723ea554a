/*
 * Static setters that assign an error handler and an application straight to a
 * ResidentAuditPresenter's public fields, called by ResidentAuditPresenterFactory after
 * construction; injectMembers itself writes nothing.
 */
package app.di.presenter2;

import android.app.Application;

import com.jalderia.bxj.home.mvp.presenter.ResidentAuditPresenter;

import dagger.MembersInjector;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ResidentAuditPresenterMembersInjector implements MembersInjector<ResidentAuditPresenter> {

    @Override public void injectMembers(ResidentAuditPresenter instance) { } // the factory writes the fields through the static methods

    public static void injectErrorHandler(ResidentAuditPresenter instance, RxErrorHandler errorHandler) {
        instance.errorHandler = errorHandler;
    }

    /**
     * No null check: a null application is stored as is.
     */
    public static void injectApplication(ResidentAuditPresenter instance, Application application) {
        instance.application = application;
    }

}
