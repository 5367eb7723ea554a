/*
 * Sets the errorHandler and application fields on a PushCallLadderPresenter; its factory calls
 * these setters right after construction. injectMembers is empty, so calling it alone leaves both
 * fields as they were.
 */
package app.elevator.call.presenter;

import android.app.Application;

import com.jalderia.common.module.mvp.presenter.PushCallLadderPresenter;

import dagger.MembersInjector;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class PushCallLadderPresenter_MembersInjector implements MembersInjector<PushCallLadderPresenter> {
  @Override
  public void injectMembers(PushCallLadderPresenter instance) {
    // Fields are set by the factory through the static methods below.
  }

  public static void injectErrorHandler(PushCallLadderPresenter instance, RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  public static void injectApplication(PushCallLadderPresenter instance, Application application) {
    instance.application = application;
  }
}
