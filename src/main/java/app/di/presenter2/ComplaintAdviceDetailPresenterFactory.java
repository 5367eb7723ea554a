package app.di.presenter2;

import android.app.Application;

import c.c.b.i.f_2;

import home.mvp.contract.ComplaintAdviceModel2;
import home.mvp.contract.ComplaintAdviceView;
import com.jalderia.bxj.home.mvp.presenter.ComplaintAdviceDetailPresenter;

import d.c.b_2;

import f.a.a_2;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Creates ComplaintAdviceDetailPresenter from six suppliers. Every get() yields a distinct
 * presenter and calls get() on all six suppliers again.
 */
public final class ComplaintAdviceDetailPresenterFactory implements b_2<ComplaintAdviceDetailPresenter> {
  public final a_2<ComplaintAdviceModel2> modelProvider;

  public final a_2<ComplaintAdviceView> dataProvider;

  public final a_2<RxErrorHandler> errorHandlerProvider;

  public final a_2<Application> applicationProvider;

  public final a_2<c.c.b.h.f.b_2> imageLoaderProvider;

  public final a_2<f_2> appManagerProvider;

  /**
   * No null checks here. A null supplier causes a NullPointerException only when newInstance calls
   * get() on it.
   */
  public ComplaintAdviceDetailPresenterFactory(a_2<ComplaintAdviceModel2> modelProvider,
      a_2<ComplaintAdviceView> dataProvider, a_2<RxErrorHandler> errorHandlerProvider,
      a_2<Application> applicationProvider, a_2<c.c.b.h.f.b_2> imageLoaderProvider,
      a_2<f_2> appManagerProvider) {
    this.modelProvider = modelProvider;
    this.dataProvider = dataProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  public static ComplaintAdviceDetailPresenterFactory create(
      a_2<ComplaintAdviceModel2> modelProvider, a_2<ComplaintAdviceView> dataProvider,
      a_2<RxErrorHandler> errorHandlerProvider, a_2<Application> applicationProvider,
      a_2<c.c.b.h.f.b_2> imageLoaderProvider, a_2<f_2> appManagerProvider) {
    return new ComplaintAdviceDetailPresenterFactory(modelProvider, dataProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  public static ComplaintAdviceDetailPresenter newInstance(
      a_2<ComplaintAdviceModel2> modelProvider, a_2<ComplaintAdviceView> dataProvider,
      a_2<RxErrorHandler> errorHandlerProvider, a_2<Application> applicationProvider,
      a_2<c.c.b.h.f.b_2> imageLoaderProvider, a_2<f_2> appManagerProvider) {
    // Only the model and view are constructor arguments. The other four fields stay unset until
    // the calls below, so the constructor cannot rely on them.
    ComplaintAdviceDetailPresenter instance = new ComplaintAdviceDetailPresenter(modelProvider.get(), dataProvider.get());
    // Injection order is error handler, application, image loader, app manager. Any get() that
    // throws stops creation and nothing is returned.
    ComplaintAdviceDetailPresenterInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    ComplaintAdviceDetailPresenterInjector.injectApplication(instance, applicationProvider.get());
    ComplaintAdviceDetailPresenterInjector.injectImageLoader(instance, imageLoaderProvider.get());
    ComplaintAdviceDetailPresenterInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }

  @Override
  public ComplaintAdviceDetailPresenter get() {
    return newInstance(modelProvider, dataProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }
}
