/*
 * Holds the two static writers that WorkOrderDetailPresenterFactory calls after construction.
 * injectErrorHandler stores its argument in the rxErrorHandler field and injectApplication stores
 * its argument in application, both by plain assignment that accepts null and overwrites earlier
 * values.
 */
package app.mine.di3;

import android.app.Application;

import com.jalderia.bxj.mine.mvp.presenter.WorkOrderDetailPresenter;

import dagger.MembersInjector;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class WorkOrderDetailPresenterInjector implements MembersInjector<WorkOrderDetailPresenter> {
   public static void injectErrorHandler(WorkOrderDetailPresenter instance, RxErrorHandler errorHandler) {
    instance.rxErrorHandler = errorHandler;
  }

   public static void injectApplication(WorkOrderDetailPresenter instance, Application application) {
    instance.application = application;
  }

    @Override public void injectMembers(WorkOrderDetailPresenter instance) { } // the factory writes the fields through the static methods
}
