/*
 * Static field setters used by ComplaintAdviceDetailModelFactory right after construction. The
 * overridden injectMembers leaves an instance untouched, so calling it alone sets neither field.
 */
package app.di.model;

import android.app.Application;

import com.jalderia.bxj.home.mvp.model.ComplaintAdviceDetailModel;
import com.google.gson.Gson;

public final class ComplaintAdviceDetailModelMembersInjector implements dagger.MembersInjector<ComplaintAdviceDetailModel> {

    @Override public void injectMembers(ComplaintAdviceDetailModel instance) { } // the factory writes the fields through the static methods
    public static void injectGson(ComplaintAdviceDetailModel instance, Gson gson) {
        instance.gson = gson;
    }

    public static void injectApplication(ComplaintAdviceDetailModel instance, Application application) {
        // Stores whatever Application is given, null included, with no check; the write only
        // compiles while the field is public.
        instance.application = application;
    }
}
