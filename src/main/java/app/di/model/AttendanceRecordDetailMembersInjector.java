/*
 * Assigns the Gson and Application fields of an existing AttendanceRecordDetailModel, and
 * AttendanceRecordDetailModelFactory calls these two static setters once for each new model.
 */
package app.di.model;

import android.app.Application;

import com.jalderia.bxj.home.mvp.model.AttendanceRecordDetailModel;
import com.google.gson.Gson;

/**
 * 考勤记录
 */
public final class AttendanceRecordDetailMembersInjector
    implements dagger.MembersInjector<AttendanceRecordDetailModel> {
    @Override public void injectMembers(AttendanceRecordDetailModel instance) { } // the factory writes the fields through the static methods
  /**
   * Needs a non-null instance or it throws NullPointerException, while a null gson is simply
   * stored.
   */
  public static void injectGson(AttendanceRecordDetailModel instance, Gson gson) {
    instance.gson = gson;
  }

  public static void injectApplication(
      AttendanceRecordDetailModel instance, Application application) {
    instance.application = application;
  }
}
