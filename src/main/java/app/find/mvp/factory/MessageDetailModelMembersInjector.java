/*
 * Assigns the gson and application fields of MessageDetailActivityModel. MessageDetailModelFactory
 * calls the static setters right after constructing the model.
 */
package app.find.mvp.factory;

import android.app.Application;

import com.jalderia.bxj.find.mvp.model.MessageDetailActivityModel;
import com.google.gson.Gson;

import dagger.MembersInjector;

/**
 * 消息详情Model成员注入
 */
public final class MessageDetailModelMembersInjector implements MembersInjector<MessageDetailActivityModel> {

  public MessageDetailModelMembersInjector() {
  }

  @Override
  public void injectMembers(MessageDetailActivityModel instance) {
    injectGson(instance,instance.gson);
    injectApplication(instance, instance.application);
  }

  /**
   * Direct assignment without a null check, so a null argument is stored unchanged.
   */
  public static void injectGson(MessageDetailActivityModel  instance, Gson gson) {
    instance.gson = gson;
  }

  public static void injectApplication(MessageDetailActivityModel  instance, Application application) {
    instance.application = application;
  }
}
