/*
 * Builds ApplicationFormDetailPresenter objects for Dagger from four providers. Each get() call
 * hands the ReviewModel and ReviewView to the presenter's constructor. It then stores the
 * RxErrorHandler and Application in the presenter's fields through the static setters of
 * ApplicationFormDetailPresenterMembersInjector. The static create and provideInstance methods
 * give the same results without needing an existing factory.
 */
package app.di.presenter2;

import android.app.Application;

import com.jalderia.bxj.home.mvp.presenter.ApplicationFormDetailPresenter;

import dagger.internal.Factory;

import javax.inject.Provider;

import home.mvp.contract.ReviewModel;
import home.mvp.contract.ReviewView;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ApplicationFormDetailPresenterFactory implements Factory<ApplicationFormDetailPresenter> {
  public final Provider<ReviewModel> modelProvider;

  /**
   * Yields the ReviewView, which is passed as the presenter's second constructor argument.
   */
  public final Provider<ReviewView> userModelProvider;

  public final Provider<RxErrorHandler> errorHandlerProvider;

  public final Provider<Application> applicationProvider;

  public ApplicationFormDetailPresenterFactory(
      Provider<ReviewModel> modelProvider,
      Provider<ReviewView> userModelProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider) {
    this.modelProvider = modelProvider;
    this.userModelProvider = userModelProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public ApplicationFormDetailPresenter get() {
    // Each call builds a new presenter and asks all four providers again; whether they return
    // shared objects depends on their own bindings.
    return provideInstance(
        modelProvider, userModelProvider, errorHandlerProvider, applicationProvider);
  }

  public static ApplicationFormDetailPresenterFactory create(
      Provider<ReviewModel> modelProvider,
      Provider<ReviewView> userModelProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider) {
    return new ApplicationFormDetailPresenterFactory(
        modelProvider, userModelProvider, errorHandlerProvider, applicationProvider);
  }

  public static ApplicationFormDetailPresenter provideInstance(
      Provider<ReviewModel> modelProvider,
      Provider<ReviewView> userModelProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider) {
    // Providers are asked in a fixed order: model, view, error handler, then application. If any
    // of them throws, the build ends and no presenter is returned. The constructor runs before
    // either field is set.
    ApplicationFormDetailPresenter instance =
        new ApplicationFormDetailPresenter(modelProvider.get(), userModelProvider.get());
    ApplicationFormDetailPresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    ApplicationFormDetailPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }
}
