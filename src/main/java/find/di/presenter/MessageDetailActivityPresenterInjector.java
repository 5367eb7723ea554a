/*
 * Assigns the RxErrorHandler and Application fields of MessageDetailActivityPresenter through
 * static methods that MessageDetailActivityPresenterFactory calls right after construction.
 */
package find.di.presenter;

import android.app.Application;

import com.jalderia.bxj.find.mvp.presenter.MessageDetailActivityPresenter;

import dagger.MembersInjector;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class MessageDetailActivityPresenterInjector implements MembersInjector<MessageDetailActivityPresenter> {
  /**
   * Overwrites any previous value and does not check for null.
   */
  public static void injectErrorHandler(MessageDetailActivityPresenter instance,
      RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  public static void injectApplication(MessageDetailActivityPresenter instance,
      Application application) {
    instance.application = application;
  }

    @Override public void injectMembers(MessageDetailActivityPresenter instance) { } // the factory writes the fields through the static methods
}
