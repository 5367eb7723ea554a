package app.mine.di2;

import android.app.Application;

import app.core.repository.RepositoryManager;

import com.jalderia.bxj.mine.mvp.model.UpdateLoginPassWordModel;
import com.google.gson.Gson;

/**
 * Builds a new UpdateLoginPassWordModel on every get() and caches nothing, so any sharing of one
 * instance has to come from whoever holds this factory.
 */
public final class UpdateLoginPassWordModelFactory implements d.c.b_2<UpdateLoginPassWordModel> {
  public final f.a.a_2<RepositoryManager> repositoryProvider;

  public final f.a.a_2<Gson> gsonProvider;

  public final f.a.a_2<Application> applicationProvider;

  public UpdateLoginPassWordModelFactory(f.a.a_2<RepositoryManager> repositoryProvider,
      f.a.a_2<Gson> gsonProvider, f.a.a_2<Application> applicationProvider) {
    this.repositoryProvider = repositoryProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public UpdateLoginPassWordModel get() {
    return newInstance(repositoryProvider, gsonProvider, applicationProvider);
  }

  public static UpdateLoginPassWordModelFactory create(
      f.a.a_2<RepositoryManager> repositoryProvider, f.a.a_2<Gson> gsonProvider,
      f.a.a_2<Application> applicationProvider) {
    return new UpdateLoginPassWordModelFactory(repositoryProvider, gsonProvider, applicationProvider);
  }

  /**
   * The repository is passed to the constructor, but gson and application are assigned only after
   * it returns, so the model's constructor must not read them.
   */
  public static UpdateLoginPassWordModel newInstance(
      f.a.a_2<RepositoryManager> repositoryProvider, f.a.a_2<Gson> gsonProvider,
      f.a.a_2<Application> applicationProvider) {
    UpdateLoginPassWordModel instance = new UpdateLoginPassWordModel(repositoryProvider.get());
    UpdateLoginPassWordModelMembersInjector.injectGson(instance, gsonProvider.get());
    UpdateLoginPassWordModelMembersInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }
}
