package app.mine.di3;

import android.app.Application;

import com.jalderia.bxj.mine.mvp.presenter.MineWorkOrderPresenter;

import d.b_2;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Writes fields after construction. errorHandler and application must stay public because the
 * presenter sits in another package.
 */
public final class MineWorkOrderPresenterInjector implements b_2<MineWorkOrderPresenter> {
   public static void injectErrorHandler(MineWorkOrderPresenter instance, RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

   public static void injectApplication(MineWorkOrderPresenter instance, Application application) {
    instance.application = application;
  }
}
