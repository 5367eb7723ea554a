package app.mine.di3;

import android.app.Application;

import app.mine.contract.WorkOrderModel;
import app.mine.contract.WorkOrderView;

import com.jalderia.bxj.mine.mvp.presenter.WorkOrderDetailPresenter;

import d.c.b_2;

import f.a.a_2;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Builds WorkOrderDetailPresenter instances. Every get() creates a separate presenter and draws
 * fresh provider values.
 */
public final class WorkOrderDetailPresenterFactory implements b_2<WorkOrderDetailPresenter> {
  public final a_2<WorkOrderModel> modelProvider;

  public final a_2<WorkOrderView> viewProvider;

  public final a_2<RxErrorHandler> errorHandlerProvider;

  public final a_2<Application> applicationProvider;

  public WorkOrderDetailPresenterFactory(a_2<WorkOrderModel> modelProvider,
      a_2<WorkOrderView> viewProvider,
      a_2<RxErrorHandler> errorHandlerProvider, a_2<Application> applicationProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
  }

  /**
   * Same as the constructor. The argument order must match the field order.
   */
  public static WorkOrderDetailPresenterFactory create(a_2<WorkOrderModel> modelProvider,
      a_2<WorkOrderView> viewProvider,
      a_2<RxErrorHandler> errorHandlerProvider, a_2<Application> applicationProvider) {
    return new WorkOrderDetailPresenterFactory(
        modelProvider, viewProvider, errorHandlerProvider, applicationProvider);
  }

  /**
   * Model and view are passed to the constructor. The error handler and then the application are
   * assigned afterwards, so code in the presenter constructor finds both still unset.
   */
  public static WorkOrderDetailPresenter newPresenter(a_2<WorkOrderModel> modelProvider,
      a_2<WorkOrderView> viewProvider,
      a_2<RxErrorHandler> errorHandlerProvider, a_2<Application> applicationProvider) {
    WorkOrderDetailPresenter workOrderDetailPresenter =
            new WorkOrderDetailPresenter(modelProvider.get(), viewProvider.get());
    WorkOrderDetailPresenterInjector.injectErrorHandler(workOrderDetailPresenter, errorHandlerProvider.get());
     WorkOrderDetailPresenterInjector.injectApplication(workOrderDetailPresenter, applicationProvider.get());
    return workOrderDetailPresenter;
  }

  @Override
  public WorkOrderDetailPresenter get() {
    return newPresenter(modelProvider, viewProvider, errorHandlerProvider, applicationProvider);
  }
}
