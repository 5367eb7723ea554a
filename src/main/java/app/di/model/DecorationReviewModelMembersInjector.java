/*
 * Static setters that DecorationReviewModelFactory calls to put Gson and Application into a
 * DecorationReviewModel once it is built; injectMembers does nothing on its own.
 */
package app.di.model;

import android.app.Application;

import com.jalderia.bxj.home.mvp.model.DecorationReviewModel;
import com.google.gson.Gson;

public final class DecorationReviewModelMembersInjector implements dagger.MembersInjector<DecorationReviewModel> {

    @Override public void injectMembers(DecorationReviewModel instance) { } // the factory writes the fields through the static methods
    public static void injectGson(DecorationReviewModel instance, Gson gson) {
        // Works only while the model's gson field is public, since this class lives in another
        // package.
        instance.gson = gson;
    }

    public static void injectApplication(DecorationReviewModel instance, Application application) {
        instance.application = application;
    }
}
