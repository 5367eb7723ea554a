/*
 * Assigns Gson and Application directly to a CloudKeyModel's fields; CloudKeyModelFactory calls
 * these right after construction.
 */
package app.inject.model;

import android.app.Application;

import com.jalderia.bxj.base.mvp.model.CloudKeyModel;
import com.google.gson.Gson;

import dagger.MembersInjector;

public final class CloudKeyModelMembersInjector implements MembersInjector<CloudKeyModel> {
  // Fields are set only through the static inject methods below.
  @Override
  public void injectMembers(CloudKeyModel instance) {
  }

  public static void injectGson(CloudKeyModel instance, Gson gson) {
    // Overwrites any earlier value, and the argument is stored unchecked, null included.
    instance.gson = gson;
  }

  public static void injectApplication(CloudKeyModel instance, Application application) {
    instance.application = application;
  }
}
