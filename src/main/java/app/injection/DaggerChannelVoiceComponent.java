/*
 * Wires the voice activity's presenter from the app-wide AppComponent and the
 * AppOpenDoorCallbackView given to the Builder. initialize builds one provider class per
 * AppComponent accessor. It then builds a cached model provider and a cached presenter provider
 * that takes six inputs. inject fetches the presenter and stores it on the activity. The presenter
 * is built on first use and reused for every later injection through the same component.
 */
package app.injection;

import android.app.Application;

import app.di.presenter.ChannelVoicePresenterFactory;
import app.inject.model.ChannelVoiceModelFactory;
import app.mvp.contract2.AppOpenDoorCallbackView;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;

import com.jalderia.bxj.base.mvp.model.ChannelVoiceModel;
import com.jalderia.bxj.base.mvp.presenter.ChannelVoicePresenter;
import com.jalderia.bxj.base.mvp.ui.activity.rtc.ChannelVoiceActivity;
import com.google.gson.Gson;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * 对讲机语音
 */
public final class DaggerChannelVoiceComponent implements ChannelVoiceComponent {
  public ApplicationProvider applicationProvider;

  /**
   * Supplies the ImageLoader from the AppComponent.
   */
  public ChannelProvider channelProvider;

  /**
   * Supplies the AppManager from the AppComponent.
   */
  public ConfigProvider configProvider;

  public ErrorHandlerProvider errorHandlerProvider;

  public GsonProvider gsonProvider;

  public Provider<ChannelVoiceModel> modelProvider;

  public Provider<AppOpenDoorCallbackView> moduleInstance;

  public Provider<ChannelVoicePresenter> presenterProvider;

  public RepositoryProvider repositoryProvider;

  public DaggerChannelVoiceComponent(Builder builder) {
    initialize(builder);
  }

  public static ChannelVoiceComponent.Builder builder() {
    return new Builder();
  }

  public final void initialize(final Builder builder) {
    // These providers store only the AppComponent and call its accessor on every get, so nothing
    // is fetched while wiring.
    this.repositoryProvider = new RepositoryProvider(builder.appComponent);
    this.gsonProvider = new GsonProvider(builder.appComponent);
    this.applicationProvider = new ApplicationProvider(builder.appComponent);
    // DoubleCheck runs the model factory at most once per component. The repository, Gson and
    // application providers it takes are created just above, which fixes this order.
    this.modelProvider =
        DoubleCheck.provider(
            ChannelVoiceModelFactory.create(repositoryProvider, gsonProvider, applicationProvider));
    // Wraps the view object, so each get returns that same instance.
    this.moduleInstance = InstanceFactory.create(builder.module);
    this.errorHandlerProvider = new ErrorHandlerProvider(builder.appComponent);
    this.channelProvider = new ChannelProvider(builder.appComponent);
    this.configProvider = new ConfigProvider(builder.appComponent);
    // Cached like the model. The factory gets six providers in this order: the model provider
    // raw-cast to plain Provider, the view, the error handler, the application, the ImageLoader
    // and the AppManager.
    this.presenterProvider =
        DoubleCheck.provider(
            ChannelVoicePresenterFactory.create(
                (Provider) modelProvider,
                moduleInstance,
                errorHandlerProvider,
                applicationProvider,
                channelProvider,
                configProvider));
  }

  /**
   * The first call builds the presenter and later calls reuse it; the arms BaseActivity injector
   * stores it in the activity's mPresenter.
   */
  public final ChannelVoiceActivity injectActivity(ChannelVoiceActivity instance) {
    com.jess.arms.base.BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider.get());
    return instance;
  }

  @Override
  public void inject(ChannelVoiceActivity activity) {
    injectActivity(activity);
  }

  public static class ApplicationProvider implements Provider<Application> {
    public final AppComponent appComponent;

    public ApplicationProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    /**
     * checkNotNull turns a null from the AppComponent into a NullPointerException with this
     * message; all six provider classes here use the same guard.
     */
    @Override
    public Application get() {
      return Preconditions.checkNotNull(
          appComponent.application(), "Cannot return null from a non-@Nullable component method");
    }
  }

  public static class ChannelProvider implements Provider<ImageLoader> {
    public final AppComponent appComponent;

    public ChannelProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    /**
     * Returns whatever ImageLoader the AppComponent holds at the moment of each call.
     */
    @Override
    public ImageLoader get() {
      return Preconditions.checkNotNull(
          appComponent.imageLoader(), "Cannot return null from a non-@Nullable component method");
    }
  }

  public static class ConfigProvider implements Provider<AppManager> {
    public final AppComponent appComponent;

    public ConfigProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public AppManager get() {
      return Preconditions.checkNotNull(
          appComponent.appManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  public static class ErrorHandlerProvider implements Provider<RxErrorHandler> {
    public final AppComponent appComponent;

    public ErrorHandlerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RxErrorHandler get() {
      return Preconditions.checkNotNull(
          appComponent.rxErrorHandler(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  public static class GsonProvider implements Provider<Gson> {
    public final AppComponent appComponent;

    public GsonProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Gson get() {
      return Preconditions.checkNotNull(
          appComponent.gson(), "Cannot return null from a non-@Nullable component method");
    }
  }

  public static class RepositoryProvider implements Provider<IRepositoryManager> {
    public final AppComponent appComponent;

    public RepositoryProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      return Preconditions.checkNotNull(
          appComponent.repositoryManager(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  public static final class Builder implements ChannelVoiceComponent.Builder {
    public AppComponent appComponent;

    public AppOpenDoorCallbackView module;

    public Builder() {}

    /**
     * Null is refused here, so build only has to detect a setter that was never called.
     */
    @Override
    public ChannelVoiceComponent.Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public ChannelVoiceComponent.Builder module(AppOpenDoorCallbackView view) {
      this.module = Preconditions.checkNotNull(view);
      return this;
    }

    /**
     * Throws IllegalStateException naming the first missing input, checking AppComponent before
     * the view. With both set, it returns a component already wired in the constructor.
     */
    @Override
    public ChannelVoiceComponent build() {
      if (appComponent == null) {
        throw new IllegalStateException(
            AppComponent.class.getCanonicalName() + " must be set");
      }
      if (module == null) {
        throw new IllegalStateException(AppOpenDoorCallbackView.class.getCanonicalName() + " must be set");
      }
      return new DaggerChannelVoiceComponent(this);
    }
  }
}
