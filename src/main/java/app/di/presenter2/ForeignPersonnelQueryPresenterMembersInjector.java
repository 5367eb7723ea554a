/*
 * Static setters that assign an error handler and an application directly to a
 * ForeignPersonnelQueryPresenter, invoked by its factory. injectMembers leaves the instance
 * untouched, so calling it on its own fills neither field.
 */
package app.di.presenter2;

import android.app.Application;

import com.jalderia.bxj.home.mvp.presenter.ForeignPersonnelQueryPresenter;

import dagger.MembersInjector;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ForeignPersonnelQueryPresenterMembersInjector
        implements MembersInjector<ForeignPersonnelQueryPresenter> {

    @Override public void injectMembers(ForeignPersonnelQueryPresenter instance) { } // the factory writes the fields through the static methods

    /**
     * The target field is written from another package, so it must be public; a null instance
     * throws NullPointerException.
     */
    public static void injectErrorHandler(
            ForeignPersonnelQueryPresenter instance, RxErrorHandler errorHandler) {
        instance.errorHandler = errorHandler;
    }

    public static void injectApplication(ForeignPersonnelQueryPresenter instance, Application application) {
        instance.application = application;
    }
}
