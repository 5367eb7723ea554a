/*
 * Supplies a DecorationReviewActivity with its presenter. A Builder takes an AppComponent through
 * setAppComponent and a ReviewSingleView through setModule, and build() insists on both.
 * initialize() wraps four AppComponent accessors: repository manager, Gson, Application and
 * RxErrorHandler. The first three build a memoized model. The presenter receives the model, the
 * view, the error handler and the Application. DoubleCheck holds both the model and the presenter,
 * so each component instance creates one presenter and gives it to every activity it injects.
 */
package app.home.di;

import android.app.Application;

import app.di.model.DecorationReviewModelFactory;
import app.di.presenter2.DecorationReviewPresenterFactory;

import com.jalderia.bxj.home.mvp.model.DecorationReviewModel;
import com.jalderia.bxj.home.mvp.presenter.DecorationReviewPresenter;
import com.jalderia.bxj.home.mvp.ui.activity.decorationreview.DecorationReviewActivity;
import com.google.gson.Gson;

import home.mvp.contract.ReviewSingleView;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@SuppressWarnings("unchecked")
public final class DaggerDecorationReviewComponent implements DecorationReviewComponent {

  /**
   * Created once per component. Only the presenter factory reads it.
   */
  private javax.inject.Provider<DecorationReviewModel> modelProvider;

  /**
   * Holds the view passed to setModule and returns it unchanged on each get().
   */
  private javax.inject.Provider<ReviewSingleView> dependencyProvider;

  /**
   * Memoized presenter source. Every get() after the first returns the same object.
   */
  private javax.inject.Provider<DecorationReviewPresenter> presenterProvider;

  private ResourceProvider resourceProvider;

  private RxErrorHandlerProvider rxErrorHandlerProvider;

  private GsonProvider gsonProvider;

  private ApplicationProvider applicationProvider;

  /**
   * Private, reached only through Builder.build() once its checks pass.
   */
  private DaggerDecorationReviewComponent(Builder builder) {
    initialize(builder);
  }

  /**
   * Each call returns a separate Builder with no values set.
   */
  public static DecorationReviewComponent.Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    // These wrappers must be built before the model factory call that takes them.
    // applicationProvider is reused for the presenter.
    this.resourceProvider = new ResourceProvider(builder.appComponent);
    this.gsonProvider = new GsonProvider(builder.appComponent);
    this.applicationProvider = new ApplicationProvider(builder.appComponent);
    // DoubleCheck creates the model on the first get() and caches it, even under concurrent first
    // calls.
    this.modelProvider =
        dagger.internal.DoubleCheck.provider(
            DecorationReviewModelFactory.create(
                resourceProvider, gsonProvider, applicationProvider));
    // Never null here, because build() rejects a missing view.
    this.dependencyProvider = dagger.internal.InstanceFactory.create(builder.dependency);
    // Used only by the presenter, so it is created after the model.
    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(builder.appComponent);
    // The raw Provider cast removes the model provider's generic type. The resulting unchecked use
    // is what the @SuppressWarnings annotations cover.
    this.presenterProvider =
        dagger.internal.DoubleCheck.provider(
            DecorationReviewPresenterFactory.create(
                (javax.inject.Provider) modelProvider, dependencyProvider, rxErrorHandlerProvider, applicationProvider));
  }

  @Override
  public void inject(DecorationReviewActivity activity) {
    // injectActivity's return value is not used.
    injectActivity(activity);
  }

  /**
   * Each inject call asks presenterProvider for a presenter and passes it, with the activity, to
   * com.jess.arms.base.BaseActivity_MembersInjector.a.
   */
  private DecorationReviewActivity injectActivity(DecorationReviewActivity instance) {
    // Injecting a second activity through this component hands it the presenter already made for
    // the first.
    com.jess.arms.base.BaseActivity_MembersInjector.injectMPresenter(instance, this.presenterProvider.get());
    return instance;
  }

  public static final class Builder implements DecorationReviewComponent.Builder {

    /**
     * Null until setAppComponent is called. build() tests it first.
     */
    private com.jess.arms.di.component.AppComponent appComponent;

    /**
     * The view passed on to the presenter.
     */
    private ReviewSingleView dependency;

    /**
     * Private, so builders come only from the static builder() method.
     */
    private Builder() {}

    @Override
    public Builder setAppComponent(com.jess.arms.di.component.AppComponent appComponent) {
      // A null argument throws a NullPointerException immediately, and a later call replaces the
      // stored value.
      dagger.internal.Preconditions.checkNotNull(appComponent);
      this.appComponent = appComponent;
      return this;
    }

    /**
     * Despite its name, this stores the ReviewSingleView that build() requires. It passes the view
     * to Preconditions.checkNotNull first.
     */
    @Override
    public Builder setModule(ReviewSingleView dependency) {
      dagger.internal.Preconditions.checkNotNull(dependency);
      this.dependency = dependency;
      return this;
    }

    @Override
    public DecorationReviewComponent build() {
      // Checked before the view, so an empty builder reports
      // "com.jess.arms.di.component.AppComponent must be set".
      if (appComponent == null) {
        throw new IllegalStateException(com.jess.arms.di.component.AppComponent.class.getCanonicalName() + " must be set");
      }
      // Reached only with an AppComponent present. The message starts with ReviewSingleView's
      // canonical name.
      if (dependency == null) {
        throw new IllegalStateException(ReviewSingleView.class.getCanonicalName() + " must be set");
      }
      // Both fields are non-null when the constructor reads them.
      return new DaggerDecorationReviewComponent(this);
    }
  }

  /**
   * Each wrapper keeps only the app component and calls its accessor on every get(). The result
   * goes through Preconditions.checkNotNull with the non-null message.
   */
  public static class ResourceProvider implements javax.inject.Provider<com.jess.arms.integration.IRepositoryManager> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    ResourceProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.jess.arms.integration.IRepositoryManager get() {
      com.jess.arms.integration.IRepositoryManager resource = appComponent.repositoryManager();
      // A null from the AppComponent raises a NullPointerException with this text instead of being
      // returned.
      dagger.internal.Preconditions.checkNotNull(
          resource, "Cannot return null from a non-@Nullable component method");
      return resource;
    }
  }

  /**
   * Only the presenter factory receives this wrapper.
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
   * Only the model factory receives this wrapper.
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
   * The wrapper passed to both the model and the presenter factory.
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
