/*
 * Writes the gson and application fields of a QrCodeCallLadderModel for its factory. Because
 * injectMembers does nothing, these fields are set only when the static methods are called
 * directly.
 */
package app.elevator.call.model;

import android.app.Application;

import com.jalderia.common.module.mvp.model.QrCodeCallLadderModel;
import com.google.gson.Gson;

import dagger.MembersInjector;

public final class QrCodeCallLadderModel_MembersInjector implements MembersInjector<QrCodeCallLadderModel> {
  @Override
  public void injectMembers(QrCodeCallLadderModel instance) {
    // Fields are set by the factory through the static methods below.
  }

  public static void injectGson(QrCodeCallLadderModel instance, Gson gson) {
    instance.gson = gson;
  }

  public static void injectApplication(QrCodeCallLadderModel instance, Application application) {
    instance.application = application;
  }
}
