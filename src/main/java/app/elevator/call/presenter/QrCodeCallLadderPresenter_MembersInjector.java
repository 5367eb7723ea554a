/*
 * Writes the errorHandler and application fields into a QrCodeCallLadderPresenter for its factory,
 * which calls both static setters right after the constructor. The empty injectMembers sets
 * nothing, so those setters are the only path here that fills the fields.
 */
package app.elevator.call.presenter;

import android.app.Application;

import com.jalderia.common.module.mvp.presenter.QrCodeCallLadderPresenter;

import dagger.MembersInjector;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class QrCodeCallLadderPresenter_MembersInjector implements MembersInjector<QrCodeCallLadderPresenter> {
  @Override
  public void injectMembers(QrCodeCallLadderPresenter instance) {
    // Fields are set by the factory through the static methods below.
  }

  public static void injectErrorHandler(QrCodeCallLadderPresenter instance,
      RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  public static void injectApplication(QrCodeCallLadderPresenter instance,
      Application application) {
    instance.application = application;
  }
}
