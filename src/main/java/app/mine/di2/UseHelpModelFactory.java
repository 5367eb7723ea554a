package app.mine.di2;

import android.app.Application;

import app.core.repository.RepositoryManager;

import com.jalderia.bxj.mine.mvp.model.UseHelpModel;
import com.google.gson.Gson;

/**
 * Each get() call makes a new UseHelpModel, and the three dependencies are fetched fresh for each
 * build.
 */
public final class UseHelpModelFactory implements d.c.b_2<UseHelpModel> {
  public final f.a.a_2<RepositoryManager> repositoryProvider;

  public final f.a.a_2<Gson> gsonProvider;

  public final f.a.a_2<Application> applicationProvider;

  public UseHelpModelFactory(f.a.a_2<RepositoryManager> repositoryProvider,
      f.a.a_2<Gson> gsonProvider, f.a.a_2<Application> applicationProvider) {
    this.repositoryProvider = repositoryProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public UseHelpModel get() {
    return newInstance(repositoryProvider, gsonProvider, applicationProvider);
  }

  public static UseHelpModelFactory create(f.a.a_2<RepositoryManager> repositoryProvider,
      f.a.a_2<Gson> gsonProvider, f.a.a_2<Application> applicationProvider) {
    return new UseHelpModelFactory(repositoryProvider, gsonProvider, applicationProvider);
  }

  /**
   * Construction comes first, then field assignment, so the UseHelpModel constructor sees the
   * repository but not yet gson or application.
   */
  public static UseHelpModel newInstance(f.a.a_2<RepositoryManager> repositoryProvider,
      f.a.a_2<Gson> gsonProvider, f.a.a_2<Application> applicationProvider) {
    UseHelpModel instance = new UseHelpModel(repositoryProvider.get());
    UseHelpModelMembersInjector.injectGson(instance, gsonProvider.get());
    UseHelpModelMembersInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }
}
