/*
 * Sets the Gson and Application fields of an already built ApplicationFormDetailModel, and its
 * factory calls both static setters after construction.
 */
package app.di.model;

import android.app.Application;

import com.jalderia.bxj.home.mvp.model.ApplicationFormDetailModel;
import com.google.gson.Gson;

/**
 * 申请审核
 */
public final class ApplicationFormDetailMembersInjector
    implements dagger.MembersInjector<ApplicationFormDetailModel> {

    @Override public void injectMembers(ApplicationFormDetailModel instance) { } // the factory writes the fields through the static methods
  /**
   * Plain assignment with no null check, so a null argument is stored as it is.
   */
  public static void injectGson(ApplicationFormDetailModel instance, Gson gson) {
    instance.gson = gson;
  }

  public static void injectApplication(ApplicationFormDetailModel instance, Application application) {
    instance.application = application;
  }
}
