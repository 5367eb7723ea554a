/*
 * Assigns the gson and application fields of AccordingTypeShowMessageActivityModel. The matching
 * factory calls the static setters right after constructing the model.
 */
package app.find.mvp.factory;

import android.app.Application;

import com.jalderia.bxj.find.mvp.model.AccordingTypeShowMessageActivityModel;
import com.google.gson.Gson;

import dagger.MembersInjector;

/**
 * 根据类型展示公告列表
 */
public final class AccordingTypeShowMessageModelMembersInjector implements MembersInjector<AccordingTypeShowMessageActivityModel> {

  public AccordingTypeShowMessageModelMembersInjector() {
  }

  @Override
  public void injectMembers(AccordingTypeShowMessageActivityModel instance) {
    injectGson(instance,instance.gson);
    injectApplication(instance, instance.application);
  }

  /**
   * Plain field assignment with no null check, so whatever is passed, including null, is stored as
   * is.
   */
  public static void injectGson(AccordingTypeShowMessageActivityModel  instance, Gson gson) {
    instance.gson = gson;
  }

  public static void injectApplication(AccordingTypeShowMessageActivityModel  instance, Application application) {
    instance.application = application;
  }
}
