/*
 * Creates SnedWorkOrderPresenter objects for Dagger from four providers. The WorkOrderModel and
 * WorkOrderView go to the constructor, after which SnedWorkOrderPresenterMembersInjector sets the
 * RxErrorHandler and Application fields. get() delegates to the static provideInstance, so each
 * call returns a new presenter, and create builds the factory statically.
 */
package app.di.presenter2;

import android.app.Application;

import com.jalderia.bxj.home.mvp.presenter.SnedWorkOrderPresenter;

import dagger.internal.Factory;

import javax.inject.Provider;

import home.mvp.contract.WorkOrderModel;
import home.mvp.contract.WorkOrderView;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class SnedWorkOrderPresenterFactory implements Factory<SnedWorkOrderPresenter> {
  public final Provider<WorkOrderModel> modelProvider;

  /**
   * Provides the WorkOrderView, the second constructor argument.
   */
  public final Provider<WorkOrderView> userModelProvider;

  public final Provider<RxErrorHandler> errorHandlerProvider;

  public final Provider<Application> applicationProvider;

  public SnedWorkOrderPresenterFactory(
      Provider<WorkOrderModel> modelProvider,
      Provider<WorkOrderView> userModelProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider) {
    this.modelProvider = modelProvider;
    this.userModelProvider = userModelProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public SnedWorkOrderPresenter get() {
    // Nothing is cached; each call queries all four providers again.
    return provideInstance(
        modelProvider, userModelProvider, errorHandlerProvider, applicationProvider);
  }

  /**
   * Keeps the providers unresolved until get() runs.
   */
  public static SnedWorkOrderPresenterFactory create(
      Provider<WorkOrderModel> modelProvider,
      Provider<WorkOrderView> userModelProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider) {
    return new SnedWorkOrderPresenterFactory(
        modelProvider, userModelProvider, errorHandlerProvider, applicationProvider);
  }

  public static SnedWorkOrderPresenter provideInstance(
      Provider<WorkOrderModel> modelProvider,
      Provider<WorkOrderView> userModelProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider) {
    // The model is resolved before the view. The error handler and application are assigned only
    // after the constructor returns, and a throwing provider stops the build before any presenter
    // is returned.
    SnedWorkOrderPresenter instance =
        new SnedWorkOrderPresenter(modelProvider.get(), userModelProvider.get());
    SnedWorkOrderPresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    SnedWorkOrderPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }
}
