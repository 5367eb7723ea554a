/*
 * Produces a new MinePresenter on each get(). newPresenter constructs it from the
 * PositionListModel and PositionListView providers, then sets only its error handler through
 * MinePresenterMembersInjector. No Application is injected here, unlike the four-provider
 * factories in this package.
 */
package app.di.presenter;

import app.mvp.contract2.PositionListModel;
import app.mvp.contract2.PositionListView;

import com.jalderia.bxj.base.mvp.presenter.MinePresenter;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class MinePresenterFactory implements Factory<MinePresenter> {
  private final Provider<PositionListModel> modelProvider;

  /**
   * Supplies the PositionListView passed as the presenter's second constructor argument.
   */
  private final Provider<PositionListView> repositoryProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  public MinePresenterFactory(Provider<PositionListModel> modelProvider, Provider<PositionListView> repositoryProvider, Provider<RxErrorHandler> errorHandlerProvider) {
    this.modelProvider = modelProvider;
    this.repositoryProvider = repositoryProvider;
    this.errorHandlerProvider = errorHandlerProvider;
  }

  @Override
  public MinePresenter get() {
    return newPresenter(modelProvider, repositoryProvider, errorHandlerProvider);
  }

  public static MinePresenterFactory create(Provider<PositionListModel> modelProvider, Provider<PositionListView> repositoryProvider, Provider<RxErrorHandler> errorHandlerProvider) {
    return new MinePresenterFactory(modelProvider, repositoryProvider, errorHandlerProvider);
  }

  public static MinePresenter newPresenter(Provider<PositionListModel> modelProvider, Provider<PositionListView> repositoryProvider, Provider<RxErrorHandler> errorHandlerProvider) {
    MinePresenter instance = new MinePresenter(modelProvider.get(), repositoryProvider.get());
    // Runs after the constructor, so the presenter's constructor cannot rely on mErrorHandler
    // having been set by this factory.
    MinePresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    return instance;
  }
}
