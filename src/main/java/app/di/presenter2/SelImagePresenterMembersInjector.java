package app.di.presenter2;

import com.jalderia.bxj.home.mvp.presenter.SelImagePresenter;

import d.b_2;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class SelImagePresenterMembersInjector implements b_2<SelImagePresenter> {
  /**
   * Plain field write with no null check, so a null handler is stored as is. The factory calls it
   * after construction.
   */
  public static void injectErrorHandler(SelImagePresenter instance, RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }
}
