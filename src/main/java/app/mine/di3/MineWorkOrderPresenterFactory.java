/*
 * Supplies MineWorkOrderPresenter objects to Dagger. The factory keeps providers for a work-order
 * model, a view, an error handler and the application. Each get call passes them to newPresenter,
 * which constructs the presenter from the model and view and then fills errorHandler and
 * application through MineWorkOrderPresenterInjector.
 */
package app.mine.di3;

import android.app.Application;

import com.jalderia.bxj.mine.mvp.model.MineWorkOrderModel;
import app.mine.contract.MineWorkOrderView;

import com.jalderia.bxj.mine.mvp.presenter.MineWorkOrderPresenter;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class MineWorkOrderPresenterFactory implements Factory<MineWorkOrderPresenter> {
  public final Provider<MineWorkOrderModel> modelProvider;

  public final Provider<MineWorkOrderView> viewProvider;

  public final Provider<RxErrorHandler> errorHandlerProvider;

  public final Provider<Application> applicationProvider;

  public MineWorkOrderPresenterFactory(Provider<MineWorkOrderModel> modelProvider,
      Provider<MineWorkOrderView> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
  }

  /**
   * Returns a new factory bound to the given providers, the same as the constructor.
   */
  public static MineWorkOrderPresenterFactory create(Provider<MineWorkOrderModel> modelProvider,
      Provider<MineWorkOrderView> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider) {
    return new MineWorkOrderPresenterFactory(
        modelProvider, viewProvider, errorHandlerProvider, applicationProvider);
  }

  /**
   * Static so it can run without a factory; it resolves all four providers on every call and
   * always returns a new presenter.
   */
  public static MineWorkOrderPresenter newPresenter(Provider<MineWorkOrderModel> modelProvider,
      Provider<MineWorkOrderView> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider) {
    MineWorkOrderPresenter mineWorkOrderPresenter =
            new MineWorkOrderPresenter(modelProvider.get(), viewProvider.get());
    // Injection order is error handler, then application; both happen after the constructor
    // returns.
    MineWorkOrderPresenterInjector.injectErrorHandler(mineWorkOrderPresenter, errorHandlerProvider.get());
     MineWorkOrderPresenterInjector.injectApplication(mineWorkOrderPresenter, applicationProvider.get());
    return mineWorkOrderPresenter;
  }

  /**
   * Each call builds afresh; the factory caches nothing.
   */
  @Override
  public MineWorkOrderPresenter get() {
    return newPresenter(modelProvider, viewProvider, errorHandlerProvider, applicationProvider);
  }
}
