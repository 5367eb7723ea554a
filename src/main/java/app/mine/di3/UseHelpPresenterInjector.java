package app.mine.di3;

import android.app.Application;

import com.jalderia.bxj.mine.mvp.presenter.UseHelpPresenter;

import d.b_2;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Assigns public presenter fields and overwrites any earlier value without checking for null.
 */
public final class UseHelpPresenterInjector implements b_2<UseHelpPresenter> {
   public static void injectErrorHandler(UseHelpPresenter instance, RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

   public static void injectApplication(UseHelpPresenter instance, Application application) {
    instance.application = application;
  }
}
