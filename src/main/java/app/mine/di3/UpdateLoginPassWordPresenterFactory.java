/*
 * Builds UpdateLoginPassWordPresenter objects for Dagger from providers of a password model, a
 * password view, an error handler and the application, all kept in final fields. get defers to
 * newPresenter, which constructs the presenter with the model and view. It then uses
 * UpdateLoginPassWordPresenterInjector to set the error handler and the application.
 */
package app.mine.di3;

import android.app.Application;

import app.mine.contract.AppPasswordModel;
import app.mine.contract.AppPasswordView;

import com.jalderia.bxj.mine.mvp.presenter.UpdateLoginPassWordPresenter;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class UpdateLoginPassWordPresenterFactory implements Factory<UpdateLoginPassWordPresenter> {
  public final Provider<AppPasswordModel> modelProvider;

  public final Provider<AppPasswordView> viewProvider;

  public final Provider<RxErrorHandler> errorHandlerProvider;

  public final Provider<Application> applicationProvider;

  public UpdateLoginPassWordPresenterFactory(Provider<AppPasswordModel> modelProvider,
      Provider<AppPasswordView> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
  }

  public static UpdateLoginPassWordPresenterFactory create(Provider<AppPasswordModel> modelProvider,
      Provider<AppPasswordView> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider) {
    return new UpdateLoginPassWordPresenterFactory(
        modelProvider, viewProvider, errorHandlerProvider, applicationProvider);
  }

  /**
   * Each call queries every provider once and returns a newly constructed presenter; a throwing
   * provider stops the build.
   */
  public static UpdateLoginPassWordPresenter newPresenter(Provider<AppPasswordModel> modelProvider,
      Provider<AppPasswordView> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider) {
    // Arguments are evaluated left to right, so the model is obtained before the view.
    UpdateLoginPassWordPresenter updateLoginPassWordPresenter =
            new UpdateLoginPassWordPresenter(modelProvider.get(), viewProvider.get());
    // Set after construction, so these fields are still unset while the presenter's constructor
    // runs.
    UpdateLoginPassWordPresenterInjector.injectErrorHandler(updateLoginPassWordPresenter, errorHandlerProvider.get());
     UpdateLoginPassWordPresenterInjector.injectApplication(updateLoginPassWordPresenter, applicationProvider.get());
    return updateLoginPassWordPresenter;
  }

  /**
   * Passes the stored providers unchanged.
   */
  @Override
  public UpdateLoginPassWordPresenter get() {
    return newPresenter(modelProvider, viewProvider, errorHandlerProvider, applicationProvider);
  }
}
