/*
 * Produces AttendanceManagementModel instances. The factory keeps providers for the repository
 * manager, Gson and Application, and get() hands them to provideInstance. That method builds the
 * model from the repository manager, then fills its gson and application fields through
 * AttendanceManagementMembersInjector. A new model comes back on every call.
 */
package app.di.model;

import android.app.Application;

import com.jalderia.bxj.home.mvp.model.AttendanceManagementModel;
import com.google.gson.Gson;

import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * 考勤管理
 */
public final class AttendanceManagementModelFactory implements Factory<AttendanceManagementModel> {
  public final Provider<IRepositoryManager> managerProvider;

  public final Provider<Gson> gsonProvider;

  public final Provider<Application> applicationProvider;

  public AttendanceManagementModelFactory(
      Provider<IRepositoryManager> managerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.managerProvider = managerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public AttendanceManagementModel get() {
    return provideInstance(managerProvider, gsonProvider, applicationProvider);
  }

  /**
   * Static equivalent of the constructor: it stores the providers and builds nothing yet.
   */
  public static AttendanceManagementModelFactory create(
      Provider<IRepositoryManager> managerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new AttendanceManagementModelFactory(managerProvider, gsonProvider, applicationProvider);
  }

  public static AttendanceManagementModel provideInstance(
      Provider<IRepositoryManager> managerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    AttendanceManagementModel instance = new AttendanceManagementModel(managerProvider.get());
    // The order is constructor first, then Gson, then Application; if a provider throws, the
    // exception propagates and the partly built model is not returned.
    AttendanceManagementMembersInjector.injectGson(instance, gsonProvider.get());
    AttendanceManagementMembersInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }
}
