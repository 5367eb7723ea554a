package app.di.presenter2;

import android.app.Application;

import com.jalderia.bxj.home.mvp.presenter.SnedWorkOrderPresenter;

import d.b_2;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class SnedWorkOrderPresenterMembersInjector implements b_2<SnedWorkOrderPresenter> {
  public static void injectErrorHandler(SnedWorkOrderPresenter instance,
      RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  /**
   * Stores the application by plain assignment. A null is kept as is; the factory calls this after
   * injectErrorHandler.
   */
  public static void injectApplication(SnedWorkOrderPresenter instance, Application application) {
    instance.application = application;
  }
}
