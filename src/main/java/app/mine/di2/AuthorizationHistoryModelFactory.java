/*
 * Creates AuthorizationHistoryModel for dependency injection in three steps: the repository
 * manager goes to the constructor, then Gson, then the Application, both through field setters in
 * AuthorizationHistoryModelInjector. The providers are kept as given and asked again on every
 * get(), so each call produces a fresh model, and whether Gson or the Application is shared
 * depends only on what those providers return.
 */
package app.mine.di2;

import android.app.Application;

import com.jalderia.bxj.mine.mvp.model.AuthorizationHistoryModel;
import com.google.gson.Gson;

import com.jess.arms.integration.IRepositoryManager;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class AuthorizationHistoryModelFactory implements Factory<AuthorizationHistoryModel> {
  public final Provider<IRepositoryManager> appManagerProvider;

  public final Provider<Gson> gsonProvider;

  public final Provider<Application> applicationProvider;

  public AuthorizationHistoryModelFactory(
      Provider<IRepositoryManager> appManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.appManagerProvider = appManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  public static AuthorizationHistoryModelFactory create(
      Provider<IRepositoryManager> appManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new AuthorizationHistoryModelFactory(appManagerProvider, gsonProvider, applicationProvider);
  }

  public static AuthorizationHistoryModel newInstance(
      Provider<IRepositoryManager> appManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    // Construction comes first, so gson and application are still unassigned by this factory while
    // the constructor runs.
    AuthorizationHistoryModel authorizationHistoryModel = new AuthorizationHistoryModel(appManagerProvider.get());
    AuthorizationHistoryModelInjector.injectGson(authorizationHistoryModel, gsonProvider.get());
    AuthorizationHistoryModelInjector.injectApplication(authorizationHistoryModel, applicationProvider.get());
    return authorizationHistoryModel;
  }

  @Override
  public AuthorizationHistoryModel get() {
    // No instance is kept, so two get() calls yield two separate models.
    return newInstance(appManagerProvider, gsonProvider, applicationProvider);
  }
}
