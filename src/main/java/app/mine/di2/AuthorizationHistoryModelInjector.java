package app.mine.di2;

import android.app.Application;

import com.jalderia.bxj.mine.mvp.model.AuthorizationHistoryModel;
import com.google.gson.Gson;

/**
 * Sets fields from outside the model's package, so those fields must remain public and non-final.
 */
public final class AuthorizationHistoryModelInjector implements d.b_2<AuthorizationHistoryModel> {
    public static void injectGson(AuthorizationHistoryModel instance, Gson gson) {
        instance.gson = gson;
    }

    public static void injectApplication(AuthorizationHistoryModel instance,
                                         Application application) {
        instance.application = application;
    }
}
