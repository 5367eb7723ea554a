/*
 * Static setters that write a Gson and an Application into a WifiConfigNetworkModel, used by
 * WifiConfigNetworkModelFactory right after it constructs the model.
 */
package app.inject.model;

import android.app.Application;

import com.jalderia.bxj.base.mvp.model.WifiConfigNetworkModel;
import com.google.gson.Gson;

import dagger.MembersInjector;

public final class WifiConfigNetworkModelMembersInjector
    implements MembersInjector<WifiConfigNetworkModel> {
  // Fields are set only through the static inject methods below.
  @Override
  public void injectMembers(WifiConfigNetworkModel instance) {
  }

  public static void injectGson(WifiConfigNetworkModel instance, Gson gson) {
    // Direct write from another package, so the model's field must be public; null is stored as
    // given.
    instance.gson = gson;
  }

  public static void injectApplication(WifiConfigNetworkModel instance, Application application) {
    instance.application = application;
  }
}
