package app.di.presenter2;

import android.app.Application;

import c.c.b.i.f_2;

import com.jalderia.bxj.home.mvp.presenter.InformationDeliveryTargetPresenter;

import d.c.b_2;

import f.a.a_2;

import home.mvp.contract.ActivityView;
import home.mvp.contract.ConfigModel;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Builds a new InformationDeliveryTargetPresenter on every get(). The model is a ConfigModel and
 * the view an ActivityView.
 */
public final class InformationDeliveryTargetPresenterFactory implements b_2<InformationDeliveryTargetPresenter> {
  public final a_2<ConfigModel> modelProvider;

  public final a_2<ActivityView> userModelProvider;

  public final a_2<RxErrorHandler> errorHandlerProvider;

  public final a_2<Application> applicationProvider;

  public final a_2<c.c.b.h.f.b_2> imageLoaderProvider;

  public final a_2<f_2> appManagerProvider;

  /**
   * Stores the six providers unresolved. Dependency lookup and any null-provider failure happen on
   * get(), not here.
   */
  public InformationDeliveryTargetPresenterFactory(
      a_2<ConfigModel> modelProvider,
      a_2<ActivityView> userModelProvider,
      a_2<RxErrorHandler> errorHandlerProvider,
      a_2<Application> applicationProvider,
      a_2<c.c.b.h.f.b_2> imageLoaderProvider,
      a_2<f_2> appManagerProvider) {
    this.modelProvider = modelProvider;
    this.userModelProvider = userModelProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  @Override
  public InformationDeliveryTargetPresenter get() {
    return provideInstance(
        modelProvider,
        userModelProvider,
        errorHandlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }

  public static InformationDeliveryTargetPresenterFactory create(
      a_2<ConfigModel> modelProvider,
      a_2<ActivityView> userModelProvider,
      a_2<RxErrorHandler> errorHandlerProvider,
      a_2<Application> applicationProvider,
      a_2<c.c.b.h.f.b_2> imageLoaderProvider,
      a_2<f_2> appManagerProvider) {
    return new InformationDeliveryTargetPresenterFactory(
        modelProvider,
        userModelProvider,
        errorHandlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }

  /**
   * Model and view reach the constructor. Error handler, application, image loader and app manager
   * are set afterwards and are unset while the constructor runs.
   */
  public static InformationDeliveryTargetPresenter provideInstance(
      a_2<ConfigModel> modelProvider,
      a_2<ActivityView> userModelProvider,
      a_2<RxErrorHandler> errorHandlerProvider,
      a_2<Application> applicationProvider,
      a_2<c.c.b.h.f.b_2> imageLoaderProvider,
      a_2<f_2> appManagerProvider) {
    InformationDeliveryTargetPresenter instance =
        new InformationDeliveryTargetPresenter(modelProvider.get(), userModelProvider.get());
    InformationDeliveryTargetPresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    InformationDeliveryTargetPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    // injectGate puts the image-loader value into appManager, and injectHelper puts the
    // app-manager value into dataManager.
    InformationDeliveryTargetPresenterMembersInjector.injectGate(instance, imageLoaderProvider.get());
    InformationDeliveryTargetPresenterMembersInjector.injectHelper(instance, appManagerProvider.get());
    return instance;
  }
}
