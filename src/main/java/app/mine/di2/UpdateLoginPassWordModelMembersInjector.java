package app.mine.di2;

import android.app.Application;

import com.jalderia.bxj.mine.mvp.model.UpdateLoginPassWordModel;
import com.google.gson.Gson;

/**
 * Assigns the model's fields from another package, so gson and application on the model must stay
 * public.
 */
public final class UpdateLoginPassWordModelMembersInjector implements d.b_2<UpdateLoginPassWordModel> {
  public static void injectGson(UpdateLoginPassWordModel instance, Gson gson) {
    instance.gson = gson;
  }

  public static void injectApplication(UpdateLoginPassWordModel instance, Application application) {
    instance.application = application;
  }
}
