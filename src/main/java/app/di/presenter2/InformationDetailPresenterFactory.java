package app.di.presenter2;

import android.app.Application;

import c.c.b.i.f_2;

import com.jalderia.bxj.home.mvp.presenter.InformationDetailPresenter;

import d.c.b_2;

import f.a.a_2;

import home.mvp.contract.BroadcastDetailsModel;
import home.mvp.contract.BroadcastDetailsView;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Builds a new InformationDetailPresenter on every get(). The model and view are the
 * BroadcastDetails pair.
 */
public final class InformationDetailPresenterFactory implements b_2<InformationDetailPresenter> {
  public final a_2<BroadcastDetailsModel> modelProvider;

  public final a_2<BroadcastDetailsView> userModelProvider;

  public final a_2<RxErrorHandler> errorHandlerProvider;

  public final a_2<Application> applicationProvider;

  public final a_2<c.c.b.h.f.b_2> imageLoaderProvider;

  public final a_2<f_2> appManagerProvider;

  /**
   * Only stores the providers. Resolution and any null-provider failure are deferred to get().
   */
  public InformationDetailPresenterFactory(
      a_2<BroadcastDetailsModel> modelProvider,
      a_2<BroadcastDetailsView> userModelProvider,
      a_2<RxErrorHandler> errorHandlerProvider,
      a_2<Application> applicationProvider,
      a_2<c.c.b.h.f.b_2> imageLoaderProvider,
      a_2<f_2> appManagerProvider) {
    this.modelProvider = modelProvider;
    this.userModelProvider = userModelProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  @Override
  public InformationDetailPresenter get() {
    return provideInstance(
        modelProvider,
        userModelProvider,
        errorHandlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }

  public static InformationDetailPresenterFactory create(
      a_2<BroadcastDetailsModel> modelProvider,
      a_2<BroadcastDetailsView> userModelProvider,
      a_2<RxErrorHandler> errorHandlerProvider,
      a_2<Application> applicationProvider,
      a_2<c.c.b.h.f.b_2> imageLoaderProvider,
      a_2<f_2> appManagerProvider) {
    return new InformationDetailPresenterFactory(
        modelProvider,
        userModelProvider,
        errorHandlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }

  /**
   * Constructor receives model and view. Error handler, application, image loader and app manager
   * are set in that order afterwards, so none is available inside the constructor.
   */
  public static InformationDetailPresenter provideInstance(
      a_2<BroadcastDetailsModel> modelProvider,
      a_2<BroadcastDetailsView> userModelProvider,
      a_2<RxErrorHandler> errorHandlerProvider,
      a_2<Application> applicationProvider,
      a_2<c.c.b.h.f.b_2> imageLoaderProvider,
      a_2<f_2> appManagerProvider) {
    InformationDetailPresenter instance =
        new InformationDetailPresenter(modelProvider.get(), userModelProvider.get());
    // Setters come from InformationDetailPresenterInjector, whose methods are named after the
    // image loader and app manager rather than gate and helper.
    InformationDetailPresenterInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    InformationDetailPresenterInjector.injectApplication(instance, applicationProvider.get());
    InformationDetailPresenterInjector.injectImageLoader(instance, imageLoaderProvider.get());
    InformationDetailPresenterInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }
}
