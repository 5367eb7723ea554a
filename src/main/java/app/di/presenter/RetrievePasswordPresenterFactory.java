/*
 * Builds a new RetrievePasswordPresenter for each get(). newPresenter passes the AccountModel and
 * AccountView values to the constructor. It then assigns the RxErrorHandler and Application
 * through RetrievePasswordPresenterMembersInjector, which writes them to the mErrorHandler and
 * mApplication fields. The four providers are stored untouched until get(), and each get() calls
 * each of them once.
 */
package app.di.presenter;

import android.app.Application;

import app.mvp.contract2.AccountModel;
import app.mvp.contract2.AccountView;

import com.jalderia.bxj.base.mvp.presenter.RetrievePasswordPresenter;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class RetrievePasswordPresenterFactory implements Factory<RetrievePasswordPresenter> {
  private final Provider<AccountModel> modelProvider;

  /**
   * Supplies the AccountView handed to the presenter as its second constructor argument.
   */
  private final Provider<AccountView> repositoryProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  public RetrievePasswordPresenterFactory(Provider<AccountModel> modelProvider, Provider<AccountView> repositoryProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider) {
    this.modelProvider = modelProvider;
    this.repositoryProvider = repositoryProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public RetrievePasswordPresenter get() {
    return newPresenter(modelProvider, repositoryProvider, errorHandlerProvider, applicationProvider);
  }

  public static RetrievePasswordPresenterFactory create(Provider<AccountModel> modelProvider, Provider<AccountView> repositoryProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider) {
    // Same as the constructor; no provider is called here.
    return new RetrievePasswordPresenterFactory(modelProvider, repositoryProvider, errorHandlerProvider, applicationProvider);
  }

  public static RetrievePasswordPresenter newPresenter(Provider<AccountModel> modelProvider, Provider<AccountView> repositoryProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider) {
    // Provider calls happen in the order model, view, error handler, application; an exception
    // from any of them aborts creation before a presenter is returned.
    RetrievePasswordPresenter instance = new RetrievePasswordPresenter(modelProvider.get(), repositoryProvider.get());
    RetrievePasswordPresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    RetrievePasswordPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }
}
