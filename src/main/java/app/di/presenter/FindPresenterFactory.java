/*
 * Builds FindPresenter objects. get() passes its four providers to the static
 * provideFindPresenter, which constructs the presenter from a HomeDataModel and a HomeView. It
 * then sets the error handler and application through FindPresenterMembersInjector. Nothing is
 * cached, so each get() yields a new presenter and calls get() once on every provider; create() is
 * shorthand for the constructor.
 */
package app.di.presenter;

import android.app.Application;

import app.mvp.contract2.HomeDataModel;
import app.mvp.contract2.HomeView;

import com.jalderia.bxj.base.mvp.presenter.FindPresenter;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@SuppressWarnings("all")
public final class FindPresenterFactory implements Factory<FindPresenter> {
  public final Provider<HomeDataModel> modelProvider;

  public final Provider<HomeView> repositoryProvider;

  public final Provider<RxErrorHandler> errorHandlerProvider;

  public final Provider<Application> applicationProvider;

  public FindPresenterFactory(Provider<HomeDataModel> modelProvider,
      Provider<HomeView> repositoryProvider, Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider) {
    this.modelProvider = modelProvider;
    this.repositoryProvider = repositoryProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public FindPresenter get() {
    return provideFindPresenter(modelProvider, repositoryProvider, errorHandlerProvider, applicationProvider);
  }

  public static FindPresenterFactory create(Provider<HomeDataModel> modelProvider,
      Provider<HomeView> repositoryProvider, Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider) {
    return new FindPresenterFactory(modelProvider, repositoryProvider, errorHandlerProvider, applicationProvider);
  }

  public static FindPresenter provideFindPresenter(Provider<HomeDataModel> modelProvider,
      Provider<HomeView> repositoryProvider, Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider) {
    // Field injection comes after construction, so this factory has not set mErrorHandler or
    // mApplication while FindPresenter's constructor runs.
    FindPresenter instance = new FindPresenter(modelProvider.get(), repositoryProvider.get());
    FindPresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    FindPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }
}
