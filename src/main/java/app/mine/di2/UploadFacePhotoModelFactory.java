package app.mine.di2;

import android.app.Application;

import app.core.repository.RepositoryManager;

import com.jalderia.bxj.mine.mvp.model.UploadFacePhotoModel;
import com.google.gson.Gson;

/**
 * Each get() builds a new UploadFacePhotoModel and fetches all three dependencies again; nothing
 * is kept between calls.
 */
public final class UploadFacePhotoModelFactory implements d.c.b_2<UploadFacePhotoModel> {
  public final f.a.a_2<RepositoryManager> repositoryProvider;

  public final f.a.a_2<Gson> gsonProvider;

  public final f.a.a_2<Application> applicationProvider;

  public UploadFacePhotoModelFactory(f.a.a_2<RepositoryManager> repositoryProvider,
      f.a.a_2<Gson> gsonProvider, f.a.a_2<Application> applicationProvider) {
    this.repositoryProvider = repositoryProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public UploadFacePhotoModel get() {
    return newInstance(repositoryProvider, gsonProvider, applicationProvider);
  }

  public static UploadFacePhotoModelFactory create(f.a.a_2<RepositoryManager> repositoryProvider,
      f.a.a_2<Gson> gsonProvider, f.a.a_2<Application> applicationProvider) {
    return new UploadFacePhotoModelFactory(repositoryProvider, gsonProvider, applicationProvider);
  }

  /**
   * Order matters here. Gson and application are set after construction, so this method has not
   * yet assigned them while the UploadFacePhotoModel constructor runs.
   */
  public static UploadFacePhotoModel newInstance(f.a.a_2<RepositoryManager> repositoryProvider,
      f.a.a_2<Gson> gsonProvider, f.a.a_2<Application> applicationProvider) {
    UploadFacePhotoModel instance = new UploadFacePhotoModel(repositoryProvider.get());
    UploadFacePhotoModelMembersInjector.injectGson(instance, gsonProvider.get());
    UploadFacePhotoModelMembersInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }
}
