package app.mine.di3;

import android.app.Application;

import app.mine.contract.InviteAuthorizationModel;
import app.mine.contract.InviteAuthorizationView;

import com.jalderia.bxj.mine.mvp.presenter.AuthorizationHistoryPresenter;

import d.c.b_2;

import f.a.a_2;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Builds AuthorizationHistoryPresenter instances from InviteAuthorizationModel and
 * InviteAuthorizationView providers. Each get() returns a new presenter.
 */
public final class AuthorizationHistoryPresenterFactory implements b_2<AuthorizationHistoryPresenter> {
  public final a_2<InviteAuthorizationModel> modelProvider;

  public final a_2<InviteAuthorizationView> viewProvider;

  public final a_2<RxErrorHandler> errorHandlerProvider;

  public final a_2<Application> applicationProvider;

  /**
   * Providers are kept as given. Nulls are only detected when get() runs.
   */
  public AuthorizationHistoryPresenterFactory(a_2<InviteAuthorizationModel> modelProvider,
      a_2<InviteAuthorizationView> viewProvider,
      a_2<RxErrorHandler> errorHandlerProvider, a_2<Application> applicationProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
  }

  public static AuthorizationHistoryPresenterFactory create(a_2<InviteAuthorizationModel> modelProvider,
      a_2<InviteAuthorizationView> viewProvider,
      a_2<RxErrorHandler> errorHandlerProvider, a_2<Application> applicationProvider) {
    return new AuthorizationHistoryPresenterFactory(
        modelProvider, viewProvider, errorHandlerProvider, applicationProvider);
  }

  /**
   * Draws one value from each provider per call. The error handler and application are injected
   * after construction, so the constructor cannot use them. A provider that throws leaves no
   * presenter behind.
   */
  public static AuthorizationHistoryPresenter newPresenter(a_2<InviteAuthorizationModel> modelProvider,
      a_2<InviteAuthorizationView> viewProvider,
      a_2<RxErrorHandler> errorHandlerProvider, a_2<Application> applicationProvider) {
    AuthorizationHistoryPresenter aboutAppPresenter =
            new AuthorizationHistoryPresenter(modelProvider.get(), viewProvider.get());
    AuthorizationHistoryPresenterInjector.injectErrorHandler(aboutAppPresenter, errorHandlerProvider.get());
     AuthorizationHistoryPresenterInjector.injectApplication(aboutAppPresenter, applicationProvider.get());
    return aboutAppPresenter;
  }

  @Override
  public AuthorizationHistoryPresenter get() {
    return newPresenter(modelProvider, viewProvider, errorHandlerProvider, applicationProvider);
  }
}
