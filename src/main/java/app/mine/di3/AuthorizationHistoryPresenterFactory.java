/*
 * Creates AuthorizationHistoryPresenter objects for Dagger from four providers kept in final
 * fields. get hands them to the static newPresenter, which builds the presenter from an
 * invite-authorization model and view. It then sets the presenter's error handler and application
 * through AuthorizationHistoryPresenterInjector.
 */
package app.mine.di3;

import android.app.Application;

import app.mine.contract.InviteAuthorizationModel;
import app.mine.contract.InviteAuthorizationView;

import com.jalderia.bxj.mine.mvp.presenter.AuthorizationHistoryPresenter;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class AuthorizationHistoryPresenterFactory implements Factory<AuthorizationHistoryPresenter> {
  public final Provider<InviteAuthorizationModel> modelProvider;

  public final Provider<InviteAuthorizationView> viewProvider;

  public final Provider<RxErrorHandler> errorHandlerProvider;

  public final Provider<Application> applicationProvider;

  public AuthorizationHistoryPresenterFactory(Provider<InviteAuthorizationModel> modelProvider,
      Provider<InviteAuthorizationView> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
  }

  /**
   * Returns a new factory bound to exactly these four providers, the same as calling the
   * constructor.
   */
  public static AuthorizationHistoryPresenterFactory create(Provider<InviteAuthorizationModel> modelProvider,
      Provider<InviteAuthorizationView> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider) {
    return new AuthorizationHistoryPresenterFactory(
        modelProvider, viewProvider, errorHandlerProvider, applicationProvider);
  }

  /**
   * Usable without a factory instance. A new presenter object is made on every call; whether its
   * model, view and other values are shared depends on what the providers return.
   */
  public static AuthorizationHistoryPresenter newPresenter(Provider<InviteAuthorizationModel> modelProvider,
      Provider<InviteAuthorizationView> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider) {
    AuthorizationHistoryPresenter aboutAppPresenter =
            new AuthorizationHistoryPresenter(modelProvider.get(), viewProvider.get());
    // The error handler is set before the application; both writes happen after construction, so
    // neither value is visible inside the presenter's constructor.
    AuthorizationHistoryPresenterInjector.injectErrorHandler(aboutAppPresenter, errorHandlerProvider.get());
     AuthorizationHistoryPresenterInjector.injectApplication(aboutAppPresenter, applicationProvider.get());
    return aboutAppPresenter;
  }

  @Override
  public AuthorizationHistoryPresenter get() {
    return newPresenter(modelProvider, viewProvider, errorHandlerProvider, applicationProvider);
  }
}
