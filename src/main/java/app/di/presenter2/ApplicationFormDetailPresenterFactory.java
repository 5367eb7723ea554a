package app.di.presenter2;

import android.app.Application;

import com.jalderia.bxj.home.mvp.presenter.ApplicationFormDetailPresenter;

import d.c.b_2;

import f.a.a_2;

import home.mvp.contract.ReviewModel;
import home.mvp.contract.ReviewView;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Builds a new ApplicationFormDetailPresenter per get(). Only the error handler and application
 * are set after construction.
 */
public final class ApplicationFormDetailPresenterFactory implements b_2<ApplicationFormDetailPresenter> {
  public final a_2<ReviewModel> modelProvider;

  public final a_2<ReviewView> userModelProvider;

  public final a_2<RxErrorHandler> errorHandlerProvider;

  public final a_2<Application> applicationProvider;

  /**
   * Holds the providers without resolving them. Each get() calls every provider again, so
   * dependencies come fresh unless their providers reuse values themselves.
   */
  public ApplicationFormDetailPresenterFactory(
      a_2<ReviewModel> modelProvider,
      a_2<ReviewView> userModelProvider,
      a_2<RxErrorHandler> errorHandlerProvider,
      a_2<Application> applicationProvider) {
    this.modelProvider = modelProvider;
    this.userModelProvider = userModelProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public ApplicationFormDetailPresenter get() {
    return provideInstance(
        modelProvider, userModelProvider, errorHandlerProvider, applicationProvider);
  }

  public static ApplicationFormDetailPresenterFactory create(
      a_2<ReviewModel> modelProvider,
      a_2<ReviewView> userModelProvider,
      a_2<RxErrorHandler> errorHandlerProvider,
      a_2<Application> applicationProvider) {
    return new ApplicationFormDetailPresenterFactory(
        modelProvider, userModelProvider, errorHandlerProvider, applicationProvider);
  }

  /**
   * The constructor receives model and view. mErrorHandler and mApplication are written
   * afterwards, so the constructor must not depend on them.
   */
  public static ApplicationFormDetailPresenter provideInstance(
      a_2<ReviewModel> modelProvider,
      a_2<ReviewView> userModelProvider,
      a_2<RxErrorHandler> errorHandlerProvider,
      a_2<Application> applicationProvider) {
    ApplicationFormDetailPresenter instance =
        new ApplicationFormDetailPresenter(modelProvider.get(), userModelProvider.get());
    ApplicationFormDetailPresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    ApplicationFormDetailPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }
}
