/*
 * Sets the Gson and Application fields on an AttendanceManagementModel that already exists, and
 * AttendanceManagementModelFactory calls both setters right after construction.
 */
package app.di.model;

import android.app.Application;

import com.jalderia.bxj.home.mvp.model.AttendanceManagementModel;
import com.google.gson.Gson;

/**
 * 考勤管理
 */
public final class AttendanceManagementMembersInjector
    implements dagger.MembersInjector<AttendanceManagementModel> {
    @Override public void injectMembers(AttendanceManagementModel instance) { } // the factory writes the fields through the static methods
  public static void injectGson(AttendanceManagementModel instance, Gson gson) {
    instance.gson = gson;
  }

  /**
   * Replaces any earlier value, and a null value is stored without a check.
   */
  public static void injectApplication(
      AttendanceManagementModel instance, Application application) {
    instance.application = application;
  }
}
