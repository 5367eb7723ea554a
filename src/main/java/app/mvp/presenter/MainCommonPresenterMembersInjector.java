package app.mvp.presenter;

import com.jalderia.bxj.app.mvp.presenter.MainCommonPresenter;

import d.b_2;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class MainCommonPresenterMembersInjector implements b_2<MainCommonPresenter> {
  public static void injectErrorHandler(
      MainCommonPresenter instance, RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }
}
