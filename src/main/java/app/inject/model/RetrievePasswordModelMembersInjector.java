/*
 * Static helpers that write a Gson and an Application into a RetrievePasswordModel, used by
 * RetrievePasswordModelFactory directly after construction.
 */
package app.inject.model;

import android.app.Application;

import com.jalderia.bxj.base.mvp.model.RetrievePasswordModel;
import com.google.gson.Gson;

import dagger.MembersInjector;

public final class RetrievePasswordModelMembersInjector implements MembersInjector<RetrievePasswordModel> {
  // Fields are set only through the static inject methods below.
  @Override
  public void injectMembers(RetrievePasswordModel instance) {
  }

  public static void injectGson(RetrievePasswordModel instance, Gson gson) {
    // Plain field write across packages, so the field must be public; there is no null check.
    instance.gson = gson;
  }

  public static void injectApplication(RetrievePasswordModel instance, Application application) {
    instance.application = application;
  }
}
