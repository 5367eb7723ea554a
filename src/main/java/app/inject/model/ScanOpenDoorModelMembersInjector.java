/*
 * Static setters that put a Gson and an Application into a ScanOpenDoorModel's fields;
 * ScanOpenDoorModelFactory calls them after building it.
 */
package app.inject.model;

import android.app.Application;

import com.jalderia.bxj.base.mvp.model.ScanOpenDoorModel;
import com.google.gson.Gson;

import dagger.MembersInjector;

public final class ScanOpenDoorModelMembersInjector implements MembersInjector<ScanOpenDoorModel> {
  // Fields are set only through the static inject methods below.
  @Override
  public void injectMembers(ScanOpenDoorModel instance) {
  }

  public static void injectGson(ScanOpenDoorModel instance, Gson gson) {
    // Cross-package field write, so the field must be public; the value is stored unchecked.
    instance.gson = gson;
  }

  public static void injectApplication(ScanOpenDoorModel instance, Application application) {
    instance.application = application;
  }
}
