/*
 * Static setters that write an error handler and an application into a
 * ResidentAuditDetailActivityPresenter, invoked by its factory right after construction. Since
 * injectMembers writes nothing, calling it alone leaves the presenter as it was.
 */
package app.di.presenter2;

import android.app.Application;

import com.jalderia.bxj.home.mvp.presenter.ResidentAuditDetailActivityPresenter;

import dagger.MembersInjector;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ResidentAuditDetailActivityPresenterMembersInjector
        implements MembersInjector<ResidentAuditDetailActivityPresenter> {

    @Override public void injectMembers(ResidentAuditDetailActivityPresenter instance) { } // the factory writes the fields through the static methods

    /**
     * Direct assignment from another package, so the target field must be public; a null instance
     * throws NullPointerException.
     */
    public static void injectErrorHandler(
            ResidentAuditDetailActivityPresenter instance, RxErrorHandler errorHandler) {
        instance.errorHandler = errorHandler;
    }

    public static void injectApplication(ResidentAuditDetailActivityPresenter instance, Application application) {
        instance.application = application;
    }
}
