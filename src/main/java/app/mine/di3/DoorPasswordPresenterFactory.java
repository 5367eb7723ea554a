/*
 * Produces DoorPasswordPresenter objects for Dagger. Four providers are captured once in final
 * fields, and each get call forwards them to newPresenter. That method constructs the presenter
 * from a DoorPasswordModel2 and a DoorPasswordView, then fills in the error handler and
 * application through DoorPasswordPresenterInjector.
 */
package app.mine.di3;

import android.app.Application;

import app.mine.contract.DoorPasswordModel2;
import app.mine.contract.DoorPasswordView;

import com.jalderia.bxj.mine.mvp.presenter.DoorPasswordPresenter;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DoorPasswordPresenterFactory implements Factory<DoorPasswordPresenter> {
  public final Provider<DoorPasswordModel2> modelProvider;

  public final Provider<DoorPasswordView> viewProvider;

  public final Provider<RxErrorHandler> errorHandlerProvider;

  public final Provider<Application> applicationProvider;

  public DoorPasswordPresenterFactory(Provider<DoorPasswordModel2> modelProvider,
                                      Provider<DoorPasswordView> viewProvider,
                                      Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
  }

  /**
   * Returns a new factory holding exactly the four providers passed in.
   */
  public static DoorPasswordPresenterFactory create(Provider<DoorPasswordModel2> modelProvider,
                                                    Provider<DoorPasswordView> viewProvider,
                                                    Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider) {
    return new DoorPasswordPresenterFactory(
        modelProvider, viewProvider, errorHandlerProvider, applicationProvider);
  }

  public static DoorPasswordPresenter newPresenter(Provider<DoorPasswordModel2> modelProvider,
                                                   Provider<DoorPasswordView> viewProvider,
                                                   Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider) {
    // Model and view are the only constructor inputs; if either provider throws, no presenter is
    // created and nothing is injected.
    DoorPasswordPresenter aboutAppPresenter =
            new DoorPasswordPresenter(modelProvider.get(), viewProvider.get());
    // These writes follow construction, so code in the presenter's constructor runs before
    // errorHandler and application are set.
    DoorPasswordPresenterInjector.injectErrorHandler(aboutAppPresenter, errorHandlerProvider.get());
    DoorPasswordPresenterInjector.injectApplication(aboutAppPresenter, applicationProvider.get());
    return aboutAppPresenter;
  }

  /**
   * Delegates to the static builder with the stored providers, so each call yields a separately
   * constructed presenter.
   */
  @Override
  public DoorPasswordPresenter get() {
    return newPresenter(modelProvider, viewProvider, errorHandlerProvider, applicationProvider);
  }
}
