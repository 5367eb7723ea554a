package app.di.presenter2;

import android.app.Application;

import com.jalderia.bxj.home.mvp.presenter.AttendanceManagementPresenter;

import d.c.b_2;

import f.a.a_2;

import home.mvp.contract.AttendanceStatisticsModel;
import home.mvp.contract.AttendanceStatisticsView;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Creates a new AttendanceManagementPresenter per get(). Only the error handler and application
 * are added after construction.
 */
public final class AttendanceManagementPresenterFactory implements b_2<AttendanceManagementPresenter> {
  public final a_2<AttendanceStatisticsModel> modelProvider;

  public final a_2<AttendanceStatisticsView> userModelProvider;

  public final a_2<RxErrorHandler> errorHandlerProvider;

  public final a_2<Application> applicationProvider;

  /**
   * Providers are kept, not called. Every get() resolves all four again, and a null provider fails
   * only then.
   */
  public AttendanceManagementPresenterFactory(
      a_2<AttendanceStatisticsModel> modelProvider,
      a_2<AttendanceStatisticsView> userModelProvider,
      a_2<RxErrorHandler> errorHandlerProvider,
      a_2<Application> applicationProvider) {
    this.modelProvider = modelProvider;
    this.userModelProvider = userModelProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public AttendanceManagementPresenter get() {
    return provideInstance(
        modelProvider, userModelProvider, errorHandlerProvider, applicationProvider);
  }

  public static AttendanceManagementPresenterFactory create(
      a_2<AttendanceStatisticsModel> modelProvider,
      a_2<AttendanceStatisticsView> userModelProvider,
      a_2<RxErrorHandler> errorHandlerProvider,
      a_2<Application> applicationProvider) {
    return new AttendanceManagementPresenterFactory(
        modelProvider, userModelProvider, errorHandlerProvider, applicationProvider);
  }

  /**
   * Resolution order is model, view, error handler, application. The last two are assigned after
   * the constructor returns, so the constructor cannot use them.
   */
  public static AttendanceManagementPresenter provideInstance(
      a_2<AttendanceStatisticsModel> modelProvider,
      a_2<AttendanceStatisticsView> userModelProvider,
      a_2<RxErrorHandler> errorHandlerProvider,
      a_2<Application> applicationProvider) {
    AttendanceManagementPresenter instance =
        new AttendanceManagementPresenter(modelProvider.get(), userModelProvider.get());
    AttendanceManagementPresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    AttendanceManagementPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }
}
