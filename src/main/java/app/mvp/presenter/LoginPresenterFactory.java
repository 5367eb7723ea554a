/*
 * Creates LoginPresenter objects in two steps. First the constructor receives the login model and
 * login view from their providers, then LoginPresenterMembersInjector sets the error handler
 * field. create builds the factory from three providers, and get delegates to static newInstance.
 */
package app.mvp.presenter;

import app.mvp.contract.LoginApi;
import app.mvp.contract.LoginView;

import com.jalderia.bxj.app.mvp.presenter.LoginPresenter;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class LoginPresenterFactory implements Factory<LoginPresenter> {
  public final Provider<LoginApi> loginApiProvider;

  public final Provider<LoginView> loginViewProvider;

  public final Provider<RxErrorHandler> errorHandlerProvider;

  public LoginPresenterFactory(
      Provider<LoginApi> loginApiProvider,
      Provider<LoginView> loginViewProvider,
      Provider<RxErrorHandler> errorHandlerProvider) {
    this.loginApiProvider = loginApiProvider;
    this.loginViewProvider = loginViewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
  }

  @Override
  public LoginPresenter get() {
    // Calls every provider again, so each get yields a new presenter.
    return newInstance(loginApiProvider, loginViewProvider, errorHandlerProvider);
  }

  public static LoginPresenterFactory create(
      Provider<LoginApi> loginApiProvider,
      Provider<LoginView> loginViewProvider,
      Provider<RxErrorHandler> errorHandlerProvider) {
    return new LoginPresenterFactory(loginApiProvider, loginViewProvider, errorHandlerProvider);
  }

  public static LoginPresenter newInstance(
      Provider<LoginApi> loginApiProvider,
      Provider<LoginView> loginViewProvider,
      Provider<RxErrorHandler> errorHandlerProvider) {
    // The error handler is assigned only after the constructor returns, so code inside the
    // constructor cannot use that field yet.
    LoginPresenter instance = new LoginPresenter(loginApiProvider.get(), loginViewProvider.get());
    LoginPresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    return instance;
  }
}
