package app.mine.di3;

import android.app.Application;

import com.jalderia.bxj.mine.mvp.presenter.WorkOrderDetailPresenter;

import d.b_2;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Field writes performed after construction. errorHandler and application need to be public, since
 * the presenter is in another package.
 */
public final class WorkOrderDetailPresenterInjector implements b_2<WorkOrderDetailPresenter> {
   public static void injectErrorHandler(WorkOrderDetailPresenter instance, RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

   public static void injectApplication(WorkOrderDetailPresenter instance, Application application) {
    instance.application = application;
  }
}
