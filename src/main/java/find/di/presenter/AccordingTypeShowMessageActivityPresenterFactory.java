/*
 * Creates AccordingTypeShowMessageActivityPresenter instances from six providers. The model and
 * the view go through the constructor. The error handler, Application, ImageLoader and AppManager
 * are then written into fields through AccordingTypeShowMessageActivityPresenterInjector. get()
 * builds a fresh presenter on every call, so any sharing has to come from a caching wrapper such
 * as DoubleCheck in the component that uses this factory.
 */
package find.di.presenter;

import android.app.Application;

import app.find.mvp.contract.BroadcastListModel;
import app.find.mvp.contract.BroadcastListView;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import com.jalderia.bxj.find.mvp.presenter.AccordingTypeShowMessageActivityPresenter;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class AccordingTypeShowMessageActivityPresenterFactory implements Factory<AccordingTypeShowMessageActivityPresenter> {
  public final Provider<BroadcastListModel> modelProvider;

  public final Provider<BroadcastListView> messageRepositoryProvider;

  public final Provider<RxErrorHandler> errorHandlerProvider;

  public final Provider<Application> applicationProvider;

  /**
   * Supplies the ImageLoader that is stored in the presenter's resourceCache field.
   */
  public final Provider<ImageLoader> userRepositoryProvider;

  /**
   * Supplies the AppManager that is stored in the presenter's userInfoCache field.
   */
  public final Provider<AppManager> appManagerProvider;

  public AccordingTypeShowMessageActivityPresenterFactory(
      Provider<BroadcastListModel> modelProvider,
      Provider<BroadcastListView> messageRepositoryProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> userRepositoryProvider,
      Provider<AppManager> appManagerProvider) {
    this.modelProvider = modelProvider;
    this.messageRepositoryProvider = messageRepositoryProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.appManagerProvider = appManagerProvider;
  }

  /**
   * Static entry point for a component. It only stores the providers, so none of them is queried
   * until get().
   */
  public static AccordingTypeShowMessageActivityPresenterFactory create(
      Provider<BroadcastListModel> modelProvider,
      Provider<BroadcastListView> messageRepositoryProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> userRepositoryProvider,
      Provider<AppManager> appManagerProvider) {
    return new AccordingTypeShowMessageActivityPresenterFactory(modelProvider, messageRepositoryProvider, errorHandlerProvider, applicationProvider, userRepositoryProvider, appManagerProvider);
  }

  /**
   * Asks each provider once per presenter. The four injected fields are assigned only after the
   * constructor returns, so the presenter's constructor cannot rely on errorHandler, application,
   * resourceCache or userInfoCache.
   */
  public static AccordingTypeShowMessageActivityPresenter newAccordingTypeShowMessageActivityPresenter(
      Provider<BroadcastListModel> modelProvider,
      Provider<BroadcastListView> messageRepositoryProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> userRepositoryProvider,
      Provider<AppManager> appManagerProvider) {
    AccordingTypeShowMessageActivityPresenter accordingTypeShowMessageActivityPresenter = new AccordingTypeShowMessageActivityPresenter(modelProvider.get(), messageRepositoryProvider.get());
    AccordingTypeShowMessageActivityPresenterInjector.injectErrorHandler(accordingTypeShowMessageActivityPresenter, errorHandlerProvider.get());
    AccordingTypeShowMessageActivityPresenterInjector.injectApplication(accordingTypeShowMessageActivityPresenter, applicationProvider.get());
    AccordingTypeShowMessageActivityPresenterInjector.injectRepository(accordingTypeShowMessageActivityPresenter, userRepositoryProvider.get());
    AccordingTypeShowMessageActivityPresenterInjector.injectAppManager(accordingTypeShowMessageActivityPresenter, appManagerProvider.get());
    return accordingTypeShowMessageActivityPresenter;
  }

  @Override
  public AccordingTypeShowMessageActivityPresenter get() {
    return newAccordingTypeShowMessageActivityPresenter(modelProvider, messageRepositoryProvider, errorHandlerProvider, applicationProvider, userRepositoryProvider, appManagerProvider);
  }
}
