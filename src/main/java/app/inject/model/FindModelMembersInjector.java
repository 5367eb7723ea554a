/*
 * Static writers for a FindModel's gson and application fields, used by FindModelFactory once the
 * model exists.
 */
package app.inject.model;

import android.app.Application;

import com.jalderia.bxj.base.mvp.model.FindModel;
import com.google.gson.Gson;

import dagger.MembersInjector;

public final class FindModelMembersInjector implements MembersInjector<FindModel> {
  // Fields are set only through the static inject methods below.
  @Override
  public void injectMembers(FindModel instance) {
  }

  public static void injectGson(FindModel instance, Gson gson) {
    // Direct assignment from another package, so the field must be public.
    instance.gson = gson;
  }

  public static void injectApplication(FindModel instance, Application application) {
    instance.application = application;
  }
}
