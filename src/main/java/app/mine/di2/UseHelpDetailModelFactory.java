package app.mine.di2;

import android.app.Application;

import app.core.repository.RepositoryManager;

import com.jalderia.bxj.mine.mvp.model.UseHelpDetailModel;
import com.google.gson.Gson;

/**
 * Only the three sources are stored here. Nothing is resolved until get(), which returns a new
 * UseHelpDetailModel each time.
 */
public final class UseHelpDetailModelFactory implements d.c.b_2<UseHelpDetailModel> {
  public final f.a.a_2<RepositoryManager> repositoryProvider;

  public final f.a.a_2<Gson> gsonProvider;

  public final f.a.a_2<Application> applicationProvider;

  public UseHelpDetailModelFactory(f.a.a_2<RepositoryManager> repositoryProvider,
      f.a.a_2<Gson> gsonProvider, f.a.a_2<Application> applicationProvider) {
    this.repositoryProvider = repositoryProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public UseHelpDetailModel get() {
    return newInstance(repositoryProvider, gsonProvider, applicationProvider);
  }

  public static UseHelpDetailModelFactory create(f.a.a_2<RepositoryManager> repositoryProvider,
      f.a.a_2<Gson> gsonProvider, f.a.a_2<Application> applicationProvider) {
    return new UseHelpDetailModelFactory(repositoryProvider, gsonProvider, applicationProvider);
  }

  /**
   * Only the repository is available during construction. Gson and application arrive afterwards,
   * so code that needs them belongs outside the constructor.
   */
  public static UseHelpDetailModel newInstance(f.a.a_2<RepositoryManager> repositoryProvider,
      f.a.a_2<Gson> gsonProvider, f.a.a_2<Application> applicationProvider) {
    UseHelpDetailModel instance = new UseHelpDetailModel(repositoryProvider.get());
    UseHelpDetailModelMembersInjector.injectGson(instance, gsonProvider.get());
    UseHelpDetailModelMembersInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }
}
