/*
 * Creates AttendanceRecordDetailModel objects. Providers for the repository manager, Gson and
 * Application are stored by the constructor or by create(), and each get() forwards them to
 * provideInstance. That method constructs the model around the repository manager, then fills gson
 * and application through AttendanceRecordDetailMembersInjector, returning a new model on each
 * call.
 */
package app.di.model;

import android.app.Application;

import com.jalderia.bxj.home.mvp.model.AttendanceRecordDetailModel;
import com.google.gson.Gson;

import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * 考勤记录
 */
public final class AttendanceRecordDetailModelFactory implements Factory<AttendanceRecordDetailModel> {
  /**
   * Read on every get(); the provider's own behavior decides whether the same manager comes back
   * each time.
   */
  public final Provider<IRepositoryManager> managerProvider;

  public final Provider<Gson> gsonProvider;

  public final Provider<Application> applicationProvider;

  public AttendanceRecordDetailModelFactory(
      Provider<IRepositoryManager> managerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.managerProvider = managerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public AttendanceRecordDetailModel get() {
    return provideInstance(managerProvider, gsonProvider, applicationProvider);
  }

  public static AttendanceRecordDetailModelFactory create(
      Provider<IRepositoryManager> managerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new AttendanceRecordDetailModelFactory(managerProvider, gsonProvider, applicationProvider);
  }

  public static AttendanceRecordDetailModel provideInstance(
      Provider<IRepositoryManager> managerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    // Only the repository manager goes through the constructor, and the other two values arrive
    // afterwards as field writes.
    AttendanceRecordDetailModel instance = new AttendanceRecordDetailModel(managerProvider.get());
    AttendanceRecordDetailMembersInjector.injectGson(instance, gsonProvider.get());
    AttendanceRecordDetailMembersInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }
}
