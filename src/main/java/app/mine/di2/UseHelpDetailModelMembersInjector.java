/*
 * Static setters that put gson and application onto a UseHelpDetailModel after its factory has
 * constructed it. They assign the fields from another package, so both must be public in the
 * model.
 */
package app.mine.di2;

import android.app.Application;

import com.jalderia.bxj.mine.mvp.model.UseHelpDetailModel;
import com.google.gson.Gson;

public final class UseHelpDetailModelMembersInjector implements dagger.MembersInjector<UseHelpDetailModel> {
  public static void injectGson(UseHelpDetailModel instance, Gson gson) {
    instance.gson = gson;
  }

  public static void injectApplication(UseHelpDetailModel instance, Application application) {
    instance.application = application;
  }

    @Override public void injectMembers(UseHelpDetailModel instance) { } // the factory writes the fields through the static methods
}
