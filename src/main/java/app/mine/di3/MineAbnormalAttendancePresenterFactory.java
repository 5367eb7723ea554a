/*
 * Creates MineAbnormalAttendancePresenter objects for Dagger from six providers held in final
 * fields. newPresenter builds the presenter from an attendance model and list view. Through
 * MineAbnormalAttendancePresenterInjector it then sets four more fields in a fixed order: error
 * handler, application, image loader and app manager. get just forwards the stored providers, so
 * each call yields a new presenter.
 */
package app.mine.di3;

import android.app.Application;

import app.mine.contract.AttendanceListView;
import app.mine.contract.MineAbnormalAttendanceModel2;

import com.jalderia.bxj.mine.mvp.presenter.MineAbnormalAttendancePresenter;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Each instance is bound to one set of providers at construction and never changes them, since all
 * six fields are final.
 */
public final class MineAbnormalAttendancePresenterFactory implements Factory<MineAbnormalAttendancePresenter> {
  public final Provider<MineAbnormalAttendanceModel2> modelProvider;

  public final Provider<AttendanceListView> viewProvider;

  public final Provider<RxErrorHandler> errorHandlerProvider;

  public final Provider<Application> applicationProvider;

  /**
   * Written fully qualified because the simple name Factory already refers to the imported dagger.internal.Factory.
   */
  public final Provider<com.jess.arms.http.imageloader.ImageLoader> dataCacheProvider;

  /**
   * Supplies the AppManager that ends up in the presenter's appManager field.
   */
  public final Provider<AppManager> configStoreProvider;

  public MineAbnormalAttendancePresenterFactory(Provider<MineAbnormalAttendanceModel2> modelProvider,
      Provider<AttendanceListView> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider,
      Provider<com.jess.arms.http.imageloader.ImageLoader> dataCacheProvider, Provider<AppManager> configStoreProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.dataCacheProvider = dataCacheProvider;
    this.configStoreProvider = configStoreProvider;
  }

  public static MineAbnormalAttendancePresenterFactory create(Provider<MineAbnormalAttendanceModel2> modelProvider,
      Provider<AttendanceListView> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider,
      Provider<com.jess.arms.http.imageloader.ImageLoader> dataCacheProvider, Provider<AppManager> configStoreProvider) {
    return new MineAbnormalAttendancePresenterFactory(
        modelProvider,
        viewProvider,
        errorHandlerProvider,
        applicationProvider,
        dataCacheProvider,
        configStoreProvider);
  }

  /**
   * Six provider lookups happen per call, in parameter order; a failure in any of them stops the
   * build, and no partly injected presenter is returned.
   */
  public static MineAbnormalAttendancePresenter newPresenter(Provider<MineAbnormalAttendanceModel2> modelProvider,
      Provider<AttendanceListView> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider,
      Provider<com.jess.arms.http.imageloader.ImageLoader> dataCacheProvider, Provider<AppManager> configStoreProvider) {
    // Only the model and view reach the constructor; the other four values arrive afterwards, so
    // the constructor must not depend on them.
    MineAbnormalAttendancePresenter mineAbnormalAttendancePresenter =
            new MineAbnormalAttendancePresenter(modelProvider.get(), viewProvider.get());
    MineAbnormalAttendancePresenterInjector.injectErrorHandler(mineAbnormalAttendancePresenter, errorHandlerProvider.get());
    MineAbnormalAttendancePresenterInjector.injectApplication(mineAbnormalAttendancePresenter, applicationProvider.get());
     // The ImageLoader from dataCacheProvider is stored in the presenter's cacheHelper field.
     MineAbnormalAttendancePresenterInjector.injectDataCache(mineAbnormalAttendancePresenter, dataCacheProvider.get());
    // Last write; after this the presenter has all four injected fields set from the providers'
    // values.
    MineAbnormalAttendancePresenterInjector.injectConfigStore(
        mineAbnormalAttendancePresenter, configStoreProvider.get());
    return mineAbnormalAttendancePresenter;
  }

  @Override
  public MineAbnormalAttendancePresenter get() {
    return newPresenter(
        modelProvider,
        viewProvider,
        errorHandlerProvider,
        applicationProvider,
        dataCacheProvider,
        configStoreProvider);
  }
}
