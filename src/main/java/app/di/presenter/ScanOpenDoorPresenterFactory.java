/*
 * Creates a ScanOpenDoorPresenter for every get(). newPresenter builds it from the
 * BrushRemoteModel and BrushRemoteView providers. ScanOpenDoorPresenterMembersInjector then writes
 * the RxErrorHandler and Application into its errorHandler and application fields, in that order.
 * Providers are kept without being called until get(), and nothing is cached between calls.
 */
package app.di.presenter;

import android.app.Application;

import app.mvp.contract2.BrushRemoteModel;
import app.mvp.contract2.BrushRemoteView;

import com.jalderia.bxj.base.mvp.presenter.ScanOpenDoorPresenter;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ScanOpenDoorPresenterFactory implements Factory<ScanOpenDoorPresenter> {
  private final Provider<BrushRemoteModel> modelProvider;

  /**
   * Supplies the BrushRemoteView passed as the presenter's second constructor argument.
   */
  private final Provider<BrushRemoteView> repositoryProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  public ScanOpenDoorPresenterFactory(Provider<BrushRemoteModel> modelProvider, Provider<BrushRemoteView> repositoryProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider) {
    this.modelProvider = modelProvider;
    this.repositoryProvider = repositoryProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public ScanOpenDoorPresenter get() {
    return newPresenter(modelProvider, repositoryProvider, errorHandlerProvider, applicationProvider);
  }

  public static ScanOpenDoorPresenterFactory create(Provider<BrushRemoteModel> modelProvider, Provider<BrushRemoteView> repositoryProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider) {
    // Equivalent to the constructor, passing providers by position; keep the order in step with
    // the constructor and newPresenter.
    return new ScanOpenDoorPresenterFactory(modelProvider, repositoryProvider, errorHandlerProvider, applicationProvider);
  }

  public static ScanOpenDoorPresenter newPresenter(Provider<BrushRemoteModel> modelProvider, Provider<BrushRemoteView> repositoryProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider) {
    // If a provider throws here or in the two setter lines below, no presenter is returned and
    // later providers are not called.
    ScanOpenDoorPresenter instance = new ScanOpenDoorPresenter(modelProvider.get(), repositoryProvider.get());
    ScanOpenDoorPresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    ScanOpenDoorPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }
}
