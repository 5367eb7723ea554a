/*
 * Makes MonitoringVideoDetailPresenter objects from four Providers. The constructor gets an
 * OpenDoorModel and an OpenDoorView, and newInstance then sets the error handler and application
 * through MonitoringVideoDetailPresenterInjector. create only wraps the Providers. Each get()
 * builds a fresh presenter, asking every Provider for one value.
 */
package app.di.presenter2;

import android.app.Application;

import home.mvp.contract.OpenDoorModel;
import home.mvp.contract.OpenDoorView;
import com.jalderia.bxj.home.mvp.presenter.MonitoringVideoDetailPresenter;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class MonitoringVideoDetailPresenterFactory implements Factory<MonitoringVideoDetailPresenter> {
  public final Provider<OpenDoorModel> modelProvider;

  /**
   * Supplies the OpenDoorView handed to the constructor as its second argument.
   */
  public final Provider<OpenDoorView> dataProvider;

  public final Provider<RxErrorHandler> errorHandlerProvider;

  public final Provider<Application> applicationProvider;

  public MonitoringVideoDetailPresenterFactory(Provider<OpenDoorModel> modelProvider,
      Provider<OpenDoorView> dataProvider, Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider) {
    this.modelProvider = modelProvider;
    this.dataProvider = dataProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
  }

  public static MonitoringVideoDetailPresenterFactory create(
      Provider<OpenDoorModel> modelProvider, Provider<OpenDoorView> dataProvider,
      Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider) {
    return new MonitoringVideoDetailPresenterFactory(modelProvider, dataProvider, errorHandlerProvider, applicationProvider);
  }

  public static MonitoringVideoDetailPresenter newInstance(
      Provider<OpenDoorModel> modelProvider, Provider<OpenDoorView> dataProvider,
      Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider) {
    // Provider values are fetched in parameter order, model first. An exception from any of them
    // aborts the build before a presenter is returned.
    MonitoringVideoDetailPresenter instance = new MonitoringVideoDetailPresenter(modelProvider.get(), dataProvider.get());
    MonitoringVideoDetailPresenterInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    MonitoringVideoDetailPresenterInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }

  @Override
  public MonitoringVideoDetailPresenter get() {
    // Delegates to newInstance with the stored Providers, so results reflect what the Providers
    // return at call time.
    return newInstance(modelProvider, dataProvider, errorHandlerProvider, applicationProvider);
  }
}
