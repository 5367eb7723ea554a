/*
 * Static setters that assign gson and application on a UseHelpModel once its factory has built it.
 * Because they are in another package, those fields must be public.
 */
package app.mine.di2;

import android.app.Application;

import com.jalderia.bxj.mine.mvp.model.UseHelpModel;
import com.google.gson.Gson;

public final class UseHelpModelMembersInjector implements dagger.MembersInjector<UseHelpModel> {
  public static void injectGson(UseHelpModel instance, Gson gson) {
    instance.gson = gson;
  }

  public static void injectApplication(UseHelpModel instance, Application application) {
    instance.application = application;
  }

    @Override public void injectMembers(UseHelpModel instance) { } // the factory writes the fields through the static methods
}
