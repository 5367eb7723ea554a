package app.mine.di3;

import android.app.Application;

import app.mine.contract.AppPasswordModel;
import app.mine.contract.AppPasswordView;

import com.jalderia.bxj.mine.mvp.presenter.UpdateLoginPassWordPresenter;

import d.c.b_2;

import f.a.a_2;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Builds UpdateLoginPassWordPresenter instances from AppPasswordModel and AppPasswordView
 * providers. Nothing is cached, so every get() makes a new one.
 */
public final class UpdateLoginPassWordPresenterFactory implements b_2<UpdateLoginPassWordPresenter> {
  public final a_2<AppPasswordModel> modelProvider;

  public final a_2<AppPasswordView> viewProvider;

  public final a_2<RxErrorHandler> errorHandlerProvider;

  public final a_2<Application> applicationProvider;

  public UpdateLoginPassWordPresenterFactory(a_2<AppPasswordModel> modelProvider,
      a_2<AppPasswordView> viewProvider,
      a_2<RxErrorHandler> errorHandlerProvider, a_2<Application> applicationProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
  }

  /**
   * Equivalent to the constructor, with the same argument order.
   */
  public static UpdateLoginPassWordPresenterFactory create(a_2<AppPasswordModel> modelProvider,
      a_2<AppPasswordView> viewProvider,
      a_2<RxErrorHandler> errorHandlerProvider, a_2<Application> applicationProvider) {
    return new UpdateLoginPassWordPresenterFactory(
        modelProvider, viewProvider, errorHandlerProvider, applicationProvider);
  }

  /**
   * Each call draws one value per provider, in order: model, view, error handler, application. The
   * last two are set after construction, so the constructor cannot rely on them.
   */
  public static UpdateLoginPassWordPresenter newPresenter(a_2<AppPasswordModel> modelProvider,
      a_2<AppPasswordView> viewProvider,
      a_2<RxErrorHandler> errorHandlerProvider, a_2<Application> applicationProvider) {
    UpdateLoginPassWordPresenter updateLoginPassWordPresenter =
            new UpdateLoginPassWordPresenter(modelProvider.get(), viewProvider.get());
    UpdateLoginPassWordPresenterInjector.injectErrorHandler(updateLoginPassWordPresenter, errorHandlerProvider.get());
     UpdateLoginPassWordPresenterInjector.injectApplication(updateLoginPassWordPresenter, applicationProvider.get());
    return updateLoginPassWordPresenter;
  }

  @Override
  public UpdateLoginPassWordPresenter get() {
    return newPresenter(modelProvider, viewProvider, errorHandlerProvider, applicationProvider);
  }
}
