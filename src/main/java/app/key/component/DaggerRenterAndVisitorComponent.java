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
  private f.a.a_2<RenterAndVisitorModel> renterAndVisitorModelProvider;

  private f.a.a_2<VisitorView> viewProvider;

  private ServiceManagerProvider serviceProvider;

  private RxErrorHandlerProvider rxErrorHandlerProvider;

  private f.a.a_2<RenterAndVisitorPresenter> presenterProvider;

  /**
   * Every provider is set up once during construction and shared by all inject calls.
   */
  private DaggerRenterAndVisitorComponent(Builder builder) {
    initialize(builder);
  }

  public static RenterAndVisitorComponent.Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    // The service and error-handler providers read the app component lazily on each get(). The
    // null checks in build() are what stop a missing component here.
    this.serviceProvider = new ServiceManagerProvider(builder.appComponent);
    this.renterAndVisitorModelProvider =
        d.c.a_2.b(RenterAndVisitorModelFactory.create(serviceProvider));
    this.viewProvider = d.c.c_2.a(builder.view);
    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(builder.appComponent);
    // Assigned after the three providers it takes, because the factory receives them at this
    // point.
    this.presenterProvider =
        d.c.a_2.b(
            RenterAndVisitorPresenterFactory.create(
                renterAndVisitorModelProvider, viewProvider, rxErrorHandlerProvider));
  }

  @Override
  public void inject(RenterAndVisitorActivity activity) {
    injectRenterAndVisitorActivity(activity);
  }

  /**
   * Passes the activity and a presenter from presenterProvider to b_2.a, then returns the activity
   * unchanged.
   */
  private RenterAndVisitorActivity injectRenterAndVisitorActivity(RenterAndVisitorActivity instance) {
    c.c.b.b.b_2.a(instance, presenterProvider.get());

    return instance;
  }

  public static final class Builder implements RenterAndVisitorComponent.Builder {
    private VisitorView view;

    private c.c.b.g.a.a_2 appComponent;

    /**
     * Private constructor; callers go through builder().
     */
    private Builder() {}

    @Override
    public Builder setView(VisitorView view) {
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
    public RenterAndVisitorComponent build() {
      // This order means a builder missing both values reports the app component, not the view.
      if (appComponent == null) {
        throw new IllegalStateException(c.c.b.g.a.a_2.class.getCanonicalName() + " must be set");
      }
      if (view == null) {
        throw new IllegalStateException(VisitorView.class.getCanonicalName() + " must be set");
      }
      return new DaggerRenterAndVisitorComponent(this);
    }
  }

  private static class ServiceManagerProvider implements f.a.a_2<c.c.b.i.j_2> {
    private final c.c.b.g.a.a_2 appComponent;

    ServiceManagerProvider(c.c.b.g.a.a_2 appComponent) {
      this.appComponent = appComponent;
    }

    /**
     * Calls appComponent.h() each time it is asked; no result is stored here.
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
     * Calls appComponent.c() each time it is asked; no result is stored here.
     */
    @Override
    public RxErrorHandler get() {
      RxErrorHandler handler = appComponent.c();
      d.c.d_2.a(handler, "Cannot return null from a non-@Nullable component method");
      return handler;
    }
  }
}
