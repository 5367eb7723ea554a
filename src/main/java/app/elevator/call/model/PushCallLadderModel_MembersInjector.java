/*
 * Sets the gson and application fields of a PushCallLadderModel through static methods that its
 * factory calls. injectMembers leaves the instance unchanged, so calling it alone injects nothing.
 */
package app.elevator.call.model;

import android.app.Application;

import com.jalderia.common.module.mvp.model.PushCallLadderModel;
import com.google.gson.Gson;

import dagger.MembersInjector;

public final class PushCallLadderModel_MembersInjector implements MembersInjector<PushCallLadderModel> {
  @Override
  public void injectMembers(PushCallLadderModel instance) {
    // Fields are set by the factory through the static methods below.
  }

  public static void injectGson(PushCallLadderModel instance, Gson gson) {
    instance.gson = gson;
  }

  public static void injectApplication(PushCallLadderModel instance, Application application) {
    instance.application = application;
  }
}
