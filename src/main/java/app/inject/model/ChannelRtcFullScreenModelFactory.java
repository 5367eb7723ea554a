/*
 * Supplies ChannelRtcFullScreenModel objects to Dagger. get() hands the three stored providers to
 * newInstance, which builds the model from the repository manager and then fills its gson and
 * application fields through ChannelRtcFullScreenModelMembersInjector. Nothing is cached, so every
 * get() makes a new model and draws one value from each provider.
 */
package app.inject.model;

import android.app.Application;

import com.jalderia.bxj.base.mvp.model.ChannelRtcFullScreenModel;
import com.google.gson.Gson;

import com.jess.arms.integration.IRepositoryManager;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class ChannelRtcFullScreenModelFactory implements Factory<ChannelRtcFullScreenModel> {
  /**
   * Kept unresolved. get() on it is called only when a model is built, not when the factory is
   * made.
   */
  public final Provider<IRepositoryManager> repositoryManagerProvider;

  public final Provider<Gson> gsonProvider;

  public final Provider<Application> applicationProvider;

  public ChannelRtcFullScreenModelFactory(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  public static ChannelRtcFullScreenModelFactory create(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    return new ChannelRtcFullScreenModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }

  public static ChannelRtcFullScreenModel newInstance(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    ChannelRtcFullScreenModel instance = new ChannelRtcFullScreenModel(repositoryManagerProvider.get());
    // Runs after the constructor returns, so the constructor itself never sees the injected Gson
    // or Application.
    ChannelRtcFullScreenModelMembersInjector.injectGson(instance, gsonProvider.get());
    ChannelRtcFullScreenModelMembersInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }

  @Override
  public ChannelRtcFullScreenModel get() {
    return newInstance(repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}
