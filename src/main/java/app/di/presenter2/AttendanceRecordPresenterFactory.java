/*
 * Builds AttendanceRecordPresenter objects for dependency injection from six Providers held by the
 * factory. get() hands the stored Providers to the static newInstance. That method resolves the
 * model and view for the constructor, then sets the error handler, application, image loader and
 * app manager through AttendanceRecordPresenterInjector. Every get() call therefore yields a new
 * presenter and asks each Provider for a value once.
 */
package app.di.presenter2;

import android.app.Application;

import com.jess.arms.integration.AppManager;

import home.mvp.contract.AttendanceRecordModel2;
import home.mvp.contract.AttendanceRecordView;
import com.jalderia.bxj.home.mvp.presenter.AttendanceRecordPresenter;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class AttendanceRecordPresenterFactory implements Factory<AttendanceRecordPresenter> {
  public final Provider<AttendanceRecordModel2> modelProvider;

  /**
   * Supplies the view that newInstance passes as the constructor's second argument.
   */
  public final Provider<AttendanceRecordView> dataProvider;

  public final Provider<RxErrorHandler> errorHandlerProvider;

  public final Provider<Application> applicationProvider;

  public final Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider;

  public final Provider<AppManager> appManagerProvider;

  public AttendanceRecordPresenterFactory(Provider<AttendanceRecordModel2> modelProvider,
      Provider<AttendanceRecordView> dataProvider, Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider, Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    this.modelProvider = modelProvider;
    this.dataProvider = dataProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  /**
   * Equivalent to the constructor: it only stores the Providers and resolves none of them, so
   * nothing is built until get() runs.
   */
  public static AttendanceRecordPresenterFactory create(
      Provider<AttendanceRecordModel2> modelProvider, Provider<AttendanceRecordView> dataProvider,
      Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider,
      Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
    return new AttendanceRecordPresenterFactory(modelProvider, dataProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  public static AttendanceRecordPresenter newInstance(Provider<AttendanceRecordModel2> modelProvider,
      Provider<AttendanceRecordView> dataProvider, Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider, Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    // Model and view go through the constructor, so they are set before any injected field. The
    // constructor cannot rely on the four fields written below, which still hold their initial
    // values while it runs.
    AttendanceRecordPresenter instance = new AttendanceRecordPresenter(modelProvider.get(), dataProvider.get());
    // If any Provider's get() throws, the exception leaves newInstance and no presenter is
    // returned; the partly set instance is dropped.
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
