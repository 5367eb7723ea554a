/*
 * Assigns the gson and application fields of MessageNoticeModel. MessageNoticeModelFactory calls
 * the static setters right after constructing each model.
 */
package app.find.mvp.factory;

import android.app.Application;

import com.jalderia.bxj.find.mvp.model.MessageNoticeModel;
import com.google.gson.Gson;

import dagger.MembersInjector;

public final class MessageNoticeModelMembersInjector implements MembersInjector<MessageNoticeModel> {

    public MessageNoticeModelMembersInjector(){

    }
    @Override
    public void injectMembers(MessageNoticeModel instance) {
        injectGson(instance,instance.gson);
        injectApplication(instance, instance.application);
    }

    /**
     * Direct assignment with no null check, so a null Gson is stored unchanged.
     */
    public static void injectGson(MessageNoticeModel  instance, Gson gson) {
        instance.gson = gson;
    }

    public static void injectApplication(MessageNoticeModel  instance, Application application) {
        instance.application = application;
    }
}
