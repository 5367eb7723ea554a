/*
 * Fills the gson and application fields of an AttendanceRecordModel after it is built, and
 * AttendanceRecordModelFactory uses both static methods for that.
 */
package app.di.model;

import android.app.Application;

import com.jalderia.bxj.home.mvp.model.AttendanceRecordModel;
import com.google.gson.Gson;

/**
 * 考勤记录
 */
public final class AttendanceRecordMembersInjector implements dagger.MembersInjector<AttendanceRecordModel> {
    @Override public void injectMembers(AttendanceRecordModel instance) { } // the factory writes the fields through the static methods
  public static void injectGson(AttendanceRecordModel instance, Gson gson) {
    instance.gson = gson;
  }

  /**
   * Replaces the model's application, and a null value is kept as given.
   */
  public static void injectApplication(AttendanceRecordModel instance, Application application) {
    instance.application = application;
  }
}
