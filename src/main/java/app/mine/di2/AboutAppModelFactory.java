/*
 * Builds AboutAppModel instances for dependency injection. The repository manager goes to the
 * constructor, and Gson and the Application are then written into the model's fields through
 * AboutAppModelInjector. The three providers are stored once at construction, and every get()
 * builds a new model and calls each provider again, so this factory caches nothing. For example,
 * two get() calls return two distinct models.
 */
package app.mine.di2;

import android.app.Application;

import com.jalderia.bxj.mine.mvp.model.AboutAppModel;
import com.google.gson.Gson;

import com.jess.arms.integration.IRepositoryManager;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class AboutAppModelFactory implements Factory<AboutAppModel> {
  public final Provider<IRepositoryManager> appManagerProvider;

  public final Provider<Gson> gsonProvider;

  public final Provider<Application> applicationProvider;

  public AboutAppModelFactory(
      Provider<IRepositoryManager> appManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.appManagerProvider = appManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  public static AboutAppModelFactory create(
      Provider<IRepositoryManager> appManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new AboutAppModelFactory(appManagerProvider, gsonProvider, applicationProvider);
  }

  public static AboutAppModel newInstance(
      Provider<IRepositoryManager> appManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    // The model exists before its fields are set, so its constructor cannot rely on gson or
    // application; this factory fills them only in the next two lines.
    AboutAppModel aboutAppModel = new AboutAppModel(appManagerProvider.get());
    AboutAppModelInjector.injectGson(aboutAppModel, gsonProvider.get());
    AboutAppModelInjector.injectApplication(aboutAppModel, applicationProvider.get());
    return aboutAppModel;
  }

  @Override
  public AboutAppModel get() {
    return newInstance(appManagerProvider, gsonProvider, applicationProvider);
  }
}
