/*
 * Creates AttendanceManagementPresenter objects for Dagger from four providers. A get() call
 * passes the AttendanceStatisticsModel and AttendanceStatisticsView into the constructor. It then
 * sets the RxErrorHandler and Application fields through
 * AttendanceManagementPresenterMembersInjector. The static create builds a factory from the same
 * providers, and provideInstance builds a presenter directly.
 */
package app.di.presenter2;

import android.app.Application;

import com.jalderia.bxj.home.mvp.presenter.AttendanceManagementPresenter;

import dagger.internal.Factory;

import javax.inject.Provider;

import home.mvp.contract.AttendanceStatisticsModel;
import home.mvp.contract.AttendanceStatisticsView;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class AttendanceManagementPresenterFactory implements Factory<AttendanceManagementPresenter> {
  public final Provider<AttendanceStatisticsModel> modelProvider;

  /**
   * Supplies the AttendanceStatisticsView used as the second constructor argument.
   */
  public final Provider<AttendanceStatisticsView> userModelProvider;

  public final Provider<RxErrorHandler> errorHandlerProvider;

  public final Provider<Application> applicationProvider;

  public AttendanceManagementPresenterFactory(
      Provider<AttendanceStatisticsModel> modelProvider,
      Provider<AttendanceStatisticsView> userModelProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider) {
    this.modelProvider = modelProvider;
    this.userModelProvider = userModelProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public AttendanceManagementPresenter get() {
    // Nothing is cached here: every call constructs a new presenter and calls get() once on each
    // provider.
    return provideInstance(
        modelProvider, userModelProvider, errorHandlerProvider, applicationProvider);
  }

  public static AttendanceManagementPresenterFactory create(
      Provider<AttendanceStatisticsModel> modelProvider,
      Provider<AttendanceStatisticsView> userModelProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider) {
    return new AttendanceManagementPresenterFactory(
        modelProvider, userModelProvider, errorHandlerProvider, applicationProvider);
  }

  public static AttendanceManagementPresenter provideInstance(
      Provider<AttendanceStatisticsModel> modelProvider,
      Provider<AttendanceStatisticsView> userModelProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider) {
    // Java evaluates the two constructor arguments left to right, so the model provider is asked
    // before the view. If any provider throws, the later ones are not called and nothing is
    // returned. The fields are written only after the constructor finishes.
    AttendanceManagementPresenter instance =
        new AttendanceManagementPresenter(modelProvider.get(), userModelProvider.get());
    AttendanceManagementPresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    AttendanceManagementPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }
}
