/*
 * Static setters through which ComplaintAdviceModelFactory fills gson and application on a new
 * ComplaintAdviceModel; injectMembers performs no work.
 */
package app.di.model;

import android.app.Application;

import com.jalderia.bxj.home.mvp.model.ComplaintAdviceModel;
import com.google.gson.Gson;

public final class ComplaintAdviceModelMembersInjector implements dagger.MembersInjector<ComplaintAdviceModel> {

    @Override public void injectMembers(ComplaintAdviceModel instance) { } // the factory writes the fields through the static methods
    public static void injectGson(ComplaintAdviceModel instance, Gson gson) {
        // Direct field assignment across packages, so the model's gson must be public; a null
        // instance throws NullPointerException.
        instance.gson = gson;
    }

    public static void injectApplication(ComplaintAdviceModel instance, Application application) {
        instance.application = application;
    }
}
