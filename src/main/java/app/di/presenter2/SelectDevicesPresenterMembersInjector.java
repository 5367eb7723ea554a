/*
 * Writes the RxErrorHandler into the public errorHandler field of a SelectDevicesPresenter through
 * a single static method, which its factory calls after construction.
 */
package app.di.presenter2;

import com.jalderia.bxj.home.mvp.presenter.SelectDevicesPresenter;

import dagger.MembersInjector;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class SelectDevicesPresenterMembersInjector {
  public static void injectErrorHandler(SelectDevicesPresenter instance,
      RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }
}
