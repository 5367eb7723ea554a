/*
 * Builds HomePresenter objects from a StaffWorkOrderModel and a StaffWorkOrderView, then sets the
 * error handler through HomePresenterMembersInjector. Unlike the other presenter factories here,
 * it takes no Application provider and sets no application field. Each get() builds a fresh
 * presenter and calls every provider's get() once.
 */
package app.di.presenter;

import app.mvp.contract2.StaffWorkOrderModel;
import app.mvp.contract2.StaffWorkOrderView;

import com.jalderia.bxj.base.mvp.presenter.HomePresenter;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@SuppressWarnings("all")
public final class HomePresenterFactory implements Factory<HomePresenter> {
  public final Provider<StaffWorkOrderModel> modelProvider;

  public final Provider<StaffWorkOrderView> repositoryProvider;

  public final Provider<RxErrorHandler> errorHandlerProvider;

  public HomePresenterFactory(Provider<StaffWorkOrderModel> modelProvider,
      Provider<StaffWorkOrderView> repositoryProvider,
      Provider<RxErrorHandler> errorHandlerProvider) {
    this.modelProvider = modelProvider;
    this.repositoryProvider = repositoryProvider;
    this.errorHandlerProvider = errorHandlerProvider;
  }

  @Override
  public HomePresenter get() {
    return provideHomePresenter(modelProvider, repositoryProvider, errorHandlerProvider);
  }

  public static HomePresenterFactory create(Provider<StaffWorkOrderModel> modelProvider,
      Provider<StaffWorkOrderView> repositoryProvider,
      Provider<RxErrorHandler> errorHandlerProvider) {
    return new HomePresenterFactory(modelProvider, repositoryProvider, errorHandlerProvider);
  }

  public static HomePresenter provideHomePresenter(Provider<StaffWorkOrderModel> modelProvider,
      Provider<StaffWorkOrderView> repositoryProvider,
      Provider<RxErrorHandler> errorHandlerProvider) {
    // The error handler is assigned after the constructor returns, so this factory has not set
    // mErrorHandler during construction.
    HomePresenter instance = new HomePresenter(modelProvider.get(), repositoryProvider.get());
    HomePresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    return instance;
  }
}
