package app.di.presenter2;

import android.app.Application;

import home.mvp.contract.OpenDoorModel;
import home.mvp.contract.OpenDoorView;
import com.jalderia.bxj.home.mvp.presenter.MonitoringVideoDetailPresenter;

import d.c.b_2;

import f.a.a_2;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Builds MonitoringVideoDetailPresenter from four suppliers, with only the error handler and
 * application set after construction. There is no caching, so each get() creates a new presenter.
 */
public final class MonitoringVideoDetailPresenterFactory implements b_2<MonitoringVideoDetailPresenter> {
  public final a_2<OpenDoorModel> modelProvider;

  public final a_2<OpenDoorView> dataProvider;

  public final a_2<RxErrorHandler> errorHandlerProvider;

  public final a_2<Application> applicationProvider;

  /**
   * Suppliers are kept unchecked. A null one fails only when get() reaches it.
   */
  public MonitoringVideoDetailPresenterFactory(a_2<OpenDoorModel> modelProvider,
      a_2<OpenDoorView> dataProvider, a_2<RxErrorHandler> errorHandlerProvider,
      a_2<Application> applicationProvider) {
    this.modelProvider = modelProvider;
    this.dataProvider = dataProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
  }

  public static MonitoringVideoDetailPresenterFactory create(
      a_2<OpenDoorModel> modelProvider, a_2<OpenDoorView> dataProvider,
      a_2<RxErrorHandler> errorHandlerProvider, a_2<Application> applicationProvider) {
    return new MonitoringVideoDetailPresenterFactory(modelProvider, dataProvider, errorHandlerProvider, applicationProvider);
  }

  public static MonitoringVideoDetailPresenter newInstance(
      a_2<OpenDoorModel> modelProvider, a_2<OpenDoorView> dataProvider,
      a_2<RxErrorHandler> errorHandlerProvider, a_2<Application> applicationProvider) {
    // The constructor runs before the two fields below are assigned.
    MonitoringVideoDetailPresenter instance = new MonitoringVideoDetailPresenter(modelProvider.get(), dataProvider.get());
    // A throwing get() here abandons the instance, so no partly injected presenter escapes.
    MonitoringVideoDetailPresenterInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    MonitoringVideoDetailPresenterInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }

  @Override
  public MonitoringVideoDetailPresenter get() {
    return newInstance(modelProvider, dataProvider, errorHandlerProvider, applicationProvider);
  }
}
