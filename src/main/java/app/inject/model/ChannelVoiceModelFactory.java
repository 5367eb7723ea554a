/*
 * Creates ChannelVoiceModel instances for Dagger. newInstance, reached from get() with the stored
 * providers, constructs the model with the repository manager and then sets gson and application
 * via ChannelVoiceModelMembersInjector. There is no caching here: each get() returns a fresh model
 * and calls get() once on each of the three providers.
 */
package app.inject.model;

import android.app.Application;

import com.jalderia.bxj.base.mvp.model.ChannelVoiceModel;
import com.google.gson.Gson;

import com.jess.arms.integration.IRepositoryManager;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class ChannelVoiceModelFactory implements Factory<ChannelVoiceModel> {
  public final Provider<IRepositoryManager> repositoryManagerProvider;

  public final Provider<Gson> gsonProvider;

  public final Provider<Application> applicationProvider;

  public ChannelVoiceModelFactory(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  public static ChannelVoiceModelFactory create(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    return new ChannelVoiceModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }

  public static ChannelVoiceModel newInstance(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    // The repository manager is the only constructor argument; the other two dependencies arrive
    // later as fields.
    ChannelVoiceModel instance = new ChannelVoiceModel(repositoryManagerProvider.get());
    ChannelVoiceModelMembersInjector.injectGson(instance, gsonProvider.get());
    ChannelVoiceModelMembersInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }

  @Override
  public ChannelVoiceModel get() {
    // Being static, newInstance also lets callers build a model from providers without holding a
    // factory.
    return newInstance(repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}
