/*
 * Static setters used by HistoryRecordModelFactory to put Gson and Application into a new
 * HistoryRecordModel; injectMembers does nothing on its own.
 */
package app.di.model;

import android.app.Application;

import com.jalderia.bxj.home.mvp.model.HistoryRecordModel;
import com.google.gson.Gson;

public final class HistoryRecordModelMembersInjector implements dagger.MembersInjector<HistoryRecordModel> {

    @Override public void injectMembers(HistoryRecordModel instance) { } // the factory writes the fields through the static methods
    public static void injectGson(HistoryRecordModel instance, Gson gson) {
        instance.gson = gson;
    }

    public static void injectApplication(HistoryRecordModel instance, Application application) {
        // Stores the argument as is, null included; requires the field to be public from this
        // package.
        instance.application = application;
    }
}
