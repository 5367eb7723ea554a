/*
 * Creates a fresh RtcCallPresenter per get(), constructing it from the RtcModel and RtcView
 * providers. It then sets the errorHandler field through RtcCallPresenterMembersInjector. Only the
 * error handler is field-injected, and no Application provider exists here.
 */
package app.di.presenter;

import app.mvp.contract2.RtcModel;
import app.mvp.contract2.RtcView;

import com.jalderia.bxj.base.mvp.presenter.RtcCallPresenter;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class RtcCallPresenterFactory implements Factory<RtcCallPresenter> {
  private final Provider<RtcModel> modelProvider;

  /**
   * Supplies the RtcView given to the presenter as its second constructor argument.
   */
  private final Provider<RtcView> repositoryProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  public RtcCallPresenterFactory(Provider<RtcModel> modelProvider, Provider<RtcView> repositoryProvider, Provider<RxErrorHandler> errorHandlerProvider) {
    this.modelProvider = modelProvider;
    this.repositoryProvider = repositoryProvider;
    this.errorHandlerProvider = errorHandlerProvider;
  }

  @Override
  public RtcCallPresenter get() {
    return newPresenter(modelProvider, repositoryProvider, errorHandlerProvider);
  }

  public static RtcCallPresenterFactory create(Provider<RtcModel> modelProvider, Provider<RtcView> repositoryProvider, Provider<RxErrorHandler> errorHandlerProvider) {
    // Equivalent to the constructor; providers are only stored, not called.
    return new RtcCallPresenterFactory(modelProvider, repositoryProvider, errorHandlerProvider);
  }

  public static RtcCallPresenter newPresenter(Provider<RtcModel> modelProvider, Provider<RtcView> repositoryProvider, Provider<RxErrorHandler> errorHandlerProvider) {
    RtcCallPresenter instance = new RtcCallPresenter(modelProvider.get(), repositoryProvider.get());
    // Runs after construction, so errorHandler is not yet assigned by this factory while the
    // presenter's constructor executes.
    RtcCallPresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    return instance;
  }
}
