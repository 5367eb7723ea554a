/*
 * Assigns Gson and Application straight into AboutAppModel's fields, so those fields must stay
 * reachable from this package; renaming or hiding them breaks these setters.
 */
package app.mine.di2;

import android.app.Application;

import com.jalderia.bxj.mine.mvp.model.AboutAppModel;
import com.google.gson.Gson;

public final class AboutAppModelInjector implements dagger.MembersInjector<AboutAppModel> {
    public static void injectGson(AboutAppModel instance, Gson gson) {
        instance.gson = gson;
    }

    public static void injectApplication(AboutAppModel instance, Application application) {
        instance.application = application;
    }

    @Override public void injectMembers(AboutAppModel instance) { } // the factory writes the fields through the static methods
}
