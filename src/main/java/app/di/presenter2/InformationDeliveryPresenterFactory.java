package app.di.presenter2;

import android.app.Application;

import c.c.b.i.f_2;

import com.jalderia.bxj.home.mvp.presenter.InformationDeliveryPresenter;

import d.c.b_2;

import f.a.a_2;

import home.mvp.contract.BroadcastModel;
import home.mvp.contract.BroadcastView;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Returns a new InformationDeliveryPresenter on each get(). There is no caching in this class.
 */
public final class InformationDeliveryPresenterFactory implements b_2<InformationDeliveryPresenter> {
  public final a_2<BroadcastModel> modelProvider;

  public final a_2<BroadcastView> userModelProvider;

  public final a_2<RxErrorHandler> errorHandlerProvider;

  public final a_2<Application> applicationProvider;

  public final a_2<c.c.b.h.f.b_2> imageLoaderProvider;

  public final a_2<f_2> appManagerProvider;

  /**
   * Only stores the six providers. Nothing is resolved until get(), so a null provider surfaces as
   * a NullPointerException there.
   */
  public InformationDeliveryPresenterFactory(
      a_2<BroadcastModel> modelProvider,
      a_2<BroadcastView> userModelProvider,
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
  public InformationDeliveryPresenter get() {
    return provideInstance(
        modelProvider,
        userModelProvider,
        errorHandlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }

  public static InformationDeliveryPresenterFactory create(
      a_2<BroadcastModel> modelProvider,
      a_2<BroadcastView> userModelProvider,
      a_2<RxErrorHandler> errorHandlerProvider,
      a_2<Application> applicationProvider,
      a_2<c.c.b.h.f.b_2> imageLoaderProvider,
      a_2<f_2> appManagerProvider) {
    return new InformationDeliveryPresenterFactory(
        modelProvider,
        userModelProvider,
        errorHandlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }

  /**
   * Model and view go to the constructor, then four fields are set in order. The constructor runs
   * before any of them holds a value.
   */
  public static InformationDeliveryPresenter provideInstance(
      a_2<BroadcastModel> modelProvider,
      a_2<BroadcastView> userModelProvider,
      a_2<RxErrorHandler> errorHandlerProvider,
      a_2<Application> applicationProvider,
      a_2<c.c.b.h.f.b_2> imageLoaderProvider,
      a_2<f_2> appManagerProvider) {
    InformationDeliveryPresenter instance =
        new InformationDeliveryPresenter(modelProvider.get(), userModelProvider.get());
    InformationDeliveryPresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    InformationDeliveryPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    // injectGate writes the image-loader value into the appManager field. injectHelper writes the
    // app-manager value into dataManager.
    InformationDeliveryPresenterMembersInjector.injectGate(instance, imageLoaderProvider.get());
    InformationDeliveryPresenterMembersInjector.injectHelper(instance, appManagerProvider.get());
    return instance;
  }
}
