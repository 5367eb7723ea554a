/*
 * Creates QrCodeCallLadderPresenter objects. The data source and view from their providers go into
 * the constructor, and then the RxErrorHandler and Application are set through
 * QrCodeCallLadderPresenter_MembersInjector. get() uses the static newInstance, which reads each
 * of the four providers once for every presenter it builds.
 */
package app.elevator.call.presenter;

import android.app.Application;

import app.elevator.call.contract.QrCodeCallLadderDataSource;
import app.elevator.call.contract.QrCodeCallLadderView;

import com.jalderia.common.module.mvp.presenter.QrCodeCallLadderPresenter;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class QrCodeCallLadderPresenter_Factory implements Factory<QrCodeCallLadderPresenter> {
  /**
   * Provides the data source that exposes quickCallLadder as an Observable.
   */
  public final Provider<QrCodeCallLadderDataSource> dataSourceProvider;

  /**
   * Provides the view, whose showQuickCallLadder takes the response plus type and btnState values.
   */
  public final Provider<QrCodeCallLadderView> viewProvider;

  public final Provider<RxErrorHandler> errorHandlerProvider;

  public final Provider<Application> applicationProvider;

  public QrCodeCallLadderPresenter_Factory(
      Provider<QrCodeCallLadderDataSource> dataSourceProvider,
      Provider<QrCodeCallLadderView> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider) {
    this.dataSourceProvider = dataSourceProvider;
    this.viewProvider = viewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public QrCodeCallLadderPresenter get() {
    return newInstance(dataSourceProvider, viewProvider, errorHandlerProvider, applicationProvider);
  }

  /**
   * Stores the providers only; each later get() builds a fresh presenter.
   */
  public static QrCodeCallLadderPresenter_Factory create(
      Provider<QrCodeCallLadderDataSource> dataSourceProvider,
      Provider<QrCodeCallLadderView> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider) {
    return new QrCodeCallLadderPresenter_Factory(dataSourceProvider, viewProvider, errorHandlerProvider, applicationProvider);
  }

  public static QrCodeCallLadderPresenter newInstance(
      Provider<QrCodeCallLadderDataSource> dataSourceProvider,
      Provider<QrCodeCallLadderView> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider) {
    // Construction must come first so the injector has an object to write to. Until the next two
    // lines run, errorHandler and application are unset.
    QrCodeCallLadderPresenter instance = new QrCodeCallLadderPresenter(dataSourceProvider.get(), viewProvider.get());
    QrCodeCallLadderPresenter_MembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    QrCodeCallLadderPresenter_MembersInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }
}
