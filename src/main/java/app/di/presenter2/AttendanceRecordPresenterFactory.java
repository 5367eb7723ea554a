package app.di.presenter2;

import android.app.Application;

import c.c.b.i.f_2;

import home.mvp.contract.AttendanceRecordModel2;
import home.mvp.contract.AttendanceRecordView;
import com.jalderia.bxj.home.mvp.presenter.AttendanceRecordPresenter;

import d.c.b_2;

import f.a.a_2;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Builds AttendanceRecordPresenter from six suppliers. Nothing is cached: every get() constructs a
 * fresh presenter and calls get() on all six arguments again.
 */
public final class AttendanceRecordPresenterFactory implements b_2<AttendanceRecordPresenter> {
  public final a_2<AttendanceRecordModel2> modelProvider;

  public final a_2<AttendanceRecordView> dataProvider;

  public final a_2<RxErrorHandler> errorHandlerProvider;

  public final a_2<Application> applicationProvider;

  public final a_2<c.c.b.h.f.b_2> imageLoaderProvider;

  public final a_2<f_2> appManagerProvider;

  /**
   * Arguments are stored unchecked. A null one only fails later, with a NullPointerException when
   * newInstance calls get() on it.
   */
  public AttendanceRecordPresenterFactory(a_2<AttendanceRecordModel2> modelProvider,
      a_2<AttendanceRecordView> dataProvider, a_2<RxErrorHandler> errorHandlerProvider,
      a_2<Application> applicationProvider, a_2<c.c.b.h.f.b_2> imageLoaderProvider,
      a_2<f_2> appManagerProvider) {
    this.modelProvider = modelProvider;
    this.dataProvider = dataProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  public static AttendanceRecordPresenterFactory create(
      a_2<AttendanceRecordModel2> modelProvider, a_2<AttendanceRecordView> dataProvider,
      a_2<RxErrorHandler> errorHandlerProvider, a_2<Application> applicationProvider,
      a_2<c.c.b.h.f.b_2> imageLoaderProvider, a_2<f_2> appManagerProvider) {
    return new AttendanceRecordPresenterFactory(modelProvider, dataProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  public static AttendanceRecordPresenter newInstance(a_2<AttendanceRecordModel2> modelProvider,
      a_2<AttendanceRecordView> dataProvider, a_2<RxErrorHandler> errorHandlerProvider,
      a_2<Application> applicationProvider, a_2<c.c.b.h.f.b_2> imageLoaderProvider,
      a_2<f_2> appManagerProvider) {
    // Only the model and view reach the constructor. The other four fields are assigned
    // afterwards, so the constructor still sees them unset.
    AttendanceRecordPresenter instance = new AttendanceRecordPresenter(modelProvider.get(), dataProvider.get());
    // Values are fetched in this order. If any get() throws, the half-filled presenter is dropped
    // and nothing is returned.
    AttendanceRecordPresenterInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    AttendanceRecordPresenterInjector.injectApplication(instance, applicationProvider.get());
    AttendanceRecordPresenterInjector.injectImageLoader(instance, imageLoaderProvider.get());
    AttendanceRecordPresenterInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }

  @Override
  public AttendanceRecordPresenter get() {
    return newInstance(modelProvider, dataProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }
}
