/*
 * Writes gson and application into an InformationDeliveryModel that is already constructed, and
 * InformationDeliveryModelFactory calls both static methods after construction.
 */
package app.di.model;

import android.app.Application;

import com.jalderia.bxj.home.mvp.model.InformationDeliveryModel;
import com.google.gson.Gson;

/**
 * 信息发布
 */
public final class InformationDeliveryModelMembersInjector
    implements dagger.MembersInjector<InformationDeliveryModel> {

    @Override public void injectMembers(InformationDeliveryModel instance) { } // the factory writes the fields through the static methods
  /**
   * Direct store: the instance must be non-null, and a null gson is kept.
   */
  public static void injectGson(InformationDeliveryModel instance, Gson gson) {
    instance.gson = gson;
  }

  public static void injectApplication(
      InformationDeliveryModel instance, Application application) {
    instance.application = application;
  }
}
