/*
 * Builds the object graph for the remote door-opening screen and hands its presenter to the
 * activity. A caller gets a Builder from builder(), sets a non-null OpenDoorView and AppComponent,
 * then calls build(), which wires every provider once in initialize(). The model and presenter
 * providers are wrapped in DoubleCheck, so one component creates at most one model and one
 * presenter, on first demand. The repository manager and error handler come from the app component
 * through two small adapter providers, and inject() pulls the presenter and stores it on the
 * activity.
 */
package app.key.component;

import app.key.contract.OpenDoorView;
import app.di.model2.RemoteKeyOpenDoorModelFactory;
import app.di.presenter3.RemoteKeyOpenDoorPresenterFactory;
import com.jalderia.bxj.key.mvp.model.RemoteKeyOpenDoorModel;
import com.jalderia.bxj.key.mvp.presenter.RemoteKeyOpenDoorPresenter;
import com.jalderia.bxj.key.mvp.ui.activity.key.RemoteKeyOpenDoorActivity;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@SuppressWarnings("unchecked")
public final class DaggerRemoteKeyOpenDoorComponent implements RemoteKeyOpenDoorComponent {
  /**
   * Lazily built and then cached model, fed from serviceProvider and read only by the presenter
   * factory.
   */
  private javax.inject.Provider<RemoteKeyOpenDoorModel> remoteKeyOpenDoorModelProvider;

  /**
   * Wraps the view passed to the Builder, so every get() returns that same object.
   */
  private javax.inject.Provider<OpenDoorView> viewProvider;

  private ServiceManagerProvider serviceProvider;

  private RxErrorHandlerProvider rxErrorHandlerProvider;

  private javax.inject.Provider<RemoteKeyOpenDoorPresenter> presenterProvider;

  /**
   * Reachable only through Builder.build(), which has already checked that both inputs are set, so
   * initialize() never reads a null from the builder.
   */
  private DaggerRemoteKeyOpenDoorComponent(Builder builder) {
    initialize(builder);
  }

  public static RemoteKeyOpenDoorComponent.Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    // Created before the model provider because that provider is built from it. The presenter
    // provider comes last because it reads the model, view and error-handler providers.
    this.serviceProvider = new ServiceManagerProvider(builder.appComponent);
    this.remoteKeyOpenDoorModelProvider =
        dagger.internal.DoubleCheck.provider(RemoteKeyOpenDoorModelFactory.create(serviceProvider));
    this.viewProvider = dagger.internal.InstanceFactory.create(builder.view);
    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(builder.appComponent);
    // DoubleCheck keeps the first presenter, so calling inject() twice on one component gives both
    // activities the same presenter. The raw Provider cast drops the model's type argument for the
    // factory call, and the unchecked warning it raises is suppressed on the method.
    this.presenterProvider =
        dagger.internal.DoubleCheck.provider(
            RemoteKeyOpenDoorPresenterFactory.create(
                (javax.inject.Provider) remoteKeyOpenDoorModelProvider, viewProvider, rxErrorHandlerProvider));
  }

  @Override
  public void inject(RemoteKeyOpenDoorActivity activity) {
    injectRemoteKeyOpenDoorActivity(activity);
  }

  private RemoteKeyOpenDoorActivity injectRemoteKeyOpenDoorActivity(
      RemoteKeyOpenDoorActivity instance) {
    // On the first call this creates the presenter, and the model it needs, then sets it on the
    // activity through the base activity's member injector.
    com.jess.arms.base.BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider.get());

    return instance;
  }

  public static final class Builder implements RemoteKeyOpenDoorComponent.Builder {
    private OpenDoorView view;

    private com.jess.arms.di.component.AppComponent appComponent;

    private Builder() {}

    @Override
    public Builder setView(OpenDoorView view) {
      // A null is rejected here at once with a NullPointerException, so build() only catches a
      // setter that was never called.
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
    public RemoteKeyOpenDoorComponent build() {
      // The app component is checked first: builder().build() with nothing set throws
      // IllegalStateException naming AppComponent, not the view.
      if (appComponent == null) {
        throw new IllegalStateException(com.jess.arms.di.component.AppComponent.class.getCanonicalName() + " must be set");
      }
      if (view == null) {
        throw new IllegalStateException(OpenDoorView.class.getCanonicalName() + " must be set");
      }
      return new DaggerRemoteKeyOpenDoorComponent(this);
    }
  }

  private static class ServiceManagerProvider implements javax.inject.Provider<com.jess.arms.integration.IRepositoryManager> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    ServiceManagerProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    /**
     * Reads repositoryManager() from the app component on every call. Nothing is kept in this class.
     */
    @Override
    public com.jess.arms.integration.IRepositoryManager get() {
      com.jess.arms.integration.IRepositoryManager repositoryManager = appComponent.repositoryManager();
      // A null from the app component stops here with a NullPointerException carrying this message
      // instead of reaching the model.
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
     * Reads rxErrorHandler() from the app component on every call. Nothing is kept in this class.
     */
    @Override
    public RxErrorHandler get() {
      RxErrorHandler handler = appComponent.rxErrorHandler();
      // A null handler fails here with this message instead of being passed on to the presenter.
      dagger.internal.Preconditions.checkNotNull(handler, "Cannot return null from a non-@Nullable component method");
      return handler;
    }
  }
}
