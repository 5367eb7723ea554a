package app.di.presenter2;

import android.app.Application;

import c.c.b.i.f_2;

import com.jalderia.bxj.home.mvp.presenter.HouseHoldManagementPresenter;

import d.c.b_2;

import f.a.a_2;

import home.mvp.contract.PropertyListView;
import home.mvp.contract.PropertyQueryModel;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Builds a new HouseHoldManagementPresenter on every get(). Nothing here caches the result, so
 * each call yields a separate instance with its own model and view.
 */
public final class HouseHoldManagementPresenterFactory implements b_2<HouseHoldManagementPresenter> {
  public final a_2<PropertyQueryModel> modelProvider;

  public final a_2<PropertyListView> userModelProvider;

  public final a_2<RxErrorHandler> errorHandlerProvider;

  public final a_2<Application> applicationProvider;

  public final a_2<c.c.b.h.f.b_2> imageLoaderProvider;

  public final a_2<f_2> appManagerProvider;

  /**
   * Only stores the providers. No dependency is resolved until get(), so a null provider fails
   * there with a NullPointerException rather than here.
   */
  public HouseHoldManagementPresenterFactory(
      a_2<PropertyQueryModel> modelProvider,
      a_2<PropertyListView> userModelProvider,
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
  public HouseHoldManagementPresenter get() {
    return provideInstance(
        modelProvider,
        userModelProvider,
        errorHandlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }

  public static HouseHoldManagementPresenterFactory create(
      a_2<PropertyQueryModel> modelProvider,
      a_2<PropertyListView> userModelProvider,
      a_2<RxErrorHandler> errorHandlerProvider,
      a_2<Application> applicationProvider,
      a_2<c.c.b.h.f.b_2> imageLoaderProvider,
      a_2<f_2> appManagerProvider) {
    return new HouseHoldManagementPresenterFactory(
        modelProvider,
        userModelProvider,
        errorHandlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }

  /**
   * Model and view go to the constructor. The other four values are set afterwards, so the
   * presenter constructor runs before they are assigned and must not read them.
   */
  public static HouseHoldManagementPresenter provideInstance(
      a_2<PropertyQueryModel> modelProvider,
      a_2<PropertyListView> userModelProvider,
      a_2<RxErrorHandler> errorHandlerProvider,
      a_2<Application> applicationProvider,
      a_2<c.c.b.h.f.b_2> imageLoaderProvider,
      a_2<f_2> appManagerProvider) {
    HouseHoldManagementPresenter instance =
        new HouseHoldManagementPresenter(
            modelProvider.get(),
            userModelProvider.get());
    HouseHoldManagementPresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    HouseHoldManagementPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    // injectGate puts the image-loader value into the presenter's helper field, and injectHelper
    // puts the app-manager value into uiHelper.
    HouseHoldManagementPresenterMembersInjector.injectGate(instance, imageLoaderProvider.get());
    HouseHoldManagementPresenterMembersInjector.injectHelper(instance, appManagerProvider.get());
    return instance;
  }
}
