package app.di.presenter2;

import android.app.Application;

import c.c.b.i.f_2;

import home.mvp.contract.VideoStatusModel;
import home.mvp.contract.VideoStatusView;
import com.jalderia.bxj.home.mvp.presenter.MonitoringVideoPresenter;

import d.c.b_2;

import f.a.a_2;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Builds MonitoringVideoPresenter from six suppliers without caching. Each get() produces a new
 * presenter and re-fetches all dependencies.
 */
public final class MonitoringVideoPresenterFactory implements b_2<MonitoringVideoPresenter> {
  public final a_2<VideoStatusModel> modelProvider;

  public final a_2<VideoStatusView> dataProvider;

  public final a_2<RxErrorHandler> errorHandlerProvider;

  public final a_2<Application> applicationProvider;

  public final a_2<c.c.b.h.f.b_2> imageLoaderProvider;

  public final a_2<f_2> appManagerProvider;

  /**
   * Arguments are stored unchecked. A null surfaces only as a NullPointerException when get()
   * dereferences it.
   */
  public MonitoringVideoPresenterFactory(a_2<VideoStatusModel> modelProvider,
      a_2<VideoStatusView> dataProvider, a_2<RxErrorHandler> errorHandlerProvider,
      a_2<Application> applicationProvider, a_2<c.c.b.h.f.b_2> imageLoaderProvider,
      a_2<f_2> appManagerProvider) {
    this.modelProvider = modelProvider;
    this.dataProvider = dataProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  public static MonitoringVideoPresenterFactory create(a_2<VideoStatusModel> modelProvider,
      a_2<VideoStatusView> dataProvider, a_2<RxErrorHandler> errorHandlerProvider,
      a_2<Application> applicationProvider, a_2<c.c.b.h.f.b_2> imageLoaderProvider,
      a_2<f_2> appManagerProvider) {
    return new MonitoringVideoPresenterFactory(modelProvider, dataProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  public static MonitoringVideoPresenter newInstance(a_2<VideoStatusModel> modelProvider,
      a_2<VideoStatusView> dataProvider, a_2<RxErrorHandler> errorHandlerProvider,
      a_2<Application> applicationProvider, a_2<c.c.b.h.f.b_2> imageLoaderProvider,
      a_2<f_2> appManagerProvider) {
    // Model and view come through the constructor. The four fields below are still unset while it
    // runs.
    MonitoringVideoPresenter instance = new MonitoringVideoPresenter(modelProvider.get(), dataProvider.get());
    // These follow the factory's fixed order. If any get() throws, the partly built presenter is
    // discarded.
    MonitoringVideoPresenterInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    MonitoringVideoPresenterInjector.injectApplication(instance, applicationProvider.get());
    MonitoringVideoPresenterInjector.injectImageLoader(instance, imageLoaderProvider.get());
    MonitoringVideoPresenterInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }

  @Override
  public MonitoringVideoPresenter get() {
    return newInstance(modelProvider, dataProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }
}
