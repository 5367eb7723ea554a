/*
 * Produces AttendanceSummaryPresenter objects from four Providers. A GatherStatisticsModel and a
 * GatherStatisticsView go to the constructor, and an error handler and application are set
 * afterwards through AttendanceSummaryPresenterInjector. create and the constructor only store the
 * Providers. get() delegates to newInstance, so every call builds a new presenter and resolves
 * each Provider once.
 */
package app.di.presenter2;

import android.app.Application;

import home.mvp.contract.GatherStatisticsModel;
import home.mvp.contract.GatherStatisticsView;
import com.jalderia.bxj.home.mvp.presenter.AttendanceSummaryPresenter;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class AttendanceSummaryPresenterFactory implements Factory<AttendanceSummaryPresenter> {
  public final Provider<GatherStatisticsModel> modelProvider;

  public final Provider<GatherStatisticsView> dataProvider;

  public final Provider<RxErrorHandler> errorHandlerProvider;

  public final Provider<Application> applicationProvider;

  public AttendanceSummaryPresenterFactory(Provider<GatherStatisticsModel> modelProvider,
      Provider<GatherStatisticsView> dataProvider, Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider) {
    this.modelProvider = modelProvider;
    this.dataProvider = dataProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
  }

  public static AttendanceSummaryPresenterFactory create(
      Provider<GatherStatisticsModel> modelProvider, Provider<GatherStatisticsView> dataProvider,
      Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider) {
    return new AttendanceSummaryPresenterFactory(modelProvider, dataProvider, errorHandlerProvider, applicationProvider);
  }

  public static AttendanceSummaryPresenter newInstance(
      Provider<GatherStatisticsModel> modelProvider, Provider<GatherStatisticsView> dataProvider,
      Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider) {
    // The constructor runs before errorHandler and application are written, so it sees both at
    // their initial values; they are filled only after it returns.
    AttendanceSummaryPresenter instance = new AttendanceSummaryPresenter(modelProvider.get(), dataProvider.get());
    AttendanceSummaryPresenterInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    AttendanceSummaryPresenterInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }

  @Override
  public AttendanceSummaryPresenter get() {
    // Passes the stored Providers rather than resolved values, so values are fetched at call time,
    // not when the factory was made.
    return newInstance(modelProvider, dataProvider, errorHandlerProvider, applicationProvider);
  }
}
