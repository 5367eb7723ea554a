package app.mine.di3;

import android.app.Application;

import app.mine.contract.UseHelpImageModel;
import app.mine.contract.UseHelpImageView;

import com.jalderia.bxj.mine.mvp.presenter.UseHelpDetailPresenter;

import d.c.b_2;

import f.a.a_2;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Builds UseHelpDetailPresenter instances from UseHelpImageModel and UseHelpImageView providers.
 * Each get() constructs a new one.
 */
public final class UseHelpDetailPresenterFactory implements b_2<UseHelpDetailPresenter> {
  public final a_2<UseHelpImageModel> modelProvider;

  public final a_2<UseHelpImageView> viewProvider;

  public final a_2<RxErrorHandler> errorHandlerProvider;

  public final a_2<Application> applicationProvider;

  public UseHelpDetailPresenterFactory(a_2<UseHelpImageModel> modelProvider,
      a_2<UseHelpImageView> viewProvider,
      a_2<RxErrorHandler> errorHandlerProvider, a_2<Application> applicationProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
  }

  /**
   * Equivalent to calling the constructor directly.
   */
  public static UseHelpDetailPresenterFactory create(a_2<UseHelpImageModel> modelProvider,
      a_2<UseHelpImageView> viewProvider,
      a_2<RxErrorHandler> errorHandlerProvider, a_2<Application> applicationProvider) {
    return new UseHelpDetailPresenterFactory(
        modelProvider, viewProvider, errorHandlerProvider, applicationProvider);
  }

  /**
   * The presenter exists before errorHandler and application are assigned, so those fields are
   * unset during construction. If a provider throws, no presenter is returned.
   */
  public static UseHelpDetailPresenter newPresenter(a_2<UseHelpImageModel> modelProvider,
      a_2<UseHelpImageView> viewProvider,
      a_2<RxErrorHandler> errorHandlerProvider, a_2<Application> applicationProvider) {
    UseHelpDetailPresenter useHelpDetailPresenter =
            new UseHelpDetailPresenter(modelProvider.get(), viewProvider.get());
    UseHelpDetailPresenterInjector.injectErrorHandler(useHelpDetailPresenter, errorHandlerProvider.get());
    UseHelpDetailPresenterInjector.injectApplication(useHelpDetailPresenter, applicationProvider.get());
    return useHelpDetailPresenter;
  }

  @Override
  public UseHelpDetailPresenter get() {
    return newPresenter(modelProvider, viewProvider, errorHandlerProvider, applicationProvider);
  }
}
