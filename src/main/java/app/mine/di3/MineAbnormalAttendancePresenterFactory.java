package app.mine.di3;

import android.app.Application;

import app.mine.contract.AttendanceListView;
import app.mine.contract.MineAbnormalAttendanceModel2;

import com.jalderia.bxj.mine.mvp.presenter.MineAbnormalAttendancePresenter;
import c.c.b.i.f_2;

import d.c.b_2;

import f.a.a_2;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Builds MineAbnormalAttendancePresenter instances from six providers. Besides the error handler
 * and application, it also injects a data cache and a config store.
 */
public final class MineAbnormalAttendancePresenterFactory implements b_2<MineAbnormalAttendancePresenter> {
  public final a_2<MineAbnormalAttendanceModel2> modelProvider;

  public final a_2<AttendanceListView> viewProvider;

  public final a_2<RxErrorHandler> errorHandlerProvider;

  public final a_2<Application> applicationProvider;

  /**
   * Written fully qualified because the simple name b_2 already refers to the imported d.c.b_2.
   */
  public final a_2<c.c.b.h.f.b_2> dataCacheProvider;

  public final a_2<f_2> configStoreProvider;

  /**
   * Providers are stored unchecked. Nulls surface as NullPointerException in newPresenter.
   */
  public MineAbnormalAttendancePresenterFactory(a_2<MineAbnormalAttendanceModel2> modelProvider,
      a_2<AttendanceListView> viewProvider,
      a_2<RxErrorHandler> errorHandlerProvider, a_2<Application> applicationProvider,
      a_2<c.c.b.h.f.b_2> dataCacheProvider, a_2<f_2> configStoreProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.dataCacheProvider = dataCacheProvider;
    this.configStoreProvider = configStoreProvider;
  }

  public static MineAbnormalAttendancePresenterFactory create(a_2<MineAbnormalAttendanceModel2> modelProvider,
      a_2<AttendanceListView> viewProvider,
      a_2<RxErrorHandler> errorHandlerProvider, a_2<Application> applicationProvider,
      a_2<c.c.b.h.f.b_2> dataCacheProvider, a_2<f_2> configStoreProvider) {
    return new MineAbnormalAttendancePresenterFactory(
        modelProvider,
        viewProvider,
        errorHandlerProvider,
        applicationProvider,
        dataCacheProvider,
        configStoreProvider);
  }

  /**
   * Model and view go to the constructor. Then the error handler, application, data cache and
   * config store are assigned in that order, all after construction, so the constructor cannot use
   * any of them. Each call pulls one value from each of the six providers.
   */
  public static MineAbnormalAttendancePresenter newPresenter(a_2<MineAbnormalAttendanceModel2> modelProvider,
      a_2<AttendanceListView> viewProvider,
      a_2<RxErrorHandler> errorHandlerProvider, a_2<Application> applicationProvider,
      a_2<c.c.b.h.f.b_2> dataCacheProvider, a_2<f_2> configStoreProvider) {
    MineAbnormalAttendancePresenter mineAbnormalAttendancePresenter =
            new MineAbnormalAttendancePresenter(modelProvider.get(), viewProvider.get());
    MineAbnormalAttendancePresenterInjector.injectErrorHandler(mineAbnormalAttendancePresenter, errorHandlerProvider.get());
    MineAbnormalAttendancePresenterInjector.injectApplication(mineAbnormalAttendancePresenter, applicationProvider.get());
     MineAbnormalAttendancePresenterInjector.injectDataCache(mineAbnormalAttendancePresenter, dataCacheProvider.get());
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
