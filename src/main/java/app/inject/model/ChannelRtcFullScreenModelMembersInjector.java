/*
 * Static setters that write a Gson and an Application straight into a ChannelRtcFullScreenModel,
 * used by its factory right after construction.
 */
package app.inject.model;

import android.app.Application;

import com.jalderia.bxj.base.mvp.model.ChannelRtcFullScreenModel;
import com.google.gson.Gson;

import dagger.MembersInjector;

public final class ChannelRtcFullScreenModelMembersInjector implements MembersInjector<ChannelRtcFullScreenModel> {
  // Fields are set only through the static inject methods below.
  @Override
  public void injectMembers(ChannelRtcFullScreenModel instance) {
  }

  public static void injectGson(ChannelRtcFullScreenModel instance, Gson gson) {
    // A plain field write across packages, so the model's field must be public; no null check is
    // made.
    instance.gson = gson;
  }

  public static void injectApplication(ChannelRtcFullScreenModel instance, Application application) {
    instance.application = application;
  }
}
