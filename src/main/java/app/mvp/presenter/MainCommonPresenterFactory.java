/*
 * Creates MainCommonPresenter objects: the constructor takes the main model and main view from
 * their providers, then MainCommonPresenterMembersInjector sets the error handler. get delegates
 * to static newInstance, so the factory instance only carries the three providers.
 */
package app.mvp.presenter;

import app.mvp.contract.MainApi;
import app.mvp.contract.MainView;

import com.jalderia.bxj.app.mvp.presenter.MainCommonPresenter;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class MainCommonPresenterFactory implements Factory<MainCommonPresenter> {
  public final Provider<MainApi> mainApiProvider;

  public final Provider<MainView> mainViewProvider;

  public final Provider<RxErrorHandler> errorHandlerProvider;

  public MainCommonPresenterFactory(
      Provider<MainApi> mainApiProvider,
      Provider<MainView> mainViewProvider,
      Provider<RxErrorHandler> errorHandlerProvider) {
    this.mainApiProvider = mainApiProvider;
    this.mainViewProvider = mainViewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
  }

  @Override
  public MainCommonPresenter get() {
    // Nothing is cached, so every get constructs a separate presenter and calls each provider
    // again.
    return newInstance(mainApiProvider, mainViewProvider, errorHandlerProvider);
  }

  public static MainCommonPresenterFactory create(
      Provider<MainApi> mainApiProvider,
      Provider<MainView> mainViewProvider,
      Provider<RxErrorHandler> errorHandlerProvider) {
    return new MainCommonPresenterFactory(mainApiProvider, mainViewProvider, errorHandlerProvider);
  }

  public static MainCommonPresenter newInstance(
      Provider<MainApi> mainApiProvider,
      Provider<MainView> mainViewProvider,
      Provider<RxErrorHandler> errorHandlerProvider) {
    // Constructor arguments come first, and the error handler is set only afterwards, so it is not
    // yet assigned while the constructor runs.
    MainCommonPresenter instance =
        new MainCommonPresenter(mainApiProvider.get(), mainViewProvider.get());
    MainCommonPresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    return instance;
  }
}
