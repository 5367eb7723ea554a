package app.mine.di3;

import android.app.Application;

import app.mine.contract.MineWorkOrderModel;
import app.mine.contract.MineWorkOrderView;

import com.jalderia.bxj.mine.mvp.presenter.MineWorkOrderPresenter;

import d.c.b_2;

import f.a.a_2;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Builds MineWorkOrderPresenter instances. No instance is cached here, so each get() returns a new
 * presenter.
 */
public final class MineWorkOrderPresenterFactory implements b_2<MineWorkOrderPresenter> {
  public final a_2<MineWorkOrderModel> modelProvider;

  public final a_2<MineWorkOrderView> viewProvider;

  public final a_2<RxErrorHandler> errorHandlerProvider;

  public final a_2<Application> applicationProvider;

  /**
   * Providers are stored unchecked. A null one fails with NullPointerException only when get()
   * later reaches it.
   */
  public MineWorkOrderPresenterFactory(a_2<MineWorkOrderModel> modelProvider,
      a_2<MineWorkOrderView> viewProvider,
      a_2<RxErrorHandler> errorHandlerProvider, a_2<Application> applicationProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
  }

  public static MineWorkOrderPresenterFactory create(a_2<MineWorkOrderModel> modelProvider,
      a_2<MineWorkOrderView> viewProvider,
      a_2<RxErrorHandler> errorHandlerProvider, a_2<Application> applicationProvider) {
    return new MineWorkOrderPresenterFactory(
        modelProvider, viewProvider, errorHandlerProvider, applicationProvider);
  }

  /**
   * Model and view go to the constructor, then the error handler and application are assigned, so
   * neither can be relied on inside the presenter constructor.
   */
  public static MineWorkOrderPresenter newPresenter(a_2<MineWorkOrderModel> modelProvider,
      a_2<MineWorkOrderView> viewProvider,
      a_2<RxErrorHandler> errorHandlerProvider, a_2<Application> applicationProvider) {
    MineWorkOrderPresenter mineWorkOrderPresenter =
            new MineWorkOrderPresenter(modelProvider.get(), viewProvider.get());
    MineWorkOrderPresenterInjector.injectErrorHandler(mineWorkOrderPresenter, errorHandlerProvider.get());
     MineWorkOrderPresenterInjector.injectApplication(mineWorkOrderPresenter, applicationProvider.get());
    return mineWorkOrderPresenter;
  }

  @Override
  public MineWorkOrderPresenter get() {
    return newPresenter(modelProvider, viewProvider, errorHandlerProvider, applicationProvider);
  }
}
