/*
 * Builds UseHelpPresenter objects for Dagger. Providers for a UseHelpModel2, a help view, an error
 * handler and the application are captured once in final fields. get passes them to newPresenter,
 * which constructs the presenter from the model and view and then sets the remaining two fields
 * through UseHelpPresenterInjector.
 */
package app.mine.di3;

import android.app.Application;

import app.mine.contract.UseHelpModel2;
import app.mine.contract.UseHelpView;

import com.jalderia.bxj.mine.mvp.presenter.UseHelpPresenter;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class UseHelpPresenterFactory implements Factory<UseHelpPresenter> {
  public final Provider<UseHelpModel2> modelProvider;

  public final Provider<UseHelpView> viewProvider;

  public final Provider<RxErrorHandler> errorHandlerProvider;

  public final Provider<Application> applicationProvider;

  public UseHelpPresenterFactory(Provider<UseHelpModel2> modelProvider,
      Provider<UseHelpView> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
  }

  public static UseHelpPresenterFactory create(Provider<UseHelpModel2> modelProvider,
      Provider<UseHelpView> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider) {
    return new UseHelpPresenterFactory(
        modelProvider, viewProvider, errorHandlerProvider, applicationProvider);
  }

  /**
   * Queries each provider once per call, in parameter order, and always returns a newly
   * constructed presenter.
   */
  public static UseHelpPresenter newPresenter(Provider<UseHelpModel2> modelProvider,
      Provider<UseHelpView> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider) {
    UseHelpPresenter useHelpPresenter =
            new UseHelpPresenter(modelProvider.get(), viewProvider.get());
    // Done after the constructor returns, so the constructor runs with errorHandler and
    // application not yet set.
    UseHelpPresenterInjector.injectErrorHandler(useHelpPresenter, errorHandlerProvider.get());
    UseHelpPresenterInjector.injectApplication(useHelpPresenter, applicationProvider.get());
    return useHelpPresenter;
  }

  /**
   * Delegates with the stored providers; the factory keeps no cache of its own.
   */
  @Override
  public UseHelpPresenter get() {
    return newPresenter(modelProvider, viewProvider, errorHandlerProvider, applicationProvider);
  }
}
