/*
 * Produces MineAttendanceModel for dependency injection. The repository manager is passed to the
 * constructor, after which Gson and the Application are written into fields by
 * MineAttendanceModelInjector. The stored providers are consulted again on every get(), so nothing
 * is cached: each call builds a separate model, and any sharing of Gson or the Application comes
 * from the providers themselves.
 */
package app.mine.di2;

import android.app.Application;

import com.jalderia.bxj.mine.mvp.model.MineAttendanceModel;
import com.google.gson.Gson;

import com.jess.arms.integration.IRepositoryManager;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class MineAttendanceModelFactory implements Factory<MineAttendanceModel> {
  public final Provider<IRepositoryManager> appManagerProvider;

  public final Provider<Gson> gsonProvider;

  public final Provider<Application> applicationProvider;

  public MineAttendanceModelFactory(
      Provider<IRepositoryManager> appManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.appManagerProvider = appManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  public static MineAttendanceModelFactory create(
      Provider<IRepositoryManager> appManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new MineAttendanceModelFactory(appManagerProvider, gsonProvider, applicationProvider);
  }

  public static MineAttendanceModel newInstance(
      Provider<IRepositoryManager> appManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    // Construction precedes the field writes below, so the constructor cannot use gson or
    // application supplied by this factory.
    MineAttendanceModel mineAttendanceModel = new MineAttendanceModel(appManagerProvider.get());
    MineAttendanceModelInjector.injectGson(mineAttendanceModel, gsonProvider.get());
    MineAttendanceModelInjector.injectApplication(mineAttendanceModel, applicationProvider.get());
    return mineAttendanceModel;
  }

  @Override
  public MineAttendanceModel get() {
    return newInstance(appManagerProvider, gsonProvider, applicationProvider);
  }
}
