/*
 * Builds FaceRecordingModel for dependency injection from the repository manager alone. Unlike the
 * other model factories in this package, it injects no Gson or Application, so the model holds
 * only what its constructor takes. Each get() constructs a new model and asks the provider again.
 */
package app.mine.di2;

import com.jalderia.bxj.mine.mvp.model.FaceRecordingModel;

import com.jess.arms.integration.IRepositoryManager;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class FaceRecordingModelFactory implements Factory<FaceRecordingModel> {
  public final Provider<IRepositoryManager> appManagerProvider;

  public FaceRecordingModelFactory(Provider<IRepositoryManager> appManagerProvider) {
    this.appManagerProvider = appManagerProvider;
  }

  public static FaceRecordingModelFactory create(
      Provider<IRepositoryManager> appManagerProvider) {
    return new FaceRecordingModelFactory(appManagerProvider);
  }

  public static FaceRecordingModel newInstance(
      Provider<IRepositoryManager> appManagerProvider) {
    return new FaceRecordingModel(appManagerProvider.get());
  }

  @Override
  public FaceRecordingModel get() {
    return newInstance(appManagerProvider);
  }
}
