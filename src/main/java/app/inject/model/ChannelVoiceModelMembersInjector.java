/*
 * Static setters that place a Gson and an Application into a ChannelVoiceModel's fields, called by
 * ChannelVoiceModelFactory after it builds the model.
 */
package app.inject.model;

import android.app.Application;

import com.jalderia.bxj.base.mvp.model.ChannelVoiceModel;
import com.google.gson.Gson;

import dagger.MembersInjector;

public final class ChannelVoiceModelMembersInjector implements MembersInjector<ChannelVoiceModel> {
  // Fields are set only through the static inject methods below.
  @Override
  public void injectMembers(ChannelVoiceModel instance) {
  }

  public static void injectGson(ChannelVoiceModel instance, Gson gson) {
    // Writes across packages, so the model's field must be public.
    instance.gson = gson;
  }

  public static void injectApplication(ChannelVoiceModel instance, Application application) {
    instance.application = application;
  }
}
