/*
 * Assigns the RxErrorHandler field of a SelImagePresenter through one static method. The method
 * writes the field directly across packages, so the field must stay public.
 */
package app.di.presenter2;

import com.jalderia.bxj.home.mvp.presenter.SelImagePresenter;

import dagger.MembersInjector;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class SelImagePresenterMembersInjector implements MembersInjector<SelImagePresenter> {

    @Override public void injectMembers(SelImagePresenter instance) { } // the factory writes the fields through the static methods
  public static void injectErrorHandler(SelImagePresenter instance, RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }
}
