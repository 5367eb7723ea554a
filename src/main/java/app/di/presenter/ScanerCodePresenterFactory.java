/*
 * Produces a new ScanerCodePresenter on each get(). newPresenter constructs it with the
 * PropertyModelBase and ModuleViewBase values, then sets errorHandler and application through
 * ScanerCodePresenterMembersInjector. The constructor only stores the four providers, so no
 * dependency is created until get() is called. Each get() calls every provider once.
 */
package app.di.presenter;

import android.app.Application;

import app.mvp.contract2.PropertyModelBase;
import app.mvp.contract2.ModuleViewBase;

import com.jalderia.bxj.base.mvp.presenter.ScanerCodePresenter;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ScanerCodePresenterFactory implements Factory<ScanerCodePresenter> {
  private final Provider<PropertyModelBase> modelProvider;

  /**
   * Supplies the ModuleViewBase given to the presenter as its second constructor argument.
   */
  private final Provider<ModuleViewBase> repositoryProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  public ScanerCodePresenterFactory(Provider<PropertyModelBase> modelProvider, Provider<ModuleViewBase> repositoryProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider) {
    this.modelProvider = modelProvider;
    this.repositoryProvider = repositoryProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public ScanerCodePresenter get() {
    return newPresenter(modelProvider, repositoryProvider, errorHandlerProvider, applicationProvider);
  }

  public static ScanerCodePresenterFactory create(Provider<PropertyModelBase> modelProvider, Provider<ModuleViewBase> repositoryProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider) {
    // Same as calling the constructor; no provider is invoked.
    return new ScanerCodePresenterFactory(modelProvider, repositoryProvider, errorHandlerProvider, applicationProvider);
  }

  public static ScanerCodePresenter newPresenter(Provider<PropertyModelBase> modelProvider, Provider<ModuleViewBase> repositoryProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider) {
    ScanerCodePresenter instance = new ScanerCodePresenter(modelProvider.get(), repositoryProvider.get());
    // Field injection comes after the constructor returns, so the constructor body cannot use
    // these two fields as set by this factory.
    ScanerCodePresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    ScanerCodePresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }
}
