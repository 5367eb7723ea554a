/*
 * Creates MessageDetailActivityModel instances. The repository manager is passed to the
 * constructor, then Gson and the Application are injected into fields through
 * MessageDetailModelMembersInjector. Every get builds a new model and queries each provider again.
 * Reuse depends on a wrapper such as DoubleCheck around this factory.
 */
package app.find.mvp.factory;

import android.app.Application;

import com.jess.arms.integration.IRepositoryManager;

import com.jalderia.bxj.find.mvp.model.MessageDetailActivityModel;
import com.google.gson.Gson;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * 消息详情ModelFactory
 */
public final class MessageDetailModelFactory implements Factory<MessageDetailActivityModel> {
  private final Provider<Application> applicationProvider;
  private final Provider<Gson> gsonProvider;
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public MessageDetailModelFactory(
          Provider<IRepositoryManager> repositoryManagerProvider,
          Provider<Gson> gsonProvider,
          Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public MessageDetailActivityModel get() {
    // Not memoized: each call produces a separate model.
    return newInstance(repositoryManagerProvider, gsonProvider, applicationProvider);
  }

  /**
   * Static equivalent of the constructor, for wiring code that builds factories.
   */
  public static MessageDetailModelFactory create(
          Provider<IRepositoryManager> repositoryManagerProvider,
          Provider<Gson> gsonProvider,
          Provider<Application> applicationProvider) {
    return new MessageDetailModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }

  /**
   * The constructor dependency is resolved first and the field dependencies afterward. A provider
   * that throws stops creation before the model is returned.
   */
  public static MessageDetailActivityModel newInstance(
          Provider<IRepositoryManager> repositoryManager, Provider<Gson> gson, Provider<Application> application) {
    MessageDetailActivityModel instance = new MessageDetailActivityModel(repositoryManager.get());
    MessageDetailModelMembersInjector.injectGson(instance, gson.get());
    MessageDetailModelMembersInjector.injectApplication(instance, application.get());
    return instance;
  }
}
