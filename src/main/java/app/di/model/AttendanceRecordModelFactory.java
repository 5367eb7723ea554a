/*
 * Supplies AttendanceRecordModel instances to the injection graph. It keeps three providers, and
 * get() passes them to provideInstance. That method calls the model's constructor with the
 * repository manager, then writes gson and application through AttendanceRecordMembersInjector. No
 * instance is cached, so each get() returns a new model.
 */
package app.di.model;

import android.app.Application;

import com.jalderia.bxj.home.mvp.model.AttendanceRecordModel;
import com.google.gson.Gson;

import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * 考勤记录
 */
public final class AttendanceRecordModelFactory implements Factory<AttendanceRecordModel> {
  public final Provider<IRepositoryManager> managerProvider;

  public final Provider<Gson> gsonProvider;

  public final Provider<Application> applicationProvider;

  public AttendanceRecordModelFactory(
      Provider<IRepositoryManager> managerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.managerProvider = managerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public AttendanceRecordModel get() {
    return provideInstance(managerProvider, gsonProvider, applicationProvider);
  }

  public static AttendanceRecordModelFactory create(
      Provider<IRepositoryManager> managerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new AttendanceRecordModelFactory(managerProvider, gsonProvider, applicationProvider);
  }

  /**
   * Usable without a factory object, and each call asks every provider for a value exactly once.
   */
  public static AttendanceRecordModel provideInstance(
      Provider<IRepositoryManager> managerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    AttendanceRecordModel instance = new AttendanceRecordModel(managerProvider.get());
    // Gson is written before Application, and neither is available inside the model's constructor
    // because both writes follow it.
    AttendanceRecordMembersInjector.injectGson(instance, gsonProvider.get());
    AttendanceRecordMembersInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }
}
