package find.di.presenter;

import android.app.Application;

import com.jalderia.bxj.find.mvp.presenter.MessageNoticePresenter;

import d.b_2;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Writes straight into the presenter's fields without null checks. Those fields must stay public
 * across packages.
 */
public final class MessageNoticePresenterInjector implements b_2<MessageNoticePresenter> {
  public static void injectErrorHandler(MessageNoticePresenter instance,
      RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  public static void injectApplication(MessageNoticePresenter instance, Application application) {
    instance.application = application;
  }
}
