package app.mine.di3;

import android.app.Application;

import app.mine.contract.UseHelpModel2;
import app.mine.contract.UseHelpView;

import com.jalderia.bxj.mine.mvp.presenter.UseHelpPresenter;

import d.c.b_2;

import f.a.a_2;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Builds UseHelpPresenter instances from UseHelpModel2 and UseHelpView providers, with no caching
 * between get() calls.
 */
public final class UseHelpPresenterFactory implements b_2<UseHelpPresenter> {
  public final a_2<UseHelpModel2> modelProvider;

  public final a_2<UseHelpView> viewProvider;

  public final a_2<RxErrorHandler> errorHandlerProvider;

  public final a_2<Application> applicationProvider;

  /**
   * No null checks. A null provider surfaces later as NullPointerException.
   */
  public UseHelpPresenterFactory(a_2<UseHelpModel2> modelProvider,
      a_2<UseHelpView> viewProvider,
      a_2<RxErrorHandler> errorHandlerProvider, a_2<Application> applicationProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
  }

  public static UseHelpPresenterFactory create(a_2<UseHelpModel2> modelProvider,
      a_2<UseHelpView> viewProvider,
      a_2<RxErrorHandler> errorHandlerProvider, a_2<Application> applicationProvider) {
    return new UseHelpPresenterFactory(
        modelProvider, viewProvider, errorHandlerProvider, applicationProvider);
  }

  /**
   * The constructor receives only the model and view. The error handler and application follow as
   * field writes, so the constructor must not depend on them.
   */
  public static UseHelpPresenter newPresenter(a_2<UseHelpModel2> modelProvider,
      a_2<UseHelpView> viewProvider,
      a_2<RxErrorHandler> errorHandlerProvider, a_2<Application> applicationProvider) {
    UseHelpPresenter useHelpPresenter =
            new UseHelpPresenter(modelProvider.get(), viewProvider.get());
    UseHelpPresenterInjector.injectErrorHandler(useHelpPresenter, errorHandlerProvider.get());
    UseHelpPresenterInjector.injectApplication(useHelpPresenter, applicationProvider.get());
    return useHelpPresenter;
  }

  @Override
  public UseHelpPresenter get() {
    return newPresenter(modelProvider, viewProvider, errorHandlerProvider, applicationProvider);
  }
}
