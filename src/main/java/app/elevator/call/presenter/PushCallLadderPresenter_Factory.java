/*
 * Builds PushCallLadderPresenter objects from four providers. The data source and view go to the
 * constructor, and the RxErrorHandler and Application are written afterwards through
 * PushCallLadderPresenter_MembersInjector. get() forwards to the static newInstance, so every
 * request reads each provider once and returns a new presenter.
 */
package app.elevator.call.presenter;

import android.app.Application;

import app.elevator.call.contract.PushCallLadderDataSource;
import app.elevator.call.contract.PushCallLadderView;

import com.jalderia.common.module.mvp.presenter.PushCallLadderPresenter;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class PushCallLadderPresenter_Factory implements Factory<PushCallLadderPresenter> {
  /**
   * Source of the PushCallLadderDataSource, which supplies the floor list and the remote-call
   * request as Observables.
   */
  public final Provider<PushCallLadderDataSource> dataSourceProvider;

  /**
   * Source of the PushCallLadderView, which receives the showFloors and showUserRemoteCall
   * results.
   */
  public final Provider<PushCallLadderView> viewProvider;

  public final Provider<RxErrorHandler> errorHandlerProvider;

  public final Provider<Application> applicationProvider;

  public PushCallLadderPresenter_Factory(
      Provider<PushCallLadderDataSource> dataSourceProvider,
      Provider<PushCallLadderView> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider) {
    this.dataSourceProvider = dataSourceProvider;
    this.viewProvider = viewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public PushCallLadderPresenter get() {
    return newInstance(dataSourceProvider, viewProvider, errorHandlerProvider, applicationProvider);
  }

  /**
   * Only keeps the providers; presenters are built later by get().
   */
  public static PushCallLadderPresenter_Factory create(
      Provider<PushCallLadderDataSource> dataSourceProvider,
      Provider<PushCallLadderView> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider) {
    return new PushCallLadderPresenter_Factory(dataSourceProvider, viewProvider, errorHandlerProvider, applicationProvider);
  }

  public static PushCallLadderPresenter newInstance(
      Provider<PushCallLadderDataSource> dataSourceProvider,
      Provider<PushCallLadderView> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider) {
    // errorHandler and application are still unset while the constructor runs; the two calls that
    // follow assign them.
    PushCallLadderPresenter instance = new PushCallLadderPresenter(dataSourceProvider.get(), viewProvider.get());
    PushCallLadderPresenter_MembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    PushCallLadderPresenter_MembersInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }
}
