/*
 * Provides RtcCallModel objects to Dagger by handing the repository manager from the stored
 * provider to the constructor. There is no field injection step and no caching, so each get()
 * builds a new model.
 */
package app.inject.model;

import com.jalderia.bxj.base.mvp.model.RtcCallModel;

import com.jess.arms.integration.IRepositoryManager;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class RtcCallModelFactory implements Factory<RtcCallModel> {
  public final Provider<IRepositoryManager> repositoryManagerProvider;

  public RtcCallModelFactory(Provider<IRepositoryManager> repositoryManagerProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public RtcCallModel get() {
    return newInstance(repositoryManagerProvider);
  }

  public static RtcCallModelFactory create(Provider<IRepositoryManager> repositoryManagerProvider) {
    return new RtcCallModelFactory(repositoryManagerProvider);
  }

  public static RtcCallModel newInstance(Provider<IRepositoryManager> repositoryManagerProvider) {
    // One provider lookup per model built.
    return new RtcCallModel(repositoryManagerProvider.get());
  }
}
