package app.di.presenter2;

import com.jalderia.bxj.home.mvp.presenter.SelectDevicesPresenter;

import d.c.b_2;

import f.a.a_2;

import home.mvp.contract.OwnerDeviceModel;
import home.mvp.contract.OwnerDeviceView;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Creates a fresh SelectDevicesPresenter per get(). Only the error handler is set after
 * construction.
 */
public final class SelectDevicesPresenterFactory implements b_2<SelectDevicesPresenter> {
  public final a_2<OwnerDeviceModel> modelProvider;

  public final a_2<OwnerDeviceView> userModelProvider;

  public final a_2<RxErrorHandler> errorHandlerProvider;

  public SelectDevicesPresenterFactory(
      a_2<OwnerDeviceModel> modelProvider,
      a_2<OwnerDeviceView> userModelProvider,
      a_2<RxErrorHandler> errorHandlerProvider) {
    this.modelProvider = modelProvider;
    this.userModelProvider = userModelProvider;
    this.errorHandlerProvider = errorHandlerProvider;
  }

  @Override
  public SelectDevicesPresenter get() {
    return provideInstance(modelProvider, userModelProvider, errorHandlerProvider);
  }

  public static SelectDevicesPresenterFactory create(
      a_2<OwnerDeviceModel> modelProvider,
      a_2<OwnerDeviceView> userModelProvider,
      a_2<RxErrorHandler> errorHandlerProvider) {
    return new SelectDevicesPresenterFactory(modelProvider, userModelProvider, errorHandlerProvider);
  }

  /**
   * Providers are resolved in argument order: model, view, then error handler. The handler is
   * assigned after the constructor returns, so it is not yet set while the constructor runs.
   */
  public static SelectDevicesPresenter provideInstance(
      a_2<OwnerDeviceModel> modelProvider,
      a_2<OwnerDeviceView> userModelProvider,
      a_2<RxErrorHandler> errorHandlerProvider) {
    SelectDevicesPresenter instance =
        new SelectDevicesPresenter(
            modelProvider.get(),
            userModelProvider.get());
    SelectDevicesPresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    return instance;
  }
}
