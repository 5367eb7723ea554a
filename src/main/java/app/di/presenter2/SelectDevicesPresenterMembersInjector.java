package app.di.presenter2;

import com.jalderia.bxj.home.mvp.presenter.SelectDevicesPresenter;

import d.b_2;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class SelectDevicesPresenterMembersInjector implements b_2<SelectDevicesPresenter> {
  /**
   * Direct field write with no null check. The factory calls it right after the constructor
   * returns.
   */
  public static void injectErrorHandler(SelectDevicesPresenter instance,
      RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }
}
