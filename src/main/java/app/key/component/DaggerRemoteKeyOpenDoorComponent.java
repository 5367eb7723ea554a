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
  private f.a.a_2<RemoteKeyOpenDoorModel> remoteKeyOpenDoorModelProvider;

  private f.a.a_2<OpenDoorView> viewProvider;

  private ServiceManagerProvider serviceProvider;

  private RxErrorHandlerProvider rxErrorHandlerProvider;

  private f.a.a_2<RemoteKeyOpenDoorPresenter> presenterProvider;

  /**
   * All providers are created once, here; later inject calls reuse them.
   */
  private DaggerRemoteKeyOpenDoorComponent(Builder builder) {
    initialize(builder);
  }

  public static RemoteKeyOpenDoorComponent.Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    // This provider and the error-handler provider read the app component on each get(), not here.
    // A missing app component would only surface later, so build() rejects it first.
    this.serviceProvider = new ServiceManagerProvider(builder.appComponent);
    this.remoteKeyOpenDoorModelProvider =
        d.c.a_2.b(RemoteKeyOpenDoorModelFactory.create(serviceProvider));
    this.viewProvider = d.c.c_2.a(builder.view);
    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(builder.appComponent);
    // Must come last: the factory takes the model, view and error-handler providers now, so all
    // three have to be assigned above.
    this.presenterProvider =
        d.c.a_2.b(
            RemoteKeyOpenDoorPresenterFactory.create(
                remoteKeyOpenDoorModelProvider, viewProvider, rxErrorHandlerProvider));
  }

  @Override
  public void inject(RemoteKeyOpenDoorActivity activity) {
    injectRemoteKeyOpenDoorActivity(activity);
  }

  /**
   * Gets a presenter from presenterProvider and passes it, with the activity, to b_2.a. Returns
   * the same activity it was given.
   */
  private RemoteKeyOpenDoorActivity injectRemoteKeyOpenDoorActivity(
      RemoteKeyOpenDoorActivity instance) {
    c.c.b.b.b_2.a(instance, presenterProvider.get());

    return instance;
  }

  public static final class Builder implements RemoteKeyOpenDoorComponent.Builder {
    private OpenDoorView view;

    private c.c.b.g.a.a_2 appComponent;

    /**
     * Private, so a Builder comes only from builder().
     */
    private Builder() {}

    @Override
    public Builder setView(OpenDoorView view) {
      d.c.d_2.a(view);
      this.view = view;
      return this;
    }

    @Override
    public Builder setAppComponent(c.c.b.g.a.a_2 appComponent) {
      d.c.d_2.a(appComponent);
      this.appComponent = appComponent;
      return this;
    }

    @Override
    public RemoteKeyOpenDoorComponent build() {
      // The app component is checked before the view, so if both are unset the message names the
      // app component.
      if (appComponent == null) {
        throw new IllegalStateException(c.c.b.g.a.a_2.class.getCanonicalName() + " must be set");
      }
      if (view == null) {
        throw new IllegalStateException(OpenDoorView.class.getCanonicalName() + " must be set");
      }
      return new DaggerRemoteKeyOpenDoorComponent(this);
    }
  }

  private static class ServiceManagerProvider implements f.a.a_2<c.c.b.i.j_2> {
    private final c.c.b.g.a.a_2 appComponent;

    ServiceManagerProvider(c.c.b.g.a.a_2 appComponent) {
      this.appComponent = appComponent;
    }

    /**
     * Reads h() from the app component on every call. Nothing is kept in this class.
     */
    @Override
    public c.c.b.i.j_2 get() {
      c.c.b.i.j_2 repositoryManager = appComponent.h();
      d.c.d_2.a(repositoryManager, "Cannot return null from a non-@Nullable component method");
      return repositoryManager;
    }
  }

  private static class RxErrorHandlerProvider implements f.a.a_2<RxErrorHandler> {
    private final c.c.b.g.a.a_2 appComponent;

    RxErrorHandlerProvider(c.c.b.g.a.a_2 appComponent) {
      this.appComponent = appComponent;
    }

    /**
     * Reads c() from the app component on every call. Nothing is kept in this class.
     */
    @Override
    public RxErrorHandler get() {
      RxErrorHandler handler = appComponent.c();
      d.c.d_2.a(handler, "Cannot return null from a non-@Nullable component method");
      return handler;
    }
  }
}
