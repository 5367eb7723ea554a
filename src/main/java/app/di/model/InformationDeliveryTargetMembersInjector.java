/*
 * Sets the gson and application fields of an existing InformationDeliveryTargetModel, and
 * InformationDeliveryTargetModelFactory calls both static setters once it has built the model.
 */
package app.di.model;

import android.app.Application;

import com.jalderia.bxj.home.mvp.model.InformationDeliveryTargetModel;
import com.google.gson.Gson;

/**
 * 信息发布
 */
public final class InformationDeliveryTargetMembersInjector
    implements dagger.MembersInjector<InformationDeliveryTargetModel> {

    @Override public void injectMembers(InformationDeliveryTargetModel instance) { } // the factory writes the fields through the static methods
  public static void injectGson(InformationDeliveryTargetModel instance, Gson gson) {
    instance.gson = gson;
  }

  /**
   * Replaces any earlier application on the model without a null check.
   */
  public static void injectApplication(
      InformationDeliveryTargetModel instance, Application application) {
    instance.application = application;
  }
}
