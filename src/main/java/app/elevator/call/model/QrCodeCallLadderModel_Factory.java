/*
 * Builds QrCodeCallLadderModel instances. The repository manager from its provider goes to the
 * constructor, and then Gson and the Application are written into the object through
 * QrCodeCallLadderModel_MembersInjector. get() forwards to the static newInstance, so both routes
 * read each of the three providers once and return a new model.
 */
package app.elevator.call.model;

import android.app.Application;

import com.jess.arms.integration.IRepositoryManager;

import com.jalderia.common.module.mvp.model.QrCodeCallLadderModel;
import com.google.gson.Gson;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class QrCodeCallLadderModel_Factory implements Factory<QrCodeCallLadderModel> {
  public final Provider<IRepositoryManager> repositoryManagerProvider;

  public final Provider<Gson> gsonProvider;

  public final Provider<Application> applicationProvider;

  public QrCodeCallLadderModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public QrCodeCallLadderModel get() {
    return newInstance(repositoryManagerProvider, gsonProvider, applicationProvider);
  }

  /**
   * Only stores the providers; no model exists until get() is called.
   */
  public static QrCodeCallLadderModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new QrCodeCallLadderModel_Factory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }

  public static QrCodeCallLadderModel newInstance(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    // The injected fields are written after this constructor call, so they are not yet set while
    // the constructor runs.
    QrCodeCallLadderModel instance = new QrCodeCallLadderModel(repositoryManagerProvider.get());
    QrCodeCallLadderModel_MembersInjector.injectGson(instance, gsonProvider.get());
    QrCodeCallLadderModel_MembersInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }
}
