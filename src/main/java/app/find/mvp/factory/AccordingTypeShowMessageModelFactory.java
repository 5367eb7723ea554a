/*
 * Creates AccordingTypeShowMessageActivityModel instances for the dependency graph. The repository
 * manager goes in through the model's constructor, then Gson and the Application are set on its
 * fields through the members injector. Each get builds a new model and reads all three providers
 * again. Any caching has to come from whatever wraps this factory.
 */
package app.find.mvp.factory;

import android.app.Application;

import com.jess.arms.integration.IRepositoryManager;

import com.jalderia.bxj.find.mvp.model.AccordingTypeShowMessageActivityModel;
import com.google.gson.Gson;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * 根据类型展示公告列表
 */
public final class AccordingTypeShowMessageModelFactory implements Factory<AccordingTypeShowMessageActivityModel> {
  private final Provider<Application> applicationProvider;
  private final Provider<Gson> gsonProvider;
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public AccordingTypeShowMessageModelFactory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  /**
   * Not memoized: two calls give two distinct models.
   */
  @Override
  public AccordingTypeShowMessageActivityModel get() {
    return newInstance(repositoryManagerProvider, gsonProvider, applicationProvider);
  }

  /**
   * Static equivalent of the constructor, for wiring code that builds factories.
   */
  public static AccordingTypeShowMessageModelFactory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new AccordingTypeShowMessageModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }

  /**
   * Constructor injection runs first, then field injection, so the model is fully populated before
   * it is returned. If any provider throws, the exception propagates and no half-built model is
   * returned.
   */
  public static AccordingTypeShowMessageActivityModel newInstance(
      Provider<IRepositoryManager> repositoryManager, Provider<Gson> gson, Provider<Application> application) {
    AccordingTypeShowMessageActivityModel instance = new AccordingTypeShowMessageActivityModel(repositoryManager.get());
    AccordingTypeShowMessageModelMembersInjector.injectGson(instance, gson.get());
    AccordingTypeShowMessageModelMembersInjector.injectApplication(instance, application.get());
    return instance;
  }
}
