/*
 * Assigns the gson and application fields of an existing InformationDetailModel, and
 * InformationDetailModelFactory calls both static methods after construction.
 */
package app.di.model;

import android.app.Application;

import com.jalderia.bxj.home.mvp.model.InformationDetailModel;
import com.google.gson.Gson;

/**
 * 信息发布
 */
public final class InformationDetailMembersInjector implements dagger.MembersInjector<InformationDetailModel> {

    @Override public void injectMembers(InformationDetailModel instance) { } // the factory writes the fields through the static methods
  public static void injectGson(InformationDetailModel instance, Gson gson) {
    instance.gson = gson;
  }

  /**
   * Overwrites the model's application, and a null value is stored without complaint.
   */
  public static void injectApplication(InformationDetailModel instance, Application application) {
    instance.application = application;
  }
}
