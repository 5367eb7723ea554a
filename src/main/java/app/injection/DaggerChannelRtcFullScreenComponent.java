package app.injection;

import android.app.Application;

import app.di.presenter.ChannelRtcFullScreenPresenterFactory;
import app.inject.model.ChannelRtcFullScreenModelFactory;
import app.mvp.contract2.AppOpenDoorView;

import c.c.b.g.a.a_2;
import c.c.b.i.j_2;

import com.jalderia.bxj.base.mvp.model.ChannelRtcFullScreenModel;
import com.jalderia.bxj.base.mvp.presenter.ChannelRtcFullScreenPresenter;
import com.jalderia.bxj.base.mvp.ui.activity.ChannelRtcFullScreenActivity;
import com.google.gson.Gson;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DaggerChannelRtcFullScreenComponent implements ChannelRtcFullScreenComponent {
  public ApplicationProvider applicationProvider;

  public ErrorHandlerProvider errorHandlerProvider;

  public GsonProvider gsonProvider;

  public Provider<ChannelRtcFullScreenModel> modelProvider;

  public Provider<AppOpenDoorView> moduleInstance;

  public Provider<ChannelRtcFullScreenPresenter> presenterProvider;

  public RepositoryProvider repositoryProvider;

  public DaggerChannelRtcFullScreenComponent(Builder builder) {
    initialize(builder);
  }

  public static ChannelRtcFullScreenComponent.Builder builder() {
    return new Builder();
  }

  public final void initialize(final Builder builder) {
    this.repositoryProvider = new RepositoryProvider(builder.appComponent);
    this.gsonProvider = new GsonProvider(builder.appComponent);
    this.applicationProvider = new ApplicationProvider(builder.appComponent);
    this.modelProvider =
        DoubleCheck.provider(
            ChannelRtcFullScreenModelFactory.create(
                repositoryProvider, gsonProvider, applicationProvider));
    this.moduleInstance = InstanceFactory.create(builder.module);
    this.errorHandlerProvider = new ErrorHandlerProvider(builder.appComponent);
    this.presenterProvider =
        DoubleCheck.provider(
            ChannelRtcFullScreenPresenterFactory.create(
                (Provider) modelProvider, moduleInstance, errorHandlerProvider, applicationProvider));
  }

  public final ChannelRtcFullScreenActivity injectActivity(ChannelRtcFullScreenActivity instance) {
    c.c.b.b.b_2.a(instance, presenterProvider.get());
    return instance;
  }

  @Override
  public void inject(ChannelRtcFullScreenActivity activity) {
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

  public static final class Builder implements ChannelRtcFullScreenComponent.Builder {
    public a_2 appComponent;

    public AppOpenDoorView module;

    public Builder() {}

    @Override
    public ChannelRtcFullScreenComponent.Builder appComponent(a_2 appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public ChannelRtcFullScreenComponent.Builder module(AppOpenDoorView view) {
      this.module = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public ChannelRtcFullScreenComponent build() {
      if (appComponent == null) {
        throw new IllegalStateException(
            a_2.class.getCanonicalName() + " must be set");
      }
      if (module == null) {
        throw new IllegalStateException(AppOpenDoorView.class.getCanonicalName() + " must be set");
      }
      return new DaggerChannelRtcFullScreenComponent(this);
    }
  }
}
