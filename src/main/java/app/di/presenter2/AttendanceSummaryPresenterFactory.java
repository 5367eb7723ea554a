package app.di.presenter2;

import android.app.Application;

import home.mvp.contract.GatherStatisticsModel;
import home.mvp.contract.GatherStatisticsView;
import com.jalderia.bxj.home.mvp.presenter.AttendanceSummaryPresenter;

import d.c.b_2;

import f.a.a_2;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Builds AttendanceSummaryPresenter from four suppliers, injecting only the error handler and
 * application after construction. Each get() returns a new presenter.
 */
public final class AttendanceSummaryPresenterFactory implements b_2<AttendanceSummaryPresenter> {
  public final a_2<GatherStatisticsModel> modelProvider;

  public final a_2<GatherStatisticsView> dataProvider;

  public final a_2<RxErrorHandler> errorHandlerProvider;

  public final a_2<Application> applicationProvider;

  /**
   * No null checks. A null supplier throws only when get() is later called on it.
   */
  public AttendanceSummaryPresenterFactory(a_2<GatherStatisticsModel> modelProvider,
      a_2<GatherStatisticsView> dataProvider, a_2<RxErrorHandler> errorHandlerProvider,
      a_2<Application> applicationProvider) {
    this.modelProvider = modelProvider;
    this.dataProvider = dataProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
  }

  public static AttendanceSummaryPresenterFactory create(
      a_2<GatherStatisticsModel> modelProvider, a_2<GatherStatisticsView> dataProvider,
      a_2<RxErrorHandler> errorHandlerProvider, a_2<Application> applicationProvider) {
    return new AttendanceSummaryPresenterFactory(modelProvider, dataProvider, errorHandlerProvider, applicationProvider);
  }

  public static AttendanceSummaryPresenter newInstance(
      a_2<GatherStatisticsModel> modelProvider, a_2<GatherStatisticsView> dataProvider,
      a_2<RxErrorHandler> errorHandlerProvider, a_2<Application> applicationProvider) {
    // The fields set below are still unset while this constructor runs.
    AttendanceSummaryPresenter instance = new AttendanceSummaryPresenter(modelProvider.get(), dataProvider.get());
    // If either get() throws, the half-built instance is discarded.
    AttendanceSummaryPresenterInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    AttendanceSummaryPresenterInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }

  @Override
  public AttendanceSummaryPresenter get() {
    return newInstance(modelProvider, dataProvider, errorHandlerProvider, applicationProvider);
  }
}
