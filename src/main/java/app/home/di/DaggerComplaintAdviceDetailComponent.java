/*
 * Supplies a ComplaintAdviceDetailActivity with its presenter, using an AppComponent and a
 * ComplaintAdviceView set on the Builder. initialize() turns six AppComponent accessors into
 * wrapper providers: repository manager, Gson, Application, RxErrorHandler, image loader and app
 * manager. The repository manager, Gson and Application wrappers produce a memoized model. The
 * presenter factory takes that model, the view, the error handler, the Application, the image
 * loader and the app manager. DoubleCheck keeps one model and one presenter per component
 * instance, so every activity this component injects gets the same presenter.
 */
package app.home.di;

import android.app.Application;

import app.di.model.ComplaintAdviceDetailModelFactory;
import app.di.presenter2.ComplaintAdviceDetailPresenterFactory;

import com.jalderia.bxj.home.mvp.model.ComplaintAdviceDetailModel;
import com.jalderia.bxj.home.mvp.presenter.ComplaintAdviceDetailPresenter;
import com.jalderia.bxj.home.mvp.ui.activity.complaintadvice.ComplaintAdviceDetailActivity;
import com.google.gson.Gson;

import home.mvp.contract.ComplaintAdviceView;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@SuppressWarnings("unchecked")
public final class DaggerComplaintAdviceDetailComponent implements ComplaintAdviceDetailComponent {

  /**
   * Memoized per component. Its only consumer is the presenter factory below.
   */
  private javax.inject.Provider<ComplaintAdviceDetailModel> modelProvider;

  /**
   * Holds the Builder's view and returns that exact object on each get().
   */
  private javax.inject.Provider<ComplaintAdviceView> dependencyProvider;

  /**
   * The source inject draws from. After the first get(), the same presenter is returned every
   * time.
   */
  private javax.inject.Provider<ComplaintAdviceDetailPresenter> presenterProvider;

  private ResourceProvider resourceProvider;

  private RxErrorHandlerProvider rxErrorHandlerProvider;

  private GsonProvider gsonProvider;

  private ApplicationProvider applicationProvider;

  /**
   * Image loader wrapper. Only the presenter factory uses it.
   */
  private ServiceProvider serviceProvider;

  /**
   * App manager wrapper. Only the presenter factory uses it.
   */
  private DataProvider dataProvider;

  /**
   * Only Builder.build() calls this, so both builder fields are already known to be set.
   */
  private DaggerComplaintAdviceDetailComponent(Builder builder) {
    initialize(builder);
  }

  /**
   * Returns a new Builder with neither value set. build() fails until both are supplied.
   */
  public static ComplaintAdviceDetailComponent.Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    // Created before the model factory call that needs them. applicationProvider goes to the
    // presenter too.
    this.resourceProvider = new ResourceProvider(builder.appComponent);
    this.gsonProvider = new GsonProvider(builder.appComponent);
    this.applicationProvider = new ApplicationProvider(builder.appComponent);
    // The model is created on the first get() and cached. Concurrent first calls still produce
    // only one model.
    this.modelProvider =
        dagger.internal.DoubleCheck.provider(
            ComplaintAdviceDetailModelFactory.create(
                resourceProvider, gsonProvider, applicationProvider));
    // Non-null by this point, because build() checks the view.
    this.dependencyProvider = dagger.internal.InstanceFactory.create(builder.dependency);
    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(builder.appComponent);
    // These two must exist before the presenter factory call. The model never receives them.
    this.serviceProvider = new ServiceProvider(builder.appComponent);
    this.dataProvider = new DataProvider(builder.appComponent);
    // The arguments follow the factory's order: model, view, error handler, Application, image
    // loader, app manager. The raw Provider cast removes the model provider's generic type, and
    // this is the unchecked use the annotations suppress.
    this.presenterProvider =
        dagger.internal.DoubleCheck.provider(
            ComplaintAdviceDetailPresenterFactory.create(
                (javax.inject.Provider) modelProvider,
                dependencyProvider,
                rxErrorHandlerProvider,
                applicationProvider,
                serviceProvider,
                dataProvider));
  }

  @Override
  public void inject(ComplaintAdviceDetailActivity activity) {
    // The activity returned by injectActivity is discarded.
    injectActivity(activity);
  }

  /**
   * Each inject call asks presenterProvider for a presenter and passes it, with the activity, to
   * com.jess.arms.base.BaseActivity_MembersInjector.a.
   */
  private ComplaintAdviceDetailActivity injectActivity(ComplaintAdviceDetailActivity instance) {
    // A second activity injected by this same component receives the presenter already created for
    // the first.
    com.jess.arms.base.BaseActivity_MembersInjector.injectMPresenter(instance,this.presenterProvider.get());
    return instance;
  }

  /**
   * The setters are named appComponent and view to match
   * ComplaintAdviceDetailComponent.Builder. Each passes its argument to Preconditions.checkNotNull before storing
   * it, and a repeat call overwrites the earlier value.
   */
  public static final class Builder implements ComplaintAdviceDetailComponent.Builder {
    /**
     * Unset until appComponent() is called. build() checks it before the view.
     */
    private com.jess.arms.di.component.AppComponent appComponent;

    /**
     * The view that later reaches the presenter.
     */
    private ComplaintAdviceView dependency;

    /**
     * Private, so builders come only from the static builder() method.
     */
    private Builder() {}

    @Override
    public Builder appComponent(com.jess.arms.di.component.AppComponent appComponent) {
      // Throws a NullPointerException for a null argument and leaves the builder unchanged.
      dagger.internal.Preconditions.checkNotNull(appComponent);
      this.appComponent = appComponent;
      return this;
    }

    @Override
    public Builder view(ComplaintAdviceView dependency) {
      // A null view throws a NullPointerException here, before the field is touched.
      dagger.internal.Preconditions.checkNotNull(dependency);
      this.dependency = dependency;
      return this;
    }

    @Override
    public ComplaintAdviceDetailComponent build() {
      // Checked first, so an empty builder fails with "com.jess.arms.di.component.AppComponent
      // must be set".
      if (appComponent == null) {
        throw new IllegalStateException(com.jess.arms.di.component.AppComponent.class.getCanonicalName() + " must be set");
      }
      // Runs only when the AppComponent is present. The message begins with ComplaintAdviceView's
      // canonical name.
      if (dependency == null) {
        throw new IllegalStateException(ComplaintAdviceView.class.getCanonicalName() + " must be set");
      }
      // Both fields are guaranteed non-null here.
      return new DaggerComplaintAdviceDetailComponent(this);
    }
  }

  /**
   * Each wrapper holds only the app component and calls its accessor again on every get().
   * ServiceProvider uses imageLoader() and DataProvider uses appManager(). Each result goes through Preconditions.checkNotNull before
   * it is returned.
   */
  public static class ResourceProvider implements javax.inject.Provider<com.jess.arms.integration.IRepositoryManager> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    ResourceProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.jess.arms.integration.IRepositoryManager get() {
      com.jess.arms.integration.IRepositoryManager resource = appComponent.repositoryManager();
      // A null from the AppComponent is turned into a NullPointerException with this message
      // rather than being returned.
      dagger.internal.Preconditions.checkNotNull(
          resource, "Cannot return null from a non-@Nullable component method");
      return resource;
    }
  }

  /**
   * Passed only to the presenter factory.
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

  public static class ServiceProvider implements javax.inject.Provider<com.jess.arms.http.imageloader.ImageLoader> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    ServiceProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.jess.arms.http.imageloader.ImageLoader get() {
      com.jess.arms.http.imageloader.ImageLoader imageLoader = appComponent.imageLoader();
      dagger.internal.Preconditions.checkNotNull(
          imageLoader, "Cannot return null from a non-@Nullable component method");
      return imageLoader;
    }
  }

  public static class DataProvider implements javax.inject.Provider<com.jess.arms.integration.AppManager> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    DataProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.jess.arms.integration.AppManager get() {
      com.jess.arms.integration.AppManager appManager = appComponent.appManager();
      dagger.internal.Preconditions.checkNotNull(
          appManager, "Cannot return null from a non-@Nullable component method");
      return appManager;
    }
  }

  /**
   * Used only by the model factory.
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
   * The only wrapper that both factories receive.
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
