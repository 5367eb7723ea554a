package app.mine.di2;

import android.app.Application;

import app.core.repository.RepositoryManager;

import com.jalderia.bxj.mine.mvp.model.WorkOrderDetailModel;
import com.google.gson.Gson;

/**
 * Every get() returns a separate WorkOrderDetailModel with freshly fetched dependencies; no
 * instance is reused.
 */
public final class WorkOrderDetailModelFactory implements d.c.b_2<WorkOrderDetailModel> {
  public final f.a.a_2<RepositoryManager> repositoryProvider;

  public final f.a.a_2<Gson> gsonProvider;

  public final f.a.a_2<Application> applicationProvider;

  public WorkOrderDetailModelFactory(f.a.a_2<RepositoryManager> repositoryProvider,
      f.a.a_2<Gson> gsonProvider, f.a.a_2<Application> applicationProvider) {
    this.repositoryProvider = repositoryProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public WorkOrderDetailModel get() {
    return newInstance(repositoryProvider, gsonProvider, applicationProvider);
  }

  public static WorkOrderDetailModelFactory create(f.a.a_2<RepositoryManager> repositoryProvider,
      f.a.a_2<Gson> gsonProvider, f.a.a_2<Application> applicationProvider) {
    return new WorkOrderDetailModelFactory(repositoryProvider, gsonProvider, applicationProvider);
  }

  /**
   * The repository goes in through the constructor, and gson and application are set only
   * afterwards. The WorkOrderDetailModel constructor therefore must not depend on them.
   */
  public static WorkOrderDetailModel newInstance(f.a.a_2<RepositoryManager> repositoryProvider,
      f.a.a_2<Gson> gsonProvider, f.a.a_2<Application> applicationProvider) {
    WorkOrderDetailModel instance = new WorkOrderDetailModel(repositoryProvider.get());
    WorkOrderDetailModelMembersInjector.injectGson(instance, gsonProvider.get());
    WorkOrderDetailModelMembersInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }
}
