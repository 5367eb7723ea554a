/*
 * Builds MineAbnormalAttendanceModel for dependency injection. The repository manager goes into
 * the constructor, then Gson and the Application are set as fields through
 * MineAbnormalAttendanceModelInjector, in that order. Because get() calls newInstance with the
 * stored providers each time, every call pulls fresh values from all three providers and returns a
 * new model, for example two different objects for two calls.
 */
package app.mine.di2;

import android.app.Application;

import com.jalderia.bxj.mine.mvp.model.MineAbnormalAttendanceModel;
import com.google.gson.Gson;

import com.jess.arms.integration.IRepositoryManager;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * The constructor only stores the three providers; nothing is pulled from them until newInstance
 * runs.
 */
public final class MineAbnormalAttendanceModelFactory implements Factory<MineAbnormalAttendanceModel> {
  public final Provider<IRepositoryManager> appManagerProvider;

  public final Provider<Gson> gsonProvider;

  public final Provider<Application> applicationProvider;

  public MineAbnormalAttendanceModelFactory(
      Provider<IRepositoryManager> appManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.appManagerProvider = appManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  public static MineAbnormalAttendanceModelFactory create(
      Provider<IRepositoryManager> appManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new MineAbnormalAttendanceModelFactory(appManagerProvider, gsonProvider, applicationProvider);
  }

  public static MineAbnormalAttendanceModel newInstance(
      Provider<IRepositoryManager> appManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    // Gson and Application are injected only after this constructor returns, so code inside the
    // constructor sees neither from this factory.
    MineAbnormalAttendanceModel mineAbnormalAttendanceModel = new MineAbnormalAttendanceModel(appManagerProvider.get());
    MineAbnormalAttendanceModelInjector.injectGson(mineAbnormalAttendanceModel, gsonProvider.get());
    MineAbnormalAttendanceModelInjector.injectApplication(mineAbnormalAttendanceModel, applicationProvider.get());
    return mineAbnormalAttendanceModel;
  }

  @Override
  public MineAbnormalAttendanceModel get() {
    return newInstance(appManagerProvider, gsonProvider, applicationProvider);
  }
}
