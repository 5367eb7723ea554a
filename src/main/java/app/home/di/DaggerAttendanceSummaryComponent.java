/*
 * Supplies an AttendanceSummaryActivity with its presenter. A Builder collects the app-wide
 * AppComponent and a GatherStatisticsView, and build() refuses to go on if either is missing. The
 * private constructor then links the providers in initialize(). Small wrappers read the repository
 * manager, Gson, Application and RxErrorHandler from the AppComponent when asked. Those wrappers
 * feed a model provider, and the model, the view and the wrappers feed a presenter provider. The
 * model and presenter sit in DoubleCheck providers, so one component instance creates each of them
 * at most once.
 */
package app.home.di;

import android.app.Application;

import app.di.model.AttendanceSummaryModelFactory;
import app.di.presenter2.AttendanceSummaryPresenterFactory;

import com.jalderia.bxj.home.mvp.model.AttendanceSummaryModel;
import com.jalderia.bxj.home.mvp.presenter.AttendanceSummaryPresenter;
import com.jalderia.bxj.home.mvp.ui.activity.attendance.AttendanceSummaryActivity;
import com.google.gson.Gson;

import home.mvp.contract.GatherStatisticsView;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@SuppressWarnings("unchecked")
public final class DaggerAttendanceSummaryComponent implements AttendanceSummaryComponent {
  /**
   * Memoized model. The only reader in this class is the presenter factory, which receives this
   * provider.
   */
  private javax.inject.Provider<AttendanceSummaryModel> modelProvider;

  /**
   * Wraps the view given to Builder.view. InstanceFactory returns that same object on every get().
   */
  private javax.inject.Provider<GatherStatisticsView> dependencyProvider;

  /**
   * Source of the presenter that injectActivity hands out. Because of DoubleCheck, every call
   * after the first returns the first instance.
   */
  private javax.inject.Provider<AttendanceSummaryPresenter> presenterProvider;

  private ResourceProvider resourceProvider;

  private RxErrorHandlerProvider rxErrorHandlerProvider;

  private GsonProvider gsonProvider;

  private ApplicationProvider applicationProvider;

  /**
   * Private, so the only way in is Builder.build(), which has already rejected a missing
   * AppComponent or view.
   */
  private DaggerAttendanceSummaryComponent(Builder builder) {
    initialize(builder);
  }

  /**
   * Returns a new, empty Builder typed as the interface. Both appComponent and view must be set on
   * it before build().
   */
  public static AttendanceSummaryComponent.Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    // The three wrappers must exist before the model factory call below, because it takes them as
    // arguments. applicationProvider is also reused for the presenter.
    this.resourceProvider = new ResourceProvider(builder.appComponent);
    this.gsonProvider = new GsonProvider(builder.appComponent);
    this.applicationProvider = new ApplicationProvider(builder.appComponent);
    // DoubleCheck.provider memoizes the factory: the first get() creates the model, and later
    // calls from any thread return that same instance.
    this.modelProvider =
        dagger.internal.DoubleCheck.provider(
            AttendanceSummaryModelFactory.create(
                resourceProvider, gsonProvider, applicationProvider));
    // build() has already ruled out null here, so this factory always holds a real view.
    this.dependencyProvider = dagger.internal.InstanceFactory.create(builder.dependency);
    // Only the presenter factory takes this wrapper, so it is created after the model and before
    // the presenter.
    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(builder.appComponent);
    // The raw Provider cast drops the generic type of the model provider as it is passed in. The
    // unchecked conversion this causes is what the @SuppressWarnings annotations cover. The
    // presenter is memoized the same way as the model.
    this.presenterProvider =
        dagger.internal.DoubleCheck.provider( AttendanceSummaryPresenterFactory.create(
                (javax.inject.Provider) modelProvider, dependencyProvider, rxErrorHandlerProvider, applicationProvider));
  }

  @Override
  public void inject(AttendanceSummaryActivity activity) {
    // The activity that injectActivity returns is not used here.
    injectActivity(activity);
  }

  /**
   * Each inject call asks presenterProvider for a presenter and passes it, with the activity, to
   * com.jess.arms.base.BaseActivity_MembersInjector.a.
   */
  private AttendanceSummaryActivity injectActivity(AttendanceSummaryActivity instance) {
    // Because presenterProvider is memoized, a second activity injected by the same component
    // receives the same presenter object as the first.
    com.jess.arms.base.BaseActivity_MembersInjector.injectMPresenter(instance, this.presenterProvider.get());
    return instance;
  }

  /**
   * Both setters pass their argument to Preconditions.checkNotNull before storing it. Calling a setter again
   * replaces the earlier value.
   */
  public static final class Builder implements AttendanceSummaryComponent.Builder {
    /**
     * Stays null until appComponent() is called, and build() checks it first.
     */
    private com.jess.arms.di.component.AppComponent appComponent;

    /**
     * The view that reaches the presenter through dependencyProvider.
     */
    private GatherStatisticsView dependency;

    /**
     * Private, so a builder can only come from DaggerAttendanceSummaryComponent.builder().
     */
    private Builder() {}

    @Override
    public Builder appComponent(com.jess.arms.di.component.AppComponent appComponent) {
      // A null argument makes checkNotNull throw a NullPointerException here, so build() never
      // gets the chance to report it.
      dagger.internal.Preconditions.checkNotNull(appComponent);
      this.appComponent = appComponent;
      return this;
    }

    @Override
    public Builder view(GatherStatisticsView dependency) {
      dagger.internal.Preconditions.checkNotNull(dependency);
      this.dependency = dependency;
      return this;
    }

    @Override
    public AttendanceSummaryComponent build() {
      // This check runs first, so a builder with neither value set reports the AppComponent:
      // "com.jess.arms.di.component.AppComponent must be set".
      if (appComponent == null) {
        throw new IllegalStateException(com.jess.arms.di.component.AppComponent.class.getCanonicalName() + " must be set");
      }
      // Reached only when appComponent is set. A missing view gives an IllegalStateException whose
      // message starts with GatherStatisticsView's canonical name.
      if (dependency == null) {
        throw new IllegalStateException(GatherStatisticsView.class.getCanonicalName() + " must be set");
      }
      // Every builder field the constructor reads is non-null at this point.
      return new DaggerAttendanceSummaryComponent(this);
    }
  }

  /**
   * Each wrapper keeps only the app component and calls its accessor again on every get(). The
   * result goes through Preconditions.checkNotNull with the non-null message before it is returned.
   */
  public static class ResourceProvider implements javax.inject.Provider<com.jess.arms.integration.IRepositoryManager> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    ResourceProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.jess.arms.integration.IRepositoryManager get() {
      com.jess.arms.integration.IRepositoryManager resource = appComponent.repositoryManager();
      // A null from the AppComponent throws a NullPointerException carrying this message, so the
      // null never reaches the model factory.
      dagger.internal.Preconditions.checkNotNull(
          resource, "Cannot return null from a non-@Nullable component method");
      return resource;
    }
  }

  /**
   * Passed only to the presenter factory. The model path does not use it.
   */
  public static class RxErrorHandlerProvider implements javax.inject.Provider<RxErrorHandler> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    RxErrorHandlerProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RxErrorHandler get() {
      RxErrorHandler rxErrorHandler = appComponent.rxErrorHandler();
      dagger.internal.Preconditions.checkNotNull(
          rxErrorHandler, "Cannot return null from a non-@Nullable component method");
      return rxErrorHandler;
    }
  }

  /**
   * Passed only to the model factory.
   */
  public static class GsonProvider implements javax.inject.Provider<Gson> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    GsonProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Gson get() {
      Gson gson = appComponent.gson();
      dagger.internal.Preconditions.checkNotNull(
          gson, "Cannot return null from a non-@Nullable component method");
      return gson;
    }
  }

  /**
   * The one wrapper given to both the model and the presenter factory.
   */
  public static class ApplicationProvider implements javax.inject.Provider<Application> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    ApplicationProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Application get() {
      Application application = appComponent.application();
      dagger.internal.Preconditions.checkNotNull(
          application, "Cannot return null from a non-@Nullable component method");
      return application;
    }
  }
}
