/*
 * Creates RtcChatVideoModel objects for Dagger with the repository manager as the sole constructor
 * argument. Nothing is injected afterwards, and since no instance is kept, every get() call
 * produces a distinct model.
 */
package app.inject.model;

import com.jalderia.bxj.base.mvp.model.RtcChatVideoModel;

import com.jess.arms.integration.IRepositoryManager;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class RtcChatVideoModelFactory implements Factory<RtcChatVideoModel> {
  public final Provider<IRepositoryManager> repositoryManagerProvider;

  public RtcChatVideoModelFactory(Provider<IRepositoryManager> repositoryManagerProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public RtcChatVideoModel get() {
    return newInstance(repositoryManagerProvider);
  }

  public static RtcChatVideoModelFactory create(
      Provider<IRepositoryManager> repositoryManagerProvider) {
    // Stores the provider without calling it; the repository manager is fetched later, once per
    // model.
    return new RtcChatVideoModelFactory(repositoryManagerProvider);
  }

  public static RtcChatVideoModel newInstance(Provider<IRepositoryManager> repositoryManagerProvider) {
    return new RtcChatVideoModel(repositoryManagerProvider.get());
  }
}
