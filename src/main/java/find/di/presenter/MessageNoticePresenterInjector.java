package find.di.presenter;

import android.app.Application;

import com.jalderia.bxj.find.mvp.presenter.MessageNoticePresenter;

import dagger.MembersInjector;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Sets the RxErrorHandler and Application fields of MessageNoticePresenter through static methods,
 * which MessageNoticePresenterFactory calls once the presenter has been constructed.
 */
public final class MessageNoticePresenterInjector implements MembersInjector<MessageNoticePresenter> {
  public static void injectErrorHandler(MessageNoticePresenter instance,
      RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  /**
   * Plain assignment with no null check, replacing whatever value was there before.
   */
  public static void injectApplication(MessageNoticePresenter instance, Application application) {
    instance.application = application;
  }

    @Override public void injectMembers(MessageNoticePresenter instance) { } // the factory writes the fields through the static methods
}
