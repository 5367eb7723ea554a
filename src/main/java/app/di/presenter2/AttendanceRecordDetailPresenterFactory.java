/*
 * Produces AttendanceRecordDetailPresenter objects for Dagger from six providers. The CommonModel
 * and CommonView go to the constructor. The RxErrorHandler, Application, ImageLoader and
 * AppManager are then handed, in that order, to the four static setters of
 * AttendanceRecordDetailPresenterInjector. get() delegates to the static provideInstance, and
 * create is a static alternative to the constructor.
 */
package app.di.presenter2;

import android.app.Application;

import com.jess.arms.integration.AppManager;

import com.jalderia.bxj.home.mvp.presenter.AttendanceRecordDetailPresenter;

import dagger.internal.Factory;

import javax.inject.Provider;

import home.mvp.contract.CommonModel;
import home.mvp.contract.CommonView;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class AttendanceRecordDetailPresenterFactory implements Factory<AttendanceRecordDetailPresenter> {
  public final Provider<CommonModel> modelProvider;

  /**
   * Provides the CommonView, the presenter's second constructor argument.
   */
  public final Provider<CommonView> userModelProvider;

  public final Provider<RxErrorHandler> errorHandlerProvider;

  public final Provider<Application> applicationProvider;

  /**
   * Provides the ImageLoader handed to injectImageLoader after construction.
   */
  public final Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider;

  /**
   * Provides the AppManager handed to injectAppManager, the last setter to run.
   */
  public final Provider<AppManager> appManagerProvider;

  public AttendanceRecordDetailPresenterFactory(
      Provider<CommonModel> modelProvider,
      Provider<CommonView> userModelProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    this.modelProvider = modelProvider;
    this.userModelProvider = userModelProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  @Override
  public AttendanceRecordDetailPresenter get() {
    // Builds a new presenter per call; each of the six providers is asked once, in parameter
    // order.
    return provideInstance(
        modelProvider,
        userModelProvider,
        errorHandlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }

  public static AttendanceRecordDetailPresenterFactory create(
      Provider<CommonModel> modelProvider,
      Provider<CommonView> userModelProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new AttendanceRecordDetailPresenterFactory(
        modelProvider,
        userModelProvider,
        errorHandlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }

  /**
   * Static, so a caller holding the six providers can build a presenter without a factory object.
   */
  public static AttendanceRecordDetailPresenter provideInstance(
      Provider<CommonModel> modelProvider,
      Provider<CommonView> userModelProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    // Construction comes first because the setters need an existing instance. Until the four
    // setters below run, this code has not filled the presenter's injected fields. A provider that
    // throws stops the build, so the later providers are never asked.
    AttendanceRecordDetailPresenter instance =
        new AttendanceRecordDetailPresenter(modelProvider.get(), userModelProvider.get());
    AttendanceRecordDetailPresenterInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    AttendanceRecordDetailPresenterInjector.injectApplication(instance, applicationProvider.get());
    AttendanceRecordDetailPresenterInjector.injectImageLoader(instance, imageLoaderProvider.get());
    AttendanceRecordDetailPresenterInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }
}
