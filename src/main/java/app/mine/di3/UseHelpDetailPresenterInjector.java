package app.mine.di3;

import android.app.Application;

import com.jalderia.bxj.mine.mvp.presenter.UseHelpDetailPresenter;

import d.b_2;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Plain field assignment. The presenter must keep errorHandler and application public for this
 * class to compile.
 */
public final class UseHelpDetailPresenterInjector implements b_2<UseHelpDetailPresenter> {
   public static void injectErrorHandler(UseHelpDetailPresenter instance, RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

   public static void injectApplication(UseHelpDetailPresenter instance,
      Application application) {
    instance.application = application;
  }
}
