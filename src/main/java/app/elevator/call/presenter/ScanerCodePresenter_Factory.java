/*
 * Builds ScanerCodePresenter objects by passing the data source and view to the constructor and
 * then setting the RxErrorHandler and Application through ScanerCodePresenter_MembersInjector.
 * get() defers to the static newInstance, so each presenter gets values read once from each of the
 * four providers.
 */
package app.elevator.call.presenter;

import android.app.Application;

import app.elevator.call.contract.ScanerCodeDataSource;
import app.elevator.call.contract.ScanerCodeView;

import com.jalderia.bxj.base.mvp.presenter.ScanerCodePresenter;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ScanerCodePresenter_Factory implements Factory<ScanerCodePresenter> {
  /**
   * Provides the data source; ScanerCodeDataSource declares nothing of its own beyond
   * PropertyModelBase.
   */
  public final Provider<ScanerCodeDataSource> dataSourceProvider;

  /**
   * Provides the view, typed as ScanerCodeView, which only extends ModuleViewBase.
   */
  public final Provider<ScanerCodeView> viewProvider;

  public final Provider<RxErrorHandler> errorHandlerProvider;

  public final Provider<Application> applicationProvider;

  public ScanerCodePresenter_Factory(
      Provider<ScanerCodeDataSource> dataSourceProvider,
      Provider<ScanerCodeView> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider) {
    this.dataSourceProvider = dataSourceProvider;
    this.viewProvider = viewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public ScanerCodePresenter get() {
    // Nothing is cached, so every get() returns a separate presenter.
    return newInstance(dataSourceProvider, viewProvider, errorHandlerProvider, applicationProvider);
  }

  public static ScanerCodePresenter_Factory create(
      Provider<ScanerCodeDataSource> dataSourceProvider,
      Provider<ScanerCodeView> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider) {
    return new ScanerCodePresenter_Factory(dataSourceProvider, viewProvider, errorHandlerProvider, applicationProvider);
  }

  public static ScanerCodePresenter newInstance(
      Provider<ScanerCodeDataSource> dataSourceProvider,
      Provider<ScanerCodeView> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider) {
    // The two injected fields are assigned only after this constructor returns, so the constructor
    // sees them unset.
    ScanerCodePresenter instance = new ScanerCodePresenter(dataSourceProvider.get(), viewProvider.get());
    ScanerCodePresenter_MembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    ScanerCodePresenter_MembersInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }
}
