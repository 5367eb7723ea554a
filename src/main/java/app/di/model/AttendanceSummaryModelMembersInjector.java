/*
 * Holds static setters that AttendanceSummaryModelFactory calls to put Gson and Application into a
 * new AttendanceSummaryModel; because injectMembers does nothing, only those static calls fill the
 * fields.
 */
package app.di.model;

import android.app.Application;

import com.jalderia.bxj.home.mvp.model.AttendanceSummaryModel;
import com.google.gson.Gson;

public final class AttendanceSummaryModelMembersInjector implements dagger.MembersInjector<AttendanceSummaryModel> {
    @Override public void injectMembers(AttendanceSummaryModel instance) { } // the factory writes the fields through the static methods
    public static void injectGson(AttendanceSummaryModel instance, Gson gson) {
        // Assigned from another package, so the model's gson field has to stay public; a null
        // instance throws NullPointerException.
        instance.gson = gson;
    }

    public static void injectApplication(AttendanceSummaryModel instance, Application application) {
        instance.application = application;
    }
}
