package app.inject.model;

import com.jalderia.bxj.base.mvp.model.RtcChatVideoModel;

import app.integration.RepositoryManager;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * RtcChatVideoModel is built from the repository alone. No other fields are set, and each get()
 * creates a new model rather than reusing one.
 */
public final class RtcChatVideoModelFactory implements Factory<RtcChatVideoModel> {
  public final Provider<RepositoryManager> repositoryManagerProvider;

  public RtcChatVideoModelFactory(Provider<RepositoryManager> repositoryManagerProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public RtcChatVideoModel get() {
    return newInstance(repositoryManagerProvider);
  }

  public static RtcChatVideoModelFactory create(
      Provider<RepositoryManager> repositoryManagerProvider) {
    return new RtcChatVideoModelFactory(repositoryManagerProvider);
  }

  public static RtcChatVideoModel newInstance(Provider<RepositoryManager> repositoryManagerProvider) {
    return new RtcChatVideoModel(repositoryManagerProvider.get());
  }
}
