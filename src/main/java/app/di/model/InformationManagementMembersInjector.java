/*
 * Fills the gson and application fields of an InformationManagementModel that already exists, and
 * InformationManagementModelFactory calls both static setters after building it.
 */
package app.di.model;

import android.app.Application;

import com.jalderia.bxj.home.mvp.model.InformationManagementModel;
import com.google.gson.Gson;

/**
 * 信息发布
 */
public final class InformationManagementMembersInjector
    implements dagger.MembersInjector<InformationManagementModel> {

    @Override public void injectMembers(InformationManagementModel instance) { } // the factory writes the fields through the static methods
  /**
   * Plain field write: a null instance throws NullPointerException, and a null gson is stored.
   */
  public static void injectGson(InformationManagementModel instance, Gson gson) {
    instance.gson = gson;
  }

  public static void injectApplication(
      InformationManagementModel instance, Application application) {
    instance.application = application;
  }
}
