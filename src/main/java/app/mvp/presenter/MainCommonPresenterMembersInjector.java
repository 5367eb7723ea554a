/*
 * Writes the given RxErrorHandler into MainCommonPresenter's public errorHandler field;
 * MainCommonPresenterFactory calls it right after construction.
 */
package app.mvp.presenter;

import com.jalderia.bxj.app.mvp.presenter.MainCommonPresenter;

import dagger.MembersInjector;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class MainCommonPresenterMembersInjector {
  public static void injectErrorHandler(
      MainCommonPresenter instance, RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }
}
