/*
 * Builds SelectDevicesPresenter objects for Dagger from three providers. An OwnerDeviceModel and
 * an OwnerDeviceView go to the constructor, and an RxErrorHandler is set afterwards through
 * SelectDevicesPresenterMembersInjector. No Application is involved. get() and the static
 * provideInstance create a new presenter on every call.
 */
package app.di.presenter2;

import com.jalderia.bxj.home.mvp.presenter.SelectDevicesPresenter;

import dagger.internal.Factory;

import javax.inject.Provider;

import home.mvp.contract.OwnerDeviceModel;
import home.mvp.contract.OwnerDeviceView;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class SelectDevicesPresenterFactory implements Factory<SelectDevicesPresenter> {
  public final Provider<OwnerDeviceModel> modelProvider;

  /**
   * Provides the OwnerDeviceView, the second constructor argument.
   */
  public final Provider<OwnerDeviceView> userModelProvider;

  public final Provider<RxErrorHandler> errorHandlerProvider;

  public SelectDevicesPresenterFactory(
      Provider<OwnerDeviceModel> modelProvider,
      Provider<OwnerDeviceView> userModelProvider,
      Provider<RxErrorHandler> errorHandlerProvider) {
    this.modelProvider = modelProvider;
    this.userModelProvider = userModelProvider;
    this.errorHandlerProvider = errorHandlerProvider;
  }

  @Override
  public SelectDevicesPresenter get() {
    // Asks each of the three providers once per presenter built.
    return provideInstance(modelProvider, userModelProvider, errorHandlerProvider);
  }

  public static SelectDevicesPresenterFactory create(
      Provider<OwnerDeviceModel> modelProvider,
      Provider<OwnerDeviceView> userModelProvider,
      Provider<RxErrorHandler> errorHandlerProvider) {
    return new SelectDevicesPresenterFactory(modelProvider, userModelProvider, errorHandlerProvider);
  }

  public static SelectDevicesPresenter provideInstance(
      Provider<OwnerDeviceModel> modelProvider,
      Provider<OwnerDeviceView> userModelProvider,
      Provider<RxErrorHandler> errorHandlerProvider) {
    // The model is fetched before the view. The error handler is set only after construction, so
    // the constructor runs before errorHandler is assigned here. A throwing provider leaves no
    // presenter.
    SelectDevicesPresenter instance =
        new SelectDevicesPresenter(
            modelProvider.get(),
            userModelProvider.get());
    SelectDevicesPresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    return instance;
  }
}
