package app.di.presenter2;

import android.app.Application;

import c.c.b.i.f_2;

import com.jalderia.bxj.home.mvp.presenter.AttendanceRecordDetailPresenter;

import d.c.b_2;

import f.a.a_2;

import home.mvp.contract.CommonModel;
import home.mvp.contract.CommonView;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Creates a new AttendanceRecordDetailPresenter on every get(). No instance is cached here.
 */
public final class AttendanceRecordDetailPresenterFactory implements b_2<AttendanceRecordDetailPresenter> {
  public final a_2<CommonModel> modelProvider;

  public final a_2<CommonView> userModelProvider;

  public final a_2<RxErrorHandler> errorHandlerProvider;

  public final a_2<Application> applicationProvider;

  public final a_2<c.c.b.h.f.b_2> imageLoaderProvider;

  public final a_2<f_2> appManagerProvider;

  /**
   * Keeps the providers without calling them. All six are resolved on each get(), and a null
   * provider throws only at that point.
   */
  public AttendanceRecordDetailPresenterFactory(
      a_2<CommonModel> modelProvider,
      a_2<CommonView> userModelProvider,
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
  public AttendanceRecordDetailPresenter get() {
    return provideInstance(
        modelProvider,
        userModelProvider,
        errorHandlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }

  public static AttendanceRecordDetailPresenterFactory create(
      a_2<CommonModel> modelProvider,
      a_2<CommonView> userModelProvider,
      a_2<RxErrorHandler> errorHandlerProvider,
      a_2<Application> applicationProvider,
      a_2<c.c.b.h.f.b_2> imageLoaderProvider,
      a_2<f_2> appManagerProvider) {
    return new AttendanceRecordDetailPresenterFactory(
        modelProvider,
        userModelProvider,
        errorHandlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }

  /**
   * Model and view go to the constructor. The four other values are set after it returns, so the
   * constructor must not read them.
   */
  public static AttendanceRecordDetailPresenter provideInstance(
      a_2<CommonModel> modelProvider,
      a_2<CommonView> userModelProvider,
      a_2<RxErrorHandler> errorHandlerProvider,
      a_2<Application> applicationProvider,
      a_2<c.c.b.h.f.b_2> imageLoaderProvider,
      a_2<f_2> appManagerProvider) {
    AttendanceRecordDetailPresenter instance =
        new AttendanceRecordDetailPresenter(modelProvider.get(), userModelProvider.get());
    // These setters come from AttendanceRecordDetailPresenterInjector, not a MembersInjector
    // class. Its methods are named after the image loader and app manager.
    AttendanceRecordDetailPresenterInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    AttendanceRecordDetailPresenterInjector.injectApplication(instance, applicationProvider.get());
    AttendanceRecordDetailPresenterInjector.injectImageLoader(instance, imageLoaderProvider.get());
    AttendanceRecordDetailPresenterInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }
}
