package app.mine.di2;

import com.jalderia.bxj.mine.mvp.model.FaceRecordingModel;

import app.main.common.repository.RepositoryManager;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Only the repository is injected; unlike the sibling factories, no Gson or Application fields are
 * set.
 */
public final class FaceRecordingModelFactory implements Factory<FaceRecordingModel> {
  public final Provider<RepositoryManager> appManagerProvider;

  public FaceRecordingModelFactory(Provider<RepositoryManager> appManagerProvider) {
    this.appManagerProvider = appManagerProvider;
  }

  public static FaceRecordingModelFactory create(
      Provider<RepositoryManager> appManagerProvider) {
    return new FaceRecordingModelFactory(appManagerProvider);
  }

  public static FaceRecordingModel newInstance(
      Provider<RepositoryManager> appManagerProvider) {
    return new FaceRecordingModel(appManagerProvider.get());
  }

  @Override
  public FaceRecordingModel get() {
    // Builds a new model on every call; nothing is cached.
    return newInstance(appManagerProvider);
  }
}
