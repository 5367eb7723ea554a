/*
 * Static field setters for DecorationReviewPresenter, used by its factory right after
 * construction; since injectMembers writes nothing, calling it alone leaves both fields as they
 * were.
 */
package app.di.presenter2;

import android.app.Application;

import com.jalderia.bxj.home.mvp.presenter.DecorationReviewPresenter;

import dagger.MembersInjector;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DecorationReviewPresenterMembersInjector implements MembersInjector<DecorationReviewPresenter> {

    @Override public void injectMembers(DecorationReviewPresenter instance) { } // the factory writes the fields through the static methods

    /**
     * A null instance throws NullPointerException; a null handler is stored as is.
     */
    public static void injectErrorHandler(DecorationReviewPresenter instance, RxErrorHandler errorHandler) {
        instance.errorHandler = errorHandler;
    }

    public static void injectApplication(DecorationReviewPresenter instance, Application application) {
        instance.application = application;
    }

}
