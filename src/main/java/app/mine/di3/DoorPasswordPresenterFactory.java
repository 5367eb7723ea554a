package app.mine.di3;

import android.app.Application;

import app.mine.contract.DoorPasswordModel2;
import app.mine.contract.DoorPasswordView;

import com.jalderia.bxj.mine.mvp.presenter.DoorPasswordPresenter;

import d.c.b_2;

import f.a.a_2;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Builds DoorPasswordPresenter instances from DoorPasswordModel2 and DoorPasswordView providers.
 * No presenter is retained between get() calls.
 */
public final class DoorPasswordPresenterFactory implements b_2<DoorPasswordPresenter> {
  public final a_2<DoorPasswordModel2> modelProvider;

  public final a_2<DoorPasswordView> viewProvider;

  public final a_2<RxErrorHandler> errorHandlerProvider;

  public final a_2<Application> applicationProvider;

  /**
   * Stores providers without checks. A null provider fails only on the first get().
   */
  public DoorPasswordPresenterFactory(a_2<DoorPasswordModel2> modelProvider,
                                      a_2<DoorPasswordView> viewProvider,
                                      a_2<RxErrorHandler> errorHandlerProvider, a_2<Application> applicationProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
  }

  /**
   * Equivalent to the constructor.
   */
  public static DoorPasswordPresenterFactory create(a_2<DoorPasswordModel2> modelProvider,
                                                    a_2<DoorPasswordView> viewProvider,
                                                    a_2<RxErrorHandler> errorHandlerProvider, a_2<Application> applicationProvider) {
    return new DoorPasswordPresenterFactory(
        modelProvider, viewProvider, errorHandlerProvider, applicationProvider);
  }

  /**
   * Fixed order: model and view via the constructor, then the error handler, then the application.
   * The last two are not yet assigned while the constructor runs.
   */
  public static DoorPasswordPresenter newPresenter(a_2<DoorPasswordModel2> modelProvider,
                                                   a_2<DoorPasswordView> viewProvider,
                                                   a_2<RxErrorHandler> errorHandlerProvider, a_2<Application> applicationProvider) {
    DoorPasswordPresenter aboutAppPresenter =
            new DoorPasswordPresenter(modelProvider.get(), viewProvider.get());
    DoorPasswordPresenterInjector.injectErrorHandler(aboutAppPresenter, errorHandlerProvider.get());
    DoorPasswordPresenterInjector.injectApplication(aboutAppPresenter, applicationProvider.get());
    return aboutAppPresenter;
  }

  @Override
  public DoorPasswordPresenter get() {
    return newPresenter(modelProvider, viewProvider, errorHandlerProvider, applicationProvider);
  }
}
