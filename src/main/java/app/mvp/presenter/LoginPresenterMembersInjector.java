package app.mvp.presenter;

import com.jalderia.bxj.app.mvp.presenter.LoginPresenter;

import d.b_2;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class LoginPresenterMembersInjector implements b_2<LoginPresenter> {
  public static void injectErrorHandler(
      LoginPresenter instance, RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }
}
