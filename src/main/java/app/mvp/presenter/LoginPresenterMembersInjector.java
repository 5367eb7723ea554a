/*
 * Assigns the RxErrorHandler straight to the presenter's public errorHandler field after
 * construction, as LoginPresenterFactory does.
 */
package app.mvp.presenter;

import com.jalderia.bxj.app.mvp.presenter.LoginPresenter;

import dagger.MembersInjector;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class LoginPresenterMembersInjector {
  public static void injectErrorHandler(
      LoginPresenter instance, RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }
}
