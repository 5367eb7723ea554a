package app.di.model;

import android.app.Application;

import com.jalderia.bxj.home.mvp.model.ForeignPersonnelQueryModel;
import com.google.gson.Gson;

/**
 * Each field is set with no checks; a repeat call overwrites it, null included.
 */
public final class ForeignPersonnelQueryModelMembersInjector implements d.b_2<ForeignPersonnelQueryModel> {
    public static void injectGson(ForeignPersonnelQueryModel instance, Gson gson) {
        instance.gson = gson;
    }

    public static void injectApplication(ForeignPersonnelQueryModel instance, Application application) {
        instance.application = application;
    }
}
