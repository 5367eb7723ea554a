/*
 * Supplies WorkOrderDetailPresenter objects to Dagger from providers of a work-order model, a
 * view, an error handler and the application. get forwards the final provider fields to
 * newPresenter, which builds the presenter from the model and view. It then has
 * WorkOrderDetailPresenterInjector set the error handler and the application.
 */
package app.mine.di3;

import android.app.Application;

import app.mine.contract.WorkOrderModel;
import app.mine.contract.WorkOrderView;

import com.jalderia.bxj.mine.mvp.presenter.WorkOrderDetailPresenter;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class WorkOrderDetailPresenterFactory implements Factory<WorkOrderDetailPresenter> {
  public final Provider<WorkOrderModel> modelProvider;

  public final Provider<WorkOrderView> viewProvider;

  public final Provider<RxErrorHandler> errorHandlerProvider;

  public final Provider<Application> applicationProvider;

  public WorkOrderDetailPresenterFactory(Provider<WorkOrderModel> modelProvider,
      Provider<WorkOrderView> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
  }

  /**
   * Returns a new factory bound to the given providers, the same as the constructor.
   */
  public static WorkOrderDetailPresenterFactory create(Provider<WorkOrderModel> modelProvider,
      Provider<WorkOrderView> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider) {
    return new WorkOrderDetailPresenterFactory(
        modelProvider, viewProvider, errorHandlerProvider, applicationProvider);
  }

  /**
   * Callable without a factory; all four providers are asked on each call, and a new presenter is
   * returned.
   */
  public static WorkOrderDetailPresenter newPresenter(Provider<WorkOrderModel> modelProvider,
      Provider<WorkOrderView> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider) {
    // Arguments evaluate left to right, model before view; only these two reach the constructor.
    WorkOrderDetailPresenter workOrderDetailPresenter =
            new WorkOrderDetailPresenter(modelProvider.get(), viewProvider.get());
    // The error handler lands in the presenter's rxErrorHandler field, as
    // WorkOrderDetailPresenterInjector writes it; the application follows.
    WorkOrderDetailPresenterInjector.injectErrorHandler(workOrderDetailPresenter, errorHandlerProvider.get());
     WorkOrderDetailPresenterInjector.injectApplication(workOrderDetailPresenter, applicationProvider.get());
    return workOrderDetailPresenter;
  }

  /**
   * No caching: each call builds a separate presenter.
   */
  @Override
  public WorkOrderDetailPresenter get() {
    return newPresenter(modelProvider, viewProvider, errorHandlerProvider, applicationProvider);
  }
}
