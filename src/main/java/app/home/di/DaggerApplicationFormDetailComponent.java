/*
 * Supplies an ApplicationFormDetailActivity with its presenter by wiring providers by hand. The
 * Builder collects an AppComponent and a ReviewView, and build() checks both before the
 * constructor runs initialize(). initialize() creates adapter providers over AppComponent, a
 * cached model and a cached presenter. inject() then fetches the presenter and stores it on the
 * activity through the base activity's members injector. Both cached objects belong to this
 * component instance, so each built component yields its own model and presenter.
 */
package app.home.di;

import android.app.Application;

import app.di.model.ApplicationFormDetailModelFactory;
import app.di.presenter2.ApplicationFormDetailPresenterFactory;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.IRepositoryManager;

import com.jalderia.bxj.home.mvp.model.ApplicationFormDetailModel;
import com.jalderia.bxj.home.mvp.presenter.ApplicationFormDetailPresenter;
import com.jalderia.bxj.home.mvp.ui.activity.decorationreview.ApplicationFormDetailActivity;
import com.google.gson.Gson;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import home.mvp.contract.ReviewView;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Silences the warnings raised by the raw Provider cast that initialize passes to the presenter
 * factory.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerApplicationFormDetailComponent implements ApplicationFormDetailComponent {
  // Wraps the ReviewView given to the Builder, so every get() returns that same object.
  public Provider<ReviewView> module;

  public Provider<ApplicationFormDetailModel> modelProvider;

  public ConfigProvider configProvider;

  public GsonProvider gsonProvider;

  public ApplicationProvider applicationProvider;

  public ErrorHandlerProvider errorHandlerProvider;

  public Provider<ApplicationFormDetailPresenter> presenterProvider;

  public DaggerApplicationFormDetailComponent(Builder builder) {
    initialize(builder);
  }

  public static ApplicationFormDetailComponent.Builder builder() {
    return new Builder();
  }

  // Order matters here: each factory is handed the provider objects held in these fields, so every
  // provider must be assigned before the factory that takes it, or that factory receives null.
  // Nothing is read from AppComponent yet; values are fetched only when a get() runs.
  public final void initialize(final Builder builder) {
    this.configProvider = new ConfigProvider(builder.appComponent);
    this.gsonProvider = new GsonProvider(builder.appComponent);
    this.applicationProvider = new ApplicationProvider(builder.appComponent);
    // DoubleCheck builds the model on the first get() and returns that same instance on every
    // later call.
    this.modelProvider = DoubleCheck.provider(ApplicationFormDetailModelFactory.create(configProvider, gsonProvider, applicationProvider));
    this.module = InstanceFactory.create(builder.module);
    this.errorHandlerProvider = new ErrorHandlerProvider(builder.appComponent);
    // The presenter is cached the same way, so repeated inject() calls on this component hand out
    // one presenter.
    this.presenterProvider = DoubleCheck.provider(ApplicationFormDetailPresenterFactory.create((Provider) modelProvider, module, errorHandlerProvider, applicationProvider));
  }

  @Override
  public void inject(ApplicationFormDetailActivity activity) {
    injectActivity(activity);
  }

  // The presenterProvider.get() call here first creates the model and presenter; the presenter is
  // then set on the activity, and the same activity is returned.
  public final ApplicationFormDetailActivity injectActivity(ApplicationFormDetailActivity instance) {
    com.jess.arms.base.BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider.get());
    return instance;
  }

  // Setters reject null at once with a NullPointerException, while build() catches any required
  // value that was never set.
  public static final class Builder implements ApplicationFormDetailComponent.Builder {
    public AppComponent appComponent;

    public ReviewView module;

    @Override
    public Builder setAppComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public Builder setModule(ReviewView module) {
      this.module = Preconditions.checkNotNull(module);
      return this;
    }

    @Override
    public ApplicationFormDetailComponent build() {
      // Reached only when setAppComponent was never called, because that setter cannot store null.
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      if (module == null) {
        throw new IllegalStateException(ReviewView.class.getCanonicalName() + " must be set");
      }
      return new DaggerApplicationFormDetailComponent(this);
    }
  }

  // Reads the Application from AppComponent on every get() without caching it; a null result
  // throws NullPointerException with the given message.
  public static class ApplicationProvider implements Provider<Application> {
    public final AppComponent appComponent;

    public ApplicationProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Application get() {
      return Preconditions.checkNotNull(appComponent.application(), "Cannot return null from a non-@Nullable component method");
    }
  }

  public static class ConfigProvider implements Provider<IRepositoryManager> {
    public final AppComponent appComponent;

    public ConfigProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      return Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  public static class GsonProvider implements Provider<Gson> {
    public final AppComponent appComponent;

    public GsonProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Gson get() {
      return Preconditions.checkNotNull(appComponent.gson(), "Cannot return null from a non-@Nullable component method");
    }
  }

  public static class ErrorHandlerProvider implements Provider<RxErrorHandler> {
    public final AppComponent appComponent;

    public ErrorHandlerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RxErrorHandler get() {
      return Preconditions.checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
