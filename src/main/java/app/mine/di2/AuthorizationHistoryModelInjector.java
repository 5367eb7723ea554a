/*
 * Field setters for AuthorizationHistoryModel that write its gson and application directly. They
 * depend on those fields being accessible from this package and are meant to be called after the
 * constructor.
 */
package app.mine.di2;

import android.app.Application;

import com.jalderia.bxj.mine.mvp.model.AuthorizationHistoryModel;
import com.google.gson.Gson;

public final class AuthorizationHistoryModelInjector implements dagger.MembersInjector<AuthorizationHistoryModel> {
    public static void injectGson(AuthorizationHistoryModel instance, Gson gson) {
        instance.gson = gson;
    }

    public static void injectApplication(AuthorizationHistoryModel instance,
                                         Application application) {
        instance.application = application;
    }

    @Override public void injectMembers(AuthorizationHistoryModel instance) { } // the factory writes the fields through the static methods
}
