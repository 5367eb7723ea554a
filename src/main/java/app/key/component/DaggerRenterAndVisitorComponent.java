/*
 * Builds the object graph for the renter and visitor authorization screen and hands its presenter
 * to the activity. A caller gets a Builder from builder(), sets a non-null VisitorView and
 * AppComponent, then calls build(), which wires the providers once in initialize(). DoubleCheck
 * wraps the model and presenter providers, so each component makes at most one of each, on first
 * demand. The repository manager and RxErrorHandler are read from the app component through two
 * adapter providers, and inject() takes the presenter and sets it on the activity.
 */
package app.key.component;

import app.key.contract.VisitorView;
import app.di.model2.RenterAndVisitorModelFactory;
import app.di.presenter3.RenterAndVisitorPresenterFactory;
import com.jalderia.bxj.key.mvp.model.RenterAndVisitorModel;
import com.jalderia.bxj.key.mvp.presenter.RenterAndVisitorPresenter;
import com.jalderia.bxj.key.mvp.ui.activity.authorization.RenterAndVisitorActivity;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@SuppressWarnings("unchecked")
public final class DaggerRenterAndVisitorComponent implements RenterAndVisitorComponent {
  /**
   * Model created lazily and then cached, built from serviceProvider and used only by the
   * presenter factory.
   */
  private javax.inject.Provider<RenterAndVisitorModel> renterAndVisitorModelProvider;

  /**
   * Holds the view from the Builder, and each get() returns that same instance.
   */
  private javax.inject.Provider<VisitorView> viewProvider;

  private ServiceManagerProvider serviceProvider;

  private RxErrorHandlerProvider rxErrorHandlerProvider;

  private javax.inject.Provider<RenterAndVisitorPresenter> presenterProvider;

  /**
   * Only Builder.build() calls this, and it has already checked that the view and app component
   * are set.
   */
  private DaggerRenterAndVisitorComponent(Builder builder) {
    initialize(builder);
  }

  public static RenterAndVisitorComponent.Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    // Comes first because the model provider is built from it. The presenter provider is built
    // last because it depends on the model, view and error-handler providers.
    this.serviceProvider = new ServiceManagerProvider(builder.appComponent);
    this.renterAndVisitorModelProvider =
        dagger.internal.DoubleCheck.provider(RenterAndVisitorModelFactory.create(serviceProvider));
    this.viewProvider = dagger.internal.InstanceFactory.create(builder.view);
    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(builder.appComponent);
    // Because of DoubleCheck, repeated inject() calls on one component share a single presenter.
    // The raw Provider cast removes the model's type argument for the factory call, and the
    // method's SuppressWarnings hides the unchecked warning.
    this.presenterProvider =
        dagger.internal.DoubleCheck.provider(
            RenterAndVisitorPresenterFactory.create(
                (javax.inject.Provider) renterAndVisitorModelProvider, viewProvider, rxErrorHandlerProvider));
  }

  @Override
  public void inject(RenterAndVisitorActivity activity) {
    injectRenterAndVisitorActivity(activity);
  }

  private RenterAndVisitorActivity injectRenterAndVisitorActivity(RenterAndVisitorActivity instance) {
    // The first call builds the presenter, and the model with it, and the base activity's member
    // injector stores it on the activity.
    com.jess.arms.base.BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider.get());

    return instance;
  }

  public static final class Builder implements RenterAndVisitorComponent.Builder {
    private VisitorView view;

    private com.jess.arms.di.component.AppComponent appComponent;

    private Builder() {}

    @Override
    public Builder setView(VisitorView view) {
      // A null fails immediately with a NullPointerException, so the check in build() only catches
      // a setter that was skipped.
      dagger.internal.Preconditions.checkNotNull(view);
      this.view = view;
      return this;
    }

    @Override
    public Builder setAppComponent(com.jess.arms.di.component.AppComponent appComponent) {
      dagger.internal.Preconditions.checkNotNull(appComponent);
      this.appComponent = appComponent;
      return this;
    }

    @Override
    public RenterAndVisitorComponent build() {
      // AppComponent is checked before the view, so if neither is set the exception names
      // AppComponent.
      if (appComponent == null) {
        throw new IllegalStateException(com.jess.arms.di.component.AppComponent.class.getCanonicalName() + " must be set");
      }
      if (view == null) {
        throw new IllegalStateException(VisitorView.class.getCanonicalName() + " must be set");
      }
      return new DaggerRenterAndVisitorComponent(this);
    }
  }

  private static class ServiceManagerProvider implements javax.inject.Provider<com.jess.arms.integration.IRepositoryManager> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    ServiceManagerProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    /**
     * Calls appComponent.repositoryManager() each time it is asked; no result is stored here.
     */
    @Override
    public com.jess.arms.integration.IRepositoryManager get() {
      com.jess.arms.integration.IRepositoryManager repositoryManager = appComponent.repositoryManager();
      // A null manager from the app component is stopped here with this message, so it never
      // reaches the model.
      dagger.internal.Preconditions.checkNotNull(repositoryManager, "Cannot return null from a non-@Nullable component method");
      return repositoryManager;
    }
  }

  private static class RxErrorHandlerProvider implements javax.inject.Provider<RxErrorHandler> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    RxErrorHandlerProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    /**
     * Calls appComponent.rxErrorHandler() each time it is asked; no result is stored here.
     */
    @Override
    public RxErrorHandler get() {
      RxErrorHandler handler = appComponent.rxErrorHandler();
      // A null handler throws here with this message rather than reaching the presenter.
      dagger.internal.Preconditions.checkNotNull(handler, "Cannot return null from a non-@Nullable component method");
      return handler;
    }
  }
}
