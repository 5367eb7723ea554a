/*
 * Wires the full-screen activity's presenter from the app-wide AppComponent and the view handed to
 * the Builder. The Builder checks both inputs, and the constructor runs initialize once.
 * initialize wraps each AppComponent accessor in a small provider class, then chains them into a
 * cached model provider and a cached presenter provider. inject only fetches the presenter and
 * stores it on the activity, so activities injected through one component share one presenter and
 * one model.
 */
package app.injection;

import android.app.Application;

import app.di.presenter.ChannelRtcFullScreenPresenterFactory;
import app.inject.model.ChannelRtcFullScreenModelFactory;
import app.mvp.contract2.AppOpenDoorView;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.IRepositoryManager;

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
    // Each of these providers keeps only the AppComponent and calls its accessor afresh on every
    // get, so nothing is fetched while wiring.
    this.repositoryProvider = new RepositoryProvider(builder.appComponent);
    this.gsonProvider = new GsonProvider(builder.appComponent);
    this.applicationProvider = new ApplicationProvider(builder.appComponent);
    // DoubleCheck runs the model factory at most once, and later gets return the same model. The
    // three providers passed in must already exist, which fixes this order.
    this.modelProvider =
        DoubleCheck.provider(
            ChannelRtcFullScreenModelFactory.create(
                repositoryProvider, gsonProvider, applicationProvider));
    // Wraps the view object itself, so every get returns that same view.
    this.moduleInstance = InstanceFactory.create(builder.module);
    this.errorHandlerProvider = new ErrorHandlerProvider(builder.appComponent);
    // Also cached by DoubleCheck. The presenter factory gets the model provider, raw-cast to plain
    // Provider, instead of a built model, plus the view, error handler and application providers.
    this.presenterProvider =
        DoubleCheck.provider(
            ChannelRtcFullScreenPresenterFactory.create(
                (Provider) modelProvider, moduleInstance, errorHandlerProvider, applicationProvider));
  }

  /**
   * The first inject builds the presenter through the cached provider, and later calls reuse it.
   * The arms BaseActivity injector stores it as the activity's mPresenter.
   */
  public final ChannelRtcFullScreenActivity injectActivity(ChannelRtcFullScreenActivity instance) {
    com.jess.arms.base.BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider.get());
    return instance;
  }

  @Override
  public void inject(ChannelRtcFullScreenActivity activity) {
    injectActivity(activity);
  }

  public static class ApplicationProvider implements Provider<Application> {
    public final AppComponent appComponent;

    public ApplicationProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    /**
     * If the AppComponent returns null, this throws a NullPointerException with this message; the
     * other three provider classes below use the same check.
     */
    @Override
    public Application get() {
      return Preconditions.checkNotNull(
          appComponent.application(), "Cannot return null from a non-@Nullable component method");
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

  public static final class Builder implements ChannelRtcFullScreenComponent.Builder {
    public AppComponent appComponent;

    public AppOpenDoorView module;

    public Builder() {}

    /**
     * Null is rejected at once, so build only needs to catch a setter that was never called.
     */
    @Override
    public ChannelRtcFullScreenComponent.Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public ChannelRtcFullScreenComponent.Builder module(AppOpenDoorView view) {
      this.module = Preconditions.checkNotNull(view);
      return this;
    }

    /**
     * Throws IllegalStateException naming the missing type if either setter was skipped; otherwise
     * it returns a component that is fully wired.
     */
    @Override
    public ChannelRtcFullScreenComponent build() {
      if (appComponent == null) {
        throw new IllegalStateException(
            AppComponent.class.getCanonicalName() + " must be set");
      }
      if (module == null) {
        throw new IllegalStateException(AppOpenDoorView.class.getCanonicalName() + " must be set");
      }
      return new DaggerChannelRtcFullScreenComponent(this);
    }
  }
}
