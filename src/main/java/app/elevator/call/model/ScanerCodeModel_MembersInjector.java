/*
 * Assigns the gson and application fields of a ScanerCodeModel when its factory calls the static
 * methods. injectMembers does nothing, so it cannot be used on its own to fill those fields.
 */
package app.elevator.call.model;

import android.app.Application;

import com.jalderia.bxj.base.mvp.model.ScanerCodeModel;
import com.google.gson.Gson;

import dagger.MembersInjector;

public final class ScanerCodeModel_MembersInjector implements MembersInjector<ScanerCodeModel> {
  @Override
  public void injectMembers(ScanerCodeModel instance) {
    // Fields are set by the factory through the static methods below.
  }

  public static void injectGson(ScanerCodeModel instance, Gson gson) {
    instance.gson = gson;
  }

  public static void injectApplication(ScanerCodeModel instance, Application application) {
    instance.application = application;
  }
}
