/*
 * Wires AccordingTypeShowMessageActivity to its presenter through hand-built providers. The
 * builder collects an AppComponent and a BroadcastListView, and build passes itself to the
 * constructor, whose initialize turns them into providers. Six thin wrappers read shared objects
 * from the AppComponent, a memoized model provider combines three of them, and a memoized
 * presenter provider combines the model, the view and four wrappers. inject then asks that
 * presenter provider for its instance and sets it on the activity as mPresenter; initialize must
 * run before any inject, which the constructor guarantees.
 */
package app.find.di;

import android.app.Application;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import find.di.presenter.AccordingTypeShowMessageActivityPresenterFactory;
import app.find.mvp.contract.BroadcastListView;
import app.find.mvp.factory.AccordingTypeShowMessageModelFactory;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;

import com.jalderia.bxj.find.mvp.model.AccordingTypeShowMessageActivityModel;
import com.jalderia.bxj.find.mvp.presenter.AccordingTypeShowMessageActivityPresenter;
import com.jalderia.bxj.find.mvp.ui.activity.message.AccordingTypeShowMessageActivity;
import com.google.gson.Gson;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DaggerAccordingTypeShowMessageComponent implements AccordingTypeShowMessageComponent {
  /**
   * Every provider field is filled once by initialize and read by later providers or by
   * injectActivity; they stay null until the constructor has run.
   */
  public AccordingTypeRepositoryProvider repositoryProvider;

  public AccordingTypeGsonProvider gsonProvider;

  public AccordingTypeApplicationProvider applicationProvider;

  public Provider<AccordingTypeShowMessageActivityModel> modelProvider;

  public Provider<BroadcastListView> moduleProvider;

  public AccordingTypeErrorHandlerProvider errorHandlerProvider;

  public AccordingTypeServiceProvider serviceProvider;

  public AccordingTypeSettingsProvider settingsProvider;

  public Provider<AccordingTypeShowMessageActivityPresenter> presenterProvider;

  /**
   * Called by AccordingTypeBuilder.build after both of its fields are checked; calling it directly
   * with a builder missing them skips those checks.
   */
  public DaggerAccordingTypeShowMessageComponent(AccordingTypeBuilder builder) {
    initialize(builder);
  }

  /**
   * Returns the concrete builder typed as the interface, so callers chain setAppComponent and
   * setModule before build.
   */
  public static Builder builder() {
    return new AccordingTypeBuilder();
  }

  /**
   * presenterProvider.get runs on every injection, and its result is handed to BaseActivity_MembersInjector.
   */
  public final AccordingTypeShowMessageActivity injectActivity(AccordingTypeShowMessageActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider.get());
    return instance;
  }

  public final void initialize(final AccordingTypeBuilder builder) {
    this.repositoryProvider = new AccordingTypeRepositoryProvider(builder.appComponent);
    this.gsonProvider = new AccordingTypeGsonProvider(builder.appComponent);
    this.applicationProvider = new AccordingTypeApplicationProvider(builder.appComponent);
    // DoubleCheck memoizes the factory: the first get builds one model from the repository, Gson
    // and Application wrappers, and every later get on this component returns that same model.
    this.modelProvider =
        DoubleCheck.provider(
            AccordingTypeShowMessageModelFactory.create(
                repositoryProvider, gsonProvider, applicationProvider));
    // Wraps the view already supplied so the presenter factory can take it as a Provider; build
    // has rejected a null module before this point.
    this.moduleProvider = InstanceFactory.create(builder.module);
    this.errorHandlerProvider = new AccordingTypeErrorHandlerProvider(builder.appComponent);
    this.serviceProvider = new AccordingTypeServiceProvider(builder.appComponent);
    this.settingsProvider = new AccordingTypeSettingsProvider(builder.appComponent);
    // Created last because the factory captures modelProvider and the wrapper fields, which must
    // already be set. DoubleCheck makes it return one presenter per component instance, so
    // injecting two activities through the same component gives both the same presenter, while a
    // fresh component gives a fresh one.
    this.presenterProvider =
        DoubleCheck.provider(
            AccordingTypeShowMessageActivityPresenterFactory.create(
                (Provider) modelProvider,
                moduleProvider,
                errorHandlerProvider,
                applicationProvider,
                serviceProvider,
                settingsProvider));
  }

  @Override
  public void inject(AccordingTypeShowMessageActivity activity) {
    injectActivity(activity);
  }

  /**
   * Holds the two inputs until build; each setter rejects null at once through
   * Preconditions.checkNotNull and returns this so calls chain.
   */
  public static final class AccordingTypeBuilder implements Builder {
    public AppComponent appComponent;

    public BroadcastListView module;

    public AccordingTypeBuilder() {}

    @Override
    public AccordingTypeBuilder setModule(BroadcastListView module) {
      this.module = Preconditions.checkNotNull(module);
      return this;
    }

    @Override
    public AccordingTypeBuilder setAppComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public AccordingTypeShowMessageComponent build() {
      // Catches a setter that was never called, since both fields start null; the order of the two
      // setter calls does not matter.
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      if (module == null) {
        throw new IllegalStateException(BroadcastListView.class.getCanonicalName() + " must be set");
      }
      return new DaggerAccordingTypeShowMessageComponent(this);
    }
  }

  /**
   * Each nested provider class below does the same thing for one AppComponent method: get calls it
   * anew on every request without caching, and turns a null result into a NullPointerException so
   * no wrapper hands out null. Caching, where wanted, comes from the DoubleCheck wrappers in
   * initialize.
   */
  public static class AccordingTypeRepositoryProvider implements Provider<IRepositoryManager> {
    public final AppComponent appComponent;

    public AccordingTypeRepositoryProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      IRepositoryManager instance = appComponent.repositoryManager();
      if (instance == null) {
        throw new NullPointerException("Cannot return null from a non-@Nullable component method");
      }
      return instance;
    }
  }

  public static class AccordingTypeGsonProvider implements Provider<Gson> {
    public final AppComponent appComponent;

    public AccordingTypeGsonProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Gson get() {
      Gson instance = appComponent.gson();
      if (instance == null) {
        throw new NullPointerException("Cannot return null from a non-@Nullable component method");
      }
      return instance;
    }
  }

  public static class AccordingTypeApplicationProvider implements Provider<Application> {
    public final AppComponent appComponent;

    public AccordingTypeApplicationProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Application get() {
      Application instance = appComponent.application();
      if (instance == null) {
        throw new NullPointerException("Cannot return null from a non-@Nullable component method");
      }
      return instance;
    }
  }

  public static class AccordingTypeErrorHandlerProvider implements Provider<RxErrorHandler> {
    public final AppComponent appComponent;

    public AccordingTypeErrorHandlerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RxErrorHandler get() {
      RxErrorHandler instance = appComponent.rxErrorHandler();
      if (instance == null) {
        throw new NullPointerException("Cannot return null from a non-@Nullable component method");
      }
      return instance;
    }
  }

  /**
   * Despite its name this wrapper supplies the AppComponent's ImageLoader.
   */
  public static class AccordingTypeServiceProvider implements Provider<ImageLoader> {
    public final AppComponent appComponent;

    public AccordingTypeServiceProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ImageLoader get() {
      ImageLoader instance = appComponent.imageLoader();
      if (instance == null) {
        throw new NullPointerException("Cannot return null from a non-@Nullable component method");
      }
      return instance;
    }
  }

  /**
   * Supplies the AppComponent's AppManager, the last of the presenter factory's arguments.
   */
  public static class AccordingTypeSettingsProvider implements Provider<AppManager> {
    public final AppComponent appComponent;

    public AccordingTypeSettingsProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public AppManager get() {
      AppManager instance = appComponent.appManager();
      if (instance == null) {
        throw new NullPointerException("Cannot return null from a non-@Nullable component method");
      }
      return instance;
    }
  }
}
