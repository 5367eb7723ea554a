package app.di.presenter2;

import android.app.Application;

import c.c.b.i.f_2;

import home.mvp.contract.BroadcastHandleView;
import home.mvp.contract.ResidentModel;
import com.jalderia.bxj.home.mvp.presenter.InformationManagementPresenter;

import d.c.b_2;

import f.a.a_2;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Creates InformationManagementPresenter from six suppliers. There is no caching: each get()
 * builds a new presenter and re-reads every supplier.
 */
public final class InformationManagementPresenterFactory implements b_2<InformationManagementPresenter> {
  public final a_2<ResidentModel> modelProvider;

  public final a_2<BroadcastHandleView> dataProvider;

  public final a_2<RxErrorHandler> errorHandlerProvider;

  public final a_2<Application> applicationProvider;

  public final a_2<c.c.b.h.f.b_2> imageLoaderProvider;

  public final a_2<f_2> appManagerProvider;

  /**
   * Stored as given, without null checks. A null argument surfaces only as a NullPointerException
   * once get() dereferences it.
   */
  public InformationManagementPresenterFactory(a_2<ResidentModel> modelProvider,
      a_2<BroadcastHandleView> dataProvider, a_2<RxErrorHandler> errorHandlerProvider,
      a_2<Application> applicationProvider, a_2<c.c.b.h.f.b_2> imageLoaderProvider,
      a_2<f_2> appManagerProvider) {
    this.modelProvider = modelProvider;
    this.dataProvider = dataProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  public static InformationManagementPresenterFactory create(
      a_2<ResidentModel> modelProvider, a_2<BroadcastHandleView> dataProvider,
      a_2<RxErrorHandler> errorHandlerProvider, a_2<Application> applicationProvider,
      a_2<c.c.b.h.f.b_2> imageLoaderProvider, a_2<f_2> appManagerProvider) {
    return new InformationManagementPresenterFactory(modelProvider, dataProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  public static InformationManagementPresenter newInstance(a_2<ResidentModel> modelProvider,
      a_2<BroadcastHandleView> dataProvider, a_2<RxErrorHandler> errorHandlerProvider,
      a_2<Application> applicationProvider, a_2<c.c.b.h.f.b_2> imageLoaderProvider,
      a_2<f_2> appManagerProvider) {
    // Model and view go through the constructor. The remaining four are injected afterwards, so
    // they are still unset while the constructor runs.
    InformationManagementPresenter instance = new InformationManagementPresenter(modelProvider.get(), dataProvider.get());
    // The error handler is set first and the app manager last. An exception from any get()
    // abandons the instance before it is returned.
    InformationManagementPresenterInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    InformationManagementPresenterInjector.injectApplication(instance, applicationProvider.get());
    InformationManagementPresenterInjector.injectImageLoader(instance, imageLoaderProvider.get());
    InformationManagementPresenterInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }

  @Override
  public InformationManagementPresenter get() {
    return newInstance(modelProvider, dataProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }
}
