package app.mine.di3;

import android.app.Application;

import app.mine.contract.LogoutModel;
import app.mine.contract.LogoutView;

import com.jalderia.bxj.mine.mvp.presenter.AboutAppPresenter;

import d.c.b_2;

import f.a.a_2;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Builds AboutAppPresenter instances wired with a LogoutModel and a LogoutView. Nothing is cached,
 * so each get() yields a new presenter.
 */
public final class AboutAppPresenterFactory implements b_2<AboutAppPresenter> {
  public final a_2<LogoutModel> modelProvider;

  public final a_2<LogoutView> viewProvider;

  public final a_2<RxErrorHandler> errorHandlerProvider;

  public final a_2<Application> applicationProvider;

  public AboutAppPresenterFactory(a_2<LogoutModel> modelProvider,
      a_2<LogoutView> viewProvider,
      a_2<RxErrorHandler> errorHandlerProvider, a_2<Application> applicationProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
  }

  public static AboutAppPresenterFactory create(a_2<LogoutModel> modelProvider,
      a_2<LogoutView> viewProvider,
      a_2<RxErrorHandler> errorHandlerProvider, a_2<Application> applicationProvider) {
    return new AboutAppPresenterFactory(
        modelProvider, viewProvider, errorHandlerProvider, applicationProvider);
  }

  /**
   * The constructor takes only the model and view. The error handler and application are set
   * afterwards and are unset while the constructor runs.
   */
  public static AboutAppPresenter newPresenter(a_2<LogoutModel> modelProvider,
      a_2<LogoutView> viewProvider,
      a_2<RxErrorHandler> errorHandlerProvider, a_2<Application> applicationProvider) {
    AboutAppPresenter aboutAppPresenter =
            new AboutAppPresenter(modelProvider.get(), viewProvider.get());
    AboutAppPresenterInjector.injectErrorHandler(aboutAppPresenter, errorHandlerProvider.get());
     AboutAppPresenterInjector.injectApplication(aboutAppPresenter, applicationProvider.get());
    return aboutAppPresenter;
  }

  @Override
  public AboutAppPresenter get() {
    return newPresenter(modelProvider, viewProvider, errorHandlerProvider, applicationProvider);
  }
}
