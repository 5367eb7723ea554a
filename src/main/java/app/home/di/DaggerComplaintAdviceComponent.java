/*
 * Supplies a ComplaintAdviceActivity with its presenter, built from an AppComponent and a
 * ComplaintListView collected by the Builder. initialize() creates wrapper providers that read six
 * services from the AppComponent: repository manager, Gson, Application, RxErrorHandler, image
 * loader and app manager. The first three build a memoized model. The presenter gets the model,
 * the view and the other wrappers, with the Application shared by both. Because both the model and
 * the presenter are held in DoubleCheck providers, every activity injected through one component
 * instance shares a single presenter.
 */
package app.home.di;

import android.app.Application;

import app.di.model.ComplaintAdviceModelFactory;
import app.di.presenter2.ComplaintAdvicePresenterFactory;

import com.jalderia.bxj.home.mvp.model.ComplaintAdviceModel;
import com.jalderia.bxj.home.mvp.presenter.ComplaintAdvicePresenter;
import com.jalderia.bxj.home.mvp.ui.activity.complaintadvice.ComplaintAdviceActivity;
import com.google.gson.Gson;

import home.mvp.contract.ComplaintListView;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@SuppressWarnings("unchecked")
public final class DaggerComplaintAdviceComponent implements ComplaintAdviceComponent {

  /**
   * Created once per component by DoubleCheck. It is read only by the presenter factory.
   */
  private javax.inject.Provider<ComplaintAdviceModel> modelProvider;

  /**
   * Holds the ComplaintListView from the Builder and returns it unchanged on each get().
   */
  private javax.inject.Provider<ComplaintListView> dependencyProvider;

  /**
   * Read on every inject call, and it yields the same presenter each time after the first.
   */
  private javax.inject.Provider<ComplaintAdvicePresenter> presenterProvider;

  private ResourceProvider resourceProvider;

  private RxErrorHandlerProvider rxErrorHandlerProvider;

  private GsonProvider gsonProvider;

  private ApplicationProvider applicationProvider;

  /**
   * Image loader wrapper. Only the presenter factory receives it.
   */
  private ServiceProvider serviceProvider;

  /**
   * App manager wrapper. Only the presenter factory receives it.
   */
  private DataProvider dataProvider;

  /**
   * Reachable only from Builder.build(), after both required values have been checked.
   */
  private DaggerComplaintAdviceComponent(Builder builder) {
    initialize(builder);
  }

  /**
   * Each call returns an independent Builder with nothing set.
   */
  public static ComplaintAdviceComponent.Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    // These three must be built before the model factory call, which takes them.
    // applicationProvider is passed to the presenter as well.
    this.resourceProvider = new ResourceProvider(builder.appComponent);
    this.gsonProvider = new GsonProvider(builder.appComponent);
    this.applicationProvider = new ApplicationProvider(builder.appComponent);
    // DoubleCheck builds the model on the first get() and returns that instance afterwards, even
    // across threads.
    this.modelProvider =
        dagger.internal.DoubleCheck.provider(
            ComplaintAdviceModelFactory.create(
                resourceProvider, gsonProvider, applicationProvider));
    // The view cannot be null here because build() rejected that case.
    this.dependencyProvider = dagger.internal.InstanceFactory.create(builder.dependency);
    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(builder.appComponent);
    // Both wrappers are created before the presenter factory call that consumes them. The model
    // does not use either.
    this.serviceProvider = new ServiceProvider(builder.appComponent);
    this.dataProvider = new DataProvider(builder.appComponent);
    // The argument order must match the factory's parameters: model, view, error handler,
    // Application, image loader, app manager. The raw cast removes the model provider's generic
    // type, which is the unchecked use the annotations suppress.
    this.presenterProvider =
        dagger.internal.DoubleCheck.provider(
            ComplaintAdvicePresenterFactory.create(
                (javax.inject.Provider) modelProvider,
                dependencyProvider,
                rxErrorHandlerProvider,
                applicationProvider, serviceProvider,
                dataProvider));
  }

  @Override
  public void inject(ComplaintAdviceActivity activity) {
    // injectActivity's return value is ignored.
    injectActivity(activity);
  }

  /**
   * Each inject call asks presenterProvider for a presenter and passes it, with the activity, to
   * com.jess.arms.base.BaseActivity_MembersInjector.a.
   */
  private ComplaintAdviceActivity injectActivity(ComplaintAdviceActivity instance) {
    // With a memoized presenterProvider, injecting two activities through one component gives both
    // the same presenter.
    com.jess.arms.base.BaseActivity_MembersInjector.injectMPresenter(instance, this.presenterProvider.get());
    return instance;
  }

  /**
   * The setters here are named appComponent and view rather than setAppComponent and
   * setView, following ComplaintAdviceComponent.Builder. Each passes its argument to
   * Preconditions.checkNotNull before storing it.
   */
  public static final class Builder implements ComplaintAdviceComponent.Builder {

    /**
     * Null until appComponent() runs. build() tests it before the view.
     */
    private com.jess.arms.di.component.AppComponent appComponent;

    /**
     * The view that the presenter receives.
     */
    private ComplaintListView dependency;

    /**
     * Private, so builders come only from the static builder() method.
     */
    private Builder() {}


    @Override
    public Builder appComponent(com.jess.arms.di.component.AppComponent appComponent) {
      // A null argument throws a NullPointerException at once, before any field changes.
      dagger.internal.Preconditions.checkNotNull(appComponent);
      this.appComponent = appComponent;
      return this;
    }

    @Override
    public Builder view(ComplaintListView dependency) {
      // A null view fails here with a NullPointerException, so build() never sees it.
      dagger.internal.Preconditions.checkNotNull(dependency);
      this.dependency = dependency;
      return this;
    }

    @Override
    public ComplaintAdviceComponent build() {
      // Tested first, so when neither value was set the message reads
      // "com.jess.arms.di.component.AppComponent must be set".
      if (appComponent == null) {
        throw new IllegalStateException(com.jess.arms.di.component.AppComponent.class.getCanonicalName() + " must be set");
      }
      // Reached only with an AppComponent present. The message starts with ComplaintListView's
      // canonical name.
      if (dependency == null) {
        throw new IllegalStateException(ComplaintListView.class.getCanonicalName() + " must be set");
      }
      // Both fields are non-null from this point on.
      return new DaggerComplaintAdviceComponent(this);
    }
  }

  /**
   * Each wrapper keeps only the app component and calls one accessor on every get().
   * ServiceProvider calls imageLoader() and DataProvider calls appManager(). Every result goes through Preconditions.checkNotNull with
   * the non-null message.
   */
  public static class ResourceProvider implements javax.inject.Provider<com.jess.arms.integration.IRepositoryManager> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    ResourceProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.jess.arms.integration.IRepositoryManager get() {
      com.jess.arms.integration.IRepositoryManager resource = appComponent.repositoryManager();
      // If the AppComponent returns null, a NullPointerException with this text is thrown in place
      // of a null result.
      dagger.internal.Preconditions.checkNotNull(
          resource, "Cannot return null from a non-@Nullable component method");
      return resource;
    }
  }

  /**
   * Given only to the presenter factory.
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
   * Feeds the model factory only.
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
   * The one wrapper shared by the model and the presenter factory.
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
