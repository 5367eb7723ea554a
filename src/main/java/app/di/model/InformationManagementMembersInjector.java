package app.di.model;

import android.app.Application;

import com.jalderia.bxj.home.mvp.model.InformationManagementModel;
import com.google.gson.Gson;

/**
 * 信息发布
 */
public final class InformationManagementMembersInjector
    implements d.b_2<InformationManagementModel> {
  /**
   * Writing fields of a class in another package requires them to be public, so gson and
   * application must stay public.
   */
  public static void injectGson(InformationManagementModel instance, Gson gson) {
    instance.gson = gson;
  }

  public static void injectApplication(
      InformationManagementModel instance, Application application) {
    instance.application = application;
  }
}
