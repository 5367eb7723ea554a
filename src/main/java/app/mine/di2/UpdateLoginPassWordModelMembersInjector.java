/*
 * Static setters that write the gson and application fields of UpdateLoginPassWordModel straight
 * onto an instance. This package differs from the model's, so those fields have to be public.
 */
package app.mine.di2;

import android.app.Application;

import com.jalderia.bxj.mine.mvp.model.UpdateLoginPassWordModel;
import com.google.gson.Gson;

public final class UpdateLoginPassWordModelMembersInjector implements dagger.MembersInjector<UpdateLoginPassWordModel> {
  public static void injectGson(UpdateLoginPassWordModel instance, Gson gson) {
    instance.gson = gson;
  }

  public static void injectApplication(UpdateLoginPassWordModel instance, Application application) {
    instance.application = application;
  }

    @Override public void injectMembers(UpdateLoginPassWordModel instance) { } // the factory writes the fields through the static methods
}
