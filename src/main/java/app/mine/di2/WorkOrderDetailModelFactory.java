/*
 * Provides WorkOrderDetailModel objects to a Dagger graph. get() passes the stored providers to
 * newInstance, which constructs the model with the repository manager and then sets gson and
 * application using WorkOrderDetailModelMembersInjector. Each call returns a new model after one
 * read from each provider.
 */
package app.mine.di2;

import android.app.Application;

import com.jess.arms.integration.IRepositoryManager;

import com.jalderia.bxj.mine.mvp.model.WorkOrderDetailModel;
import com.google.gson.Gson;

public final class WorkOrderDetailModelFactory implements dagger.internal.Factory<WorkOrderDetailModel> {
  public final javax.inject.Provider<IRepositoryManager> repositoryProvider;

  public final javax.inject.Provider<Gson> gsonProvider;

  public final javax.inject.Provider<Application> applicationProvider;

  public WorkOrderDetailModelFactory(javax.inject.Provider<IRepositoryManager> repositoryProvider,
      javax.inject.Provider<Gson> gsonProvider, javax.inject.Provider<Application> applicationProvider) {
    this.repositoryProvider = repositoryProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public WorkOrderDetailModel get() {
    return newInstance(repositoryProvider, gsonProvider, applicationProvider);
  }

  /**
   * Keeps the providers in a new factory without reading any of them.
   */
  public static WorkOrderDetailModelFactory create(javax.inject.Provider<IRepositoryManager> repositoryProvider,
      javax.inject.Provider<Gson> gsonProvider, javax.inject.Provider<Application> applicationProvider) {
    return new WorkOrderDetailModelFactory(repositoryProvider, gsonProvider, applicationProvider);
  }

  public static WorkOrderDetailModel newInstance(javax.inject.Provider<IRepositoryManager> repositoryProvider,
      javax.inject.Provider<Gson> gsonProvider, javax.inject.Provider<Application> applicationProvider) {
    // Construction has to come first so the setters have an object to write to; the model lacks
    // gson and application until both have run.
    WorkOrderDetailModel instance = new WorkOrderDetailModel(repositoryProvider.get());
    WorkOrderDetailModelMembersInjector.injectGson(instance, gsonProvider.get());
    WorkOrderDetailModelMembersInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }
}
