/*
 * Builds AboutAppPresenter instances for Dagger. Each call to get takes a model and a view from
 * their providers and passes them to the presenter's constructor. It then has
 * AboutAppPresenterInjector write the error handler and the application into the new presenter's
 * fields. The four providers are held in final fields from construction, so one factory keeps
 * using the same providers for its whole life.
 */
package app.mine.di3;

import android.app.Application;

import app.mine.contract.LogoutModel;
import app.mine.contract.LogoutView;

import com.jalderia.bxj.mine.mvp.presenter.AboutAppPresenter;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class AboutAppPresenterFactory implements Factory<AboutAppPresenter> {
  public final Provider<LogoutModel> modelProvider;

  public final Provider<LogoutView> viewProvider;

  public final Provider<RxErrorHandler> errorHandlerProvider;

  public final Provider<Application> applicationProvider;

  public AboutAppPresenterFactory(Provider<LogoutModel> modelProvider,
      Provider<LogoutView> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
  }

  public static AboutAppPresenterFactory create(Provider<LogoutModel> modelProvider,
      Provider<LogoutView> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider) {
    return new AboutAppPresenterFactory(
        modelProvider, viewProvider, errorHandlerProvider, applicationProvider);
  }

  public static AboutAppPresenter newPresenter(Provider<LogoutModel> modelProvider,
      Provider<LogoutView> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider) {
    // Java evaluates the arguments left to right, so the model provider is asked before the view
    // provider.
    AboutAppPresenter aboutAppPresenter =
            new AboutAppPresenter(modelProvider.get(), viewProvider.get());
    // Field injection runs only after the constructor returns, so the constructor cannot rely on
    // errorHandler or application being set.
    AboutAppPresenterInjector.injectErrorHandler(aboutAppPresenter, errorHandlerProvider.get());
     AboutAppPresenterInjector.injectApplication(aboutAppPresenter, applicationProvider.get());
    return aboutAppPresenter;
  }

  @Override
  public AboutAppPresenter get() {
    return newPresenter(modelProvider, viewProvider, errorHandlerProvider, applicationProvider);
  }
}
