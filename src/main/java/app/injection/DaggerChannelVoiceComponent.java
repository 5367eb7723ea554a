package app.injection;

import android.app.Application;

import app.di.presenter.ChannelVoicePresenterFactory;
import app.inject.model.ChannelVoiceModelFactory;
import app.mvp.contract2.AppOpenDoorCallbackView;

import c.c.b.g.a.a_2;
import c.c.b.h.f.b_2;
import c.c.b.i.f_2;
import c.c.b.i.j_2;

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

  public ChannelProvider channelProvider;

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
    this.repositoryProvider = new RepositoryProvider(builder.appComponent);
    this.gsonProvider = new GsonProvider(builder.appComponent);
    this.applicationProvider = new ApplicationProvider(builder.appComponent);
    this.modelProvider =
        DoubleCheck.provider(
            ChannelVoiceModelFactory.create(repositoryProvider, gsonProvider, applicationProvider));
    this.moduleInstance = InstanceFactory.create(builder.module);
    this.errorHandlerProvider = new ErrorHandlerProvider(builder.appComponent);
    this.channelProvider = new ChannelProvider(builder.appComponent);
    this.configProvider = new ConfigProvider(builder.appComponent);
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

  public final ChannelVoiceActivity injectActivity(ChannelVoiceActivity instance) {
    c.c.b.b.b_2.a(instance, presenterProvider.get());
    return instance;
  }

  @Override
  public void inject(ChannelVoiceActivity activity) {
    injectActivity(activity);
  }

  public static class ApplicationProvider implements Provider<Application> {
    public final a_2 appComponent;

    public ApplicationProvider(a_2 appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Application get() {
      return Preconditions.checkNotNull(
          appComponent.a(), "Cannot return null from a non-@Nullable component method");
    }
  }

  public static class ChannelProvider implements Provider<b_2> {
    public final a_2 appComponent;

    public ChannelProvider(a_2 appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public b_2 get() {
      return Preconditions.checkNotNull(
          appComponent.d(), "Cannot return null from a non-@Nullable component method");
    }
  }

  public static class ConfigProvider implements Provider<f_2> {
    public final a_2 appComponent;

    public ConfigProvider(a_2 appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public f_2 get() {
      return Preconditions.checkNotNull(
          appComponent.f(), "Cannot return null from a non-@Nullable component method");
    }
  }

  public static class ErrorHandlerProvider implements Provider<RxErrorHandler> {
    public final a_2 appComponent;

    public ErrorHandlerProvider(a_2 appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RxErrorHandler get() {
      return Preconditions.checkNotNull(
          appComponent.c(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  public static class GsonProvider implements Provider<Gson> {
    public final a_2 appComponent;

    public GsonProvider(a_2 appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Gson get() {
      return Preconditions.checkNotNull(
          appComponent.b(), "Cannot return null from a non-@Nullable component method");
    }
  }

  public static class RepositoryProvider implements Provider<j_2> {
    public final a_2 appComponent;

    public RepositoryProvider(a_2 appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public j_2 get() {
      return Preconditions.checkNotNull(
          appComponent.h(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  public static final class Builder implements ChannelVoiceComponent.Builder {
    public a_2 appComponent;

    public AppOpenDoorCallbackView module;

    public Builder() {}

    @Override
    public ChannelVoiceComponent.Builder appComponent(a_2 appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public ChannelVoiceComponent.Builder module(AppOpenDoorCallbackView view) {
      this.module = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public ChannelVoiceComponent build() {
      if (appComponent == null) {
        throw new IllegalStateException(
            a_2.class.getCanonicalName() + " must be set");
      }
      if (module == null) {
        throw new IllegalStateException(AppOpenDoorCallbackView.class.getCanonicalName() + " must be set");
      }
      return new DaggerChannelVoiceComponent(this);
    }
  }
}
