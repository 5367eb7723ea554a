/*
 * Creates UploadFacePhotoModel instances for a Dagger graph. get() passes the stored providers to
 * newInstance, which builds the model from the repository manager and then fills in its gson and
 * application fields using the static setters of UploadFacePhotoModelMembersInjector. A new model
 * is made on every get(), with one read from each provider.
 */
package app.mine.di2;

import android.app.Application;

import com.jess.arms.integration.IRepositoryManager;

import com.jalderia.bxj.mine.mvp.model.UploadFacePhotoModel;
import com.google.gson.Gson;

public final class UploadFacePhotoModelFactory implements dagger.internal.Factory<UploadFacePhotoModel> {
  public final javax.inject.Provider<IRepositoryManager> repositoryProvider;

  public final javax.inject.Provider<Gson> gsonProvider;

  public final javax.inject.Provider<Application> applicationProvider;

  public UploadFacePhotoModelFactory(javax.inject.Provider<IRepositoryManager> repositoryProvider,
      javax.inject.Provider<Gson> gsonProvider, javax.inject.Provider<Application> applicationProvider) {
    this.repositoryProvider = repositoryProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public UploadFacePhotoModel get() {
    return newInstance(repositoryProvider, gsonProvider, applicationProvider);
  }

  /**
   * Wraps the providers in a new factory without reading any of them.
   */
  public static UploadFacePhotoModelFactory create(javax.inject.Provider<IRepositoryManager> repositoryProvider,
      javax.inject.Provider<Gson> gsonProvider, javax.inject.Provider<Application> applicationProvider) {
    return new UploadFacePhotoModelFactory(repositoryProvider, gsonProvider, applicationProvider);
  }

  public static UploadFacePhotoModel newInstance(javax.inject.Provider<IRepositoryManager> repositoryProvider,
      javax.inject.Provider<Gson> gsonProvider, javax.inject.Provider<Application> applicationProvider) {
    // Construction must happen first because the setters need an existing instance; until lines
    // after it run, gson and application are still unset.
    UploadFacePhotoModel instance = new UploadFacePhotoModel(repositoryProvider.get());
    UploadFacePhotoModelMembersInjector.injectGson(instance, gsonProvider.get());
    UploadFacePhotoModelMembersInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }
}
