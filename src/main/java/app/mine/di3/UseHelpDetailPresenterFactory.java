/*
 * Provides UseHelpDetailPresenter objects to Dagger. Four providers are kept in final fields, and
 * get forwards them to newPresenter. That method builds the presenter from a help-image model and
 * view, then injects the error handler and the application through UseHelpDetailPresenterInjector.
 */
package app.mine.di3;

import android.app.Application;

import app.mine.contract.UseHelpImageModel;
import app.mine.contract.UseHelpImageView;

import com.jalderia.bxj.mine.mvp.presenter.UseHelpDetailPresenter;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class UseHelpDetailPresenterFactory implements Factory<UseHelpDetailPresenter> {
  public final Provider<UseHelpImageModel> modelProvider;

  public final Provider<UseHelpImageView> viewProvider;

  public final Provider<RxErrorHandler> errorHandlerProvider;

  public final Provider<Application> applicationProvider;

  public UseHelpDetailPresenterFactory(Provider<UseHelpImageModel> modelProvider,
      Provider<UseHelpImageView> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
  }

  /**
   * Returns a new factory over the given providers.
   */
  public static UseHelpDetailPresenterFactory create(Provider<UseHelpImageModel> modelProvider,
      Provider<UseHelpImageView> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider) {
    return new UseHelpDetailPresenterFactory(
        modelProvider, viewProvider, errorHandlerProvider, applicationProvider);
  }

  /**
   * Every call resolves all four providers and constructs a new presenter; if any provider throws,
   * nothing is returned.
   */
  public static UseHelpDetailPresenter newPresenter(Provider<UseHelpImageModel> modelProvider,
      Provider<UseHelpImageView> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider) {
    // The constructor receives only the model and view, so it cannot see errorHandler or
    // application, which are set afterwards.
    UseHelpDetailPresenter useHelpDetailPresenter =
            new UseHelpDetailPresenter(modelProvider.get(), viewProvider.get());
    // The error handler is injected before the application.
    UseHelpDetailPresenterInjector.injectErrorHandler(useHelpDetailPresenter, errorHandlerProvider.get());
    UseHelpDetailPresenterInjector.injectApplication(useHelpDetailPresenter, applicationProvider.get());
    return useHelpDetailPresenter;
  }

  /**
   * Stateless apart from the providers; repeated calls yield distinct presenters.
   */
  @Override
  public UseHelpDetailPresenter get() {
    return newPresenter(modelProvider, viewProvider, errorHandlerProvider, applicationProvider);
  }
}
