package app.di.presenter2;

import android.app.Application;

import c.c.b.i.f_2;

import com.jalderia.bxj.home.mvp.presenter.InfoDetailPresenter;

import d.c.b_2;

import f.a.a_2;

import home.mvp.contract.BroadcastModel2;
import home.mvp.contract.BroadcastView2;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Builds a new InfoDetailPresenter on every get(). Nothing here caches it, so callers needing one
 * shared instance must hold on to the result.
 */
public final class InfoDetailPresenterFactory implements b_2<InfoDetailPresenter> {
  public final a_2<BroadcastModel2> modelProvider;

  public final a_2<BroadcastView2> userModelProvider;

  public final a_2<RxErrorHandler> errorHandlerProvider;

  public final a_2<Application> applicationProvider;

  public final a_2<c.c.b.h.f.b_2> imageLoaderProvider;

  public final a_2<f_2> appManagerProvider;

  /**
   * Stores the providers without calling them. Resolution happens on each get(), and a null
   * provider fails only at that point.
   */
  public InfoDetailPresenterFactory(
      a_2<BroadcastModel2> modelProvider,
      a_2<BroadcastView2> userModelProvider,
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
  public InfoDetailPresenter get() {
    return provideInstance(
        modelProvider,
        userModelProvider,
        errorHandlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }

  public static InfoDetailPresenterFactory create(
      a_2<BroadcastModel2> modelProvider,
      a_2<BroadcastView2> userModelProvider,
      a_2<RxErrorHandler> errorHandlerProvider,
      a_2<Application> applicationProvider,
      a_2<c.c.b.h.f.b_2> imageLoaderProvider,
      a_2<f_2> appManagerProvider) {
    return new InfoDetailPresenterFactory(
        modelProvider,
        userModelProvider,
        errorHandlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }

  /**
   * Constructor takes model and view. Error handler, application, image loader and app manager are
   * assigned afterwards, so the constructor cannot rely on any of them.
   */
  public static InfoDetailPresenter provideInstance(
      a_2<BroadcastModel2> modelProvider,
      a_2<BroadcastView2> userModelProvider,
      a_2<RxErrorHandler> errorHandlerProvider,
      a_2<Application> applicationProvider,
      a_2<c.c.b.h.f.b_2> imageLoaderProvider,
      a_2<f_2> appManagerProvider) {
    InfoDetailPresenter instance =
        new InfoDetailPresenter(
            modelProvider.get(),
            userModelProvider.get());
    InfoDetailPresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    InfoDetailPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    // injectGate stores the image-loader value in imageLoader. injectHelper stores the app-manager
    // value in appManager.
    InfoDetailPresenterMembersInjector.injectGate(instance, imageLoaderProvider.get());
    InfoDetailPresenterMembersInjector.injectHelper(instance, appManagerProvider.get());
    return instance;
  }
}
