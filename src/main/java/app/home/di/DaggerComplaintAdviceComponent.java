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

/**
 * Wires ComplaintAdviceActivity. Unlike the simpler components, its presenter also takes the
 * service and data providers, both read from the app component.
 */
@SuppressWarnings("unchecked")
public final class DaggerComplaintAdviceComponent implements ComplaintAdviceComponent {

  private f.a.a_2<ComplaintAdviceModel> modelProvider;

  private f.a.a_2<ComplaintListView> dependencyProvider;

  private f.a.a_2<ComplaintAdvicePresenter> presenterProvider;

  private ResourceProvider resourceProvider;

  private RxErrorHandlerProvider rxErrorHandlerProvider;

  private GsonProvider gsonProvider;

  private ApplicationProvider applicationProvider;

  private ServiceProvider serviceProvider;

  private DataProvider dataProvider;

  /**
   * Private, so instances come only from Builder.build(). That method has already rejected a
   * missing app component or view, so initialize can read both builder fields directly.
   */
  private DaggerComplaintAdviceComponent(Builder builder) {
    initialize(builder);
  }

  public static ComplaintAdviceComponent.Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    this.resourceProvider = new ResourceProvider(builder.appComponent);
    this.gsonProvider = new GsonProvider(builder.appComponent);
    this.applicationProvider = new ApplicationProvider(builder.appComponent);
    this.modelProvider =
        d.c.a_2.b(
            ComplaintAdviceModelFactory.create(
                resourceProvider, gsonProvider, applicationProvider));
    // Wraps the ComplaintListView given to the builder. build() guarantees it is non-null here.
    this.dependencyProvider = d.c.c_2.a(builder.dependency);
    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(builder.appComponent);
    this.serviceProvider = new ServiceProvider(builder.appComponent);
    this.dataProvider = new DataProvider(builder.appComponent);
    this.presenterProvider =
        d.c.a_2.b(
            ComplaintAdvicePresenterFactory.create(
                modelProvider,
                dependencyProvider,
                rxErrorHandlerProvider,
                applicationProvider, serviceProvider,
                dataProvider));
  }

  @Override
  public void inject(ComplaintAdviceActivity activity) {
    injectActivity(activity);
  }

  /**
   * Each inject call asks presenterProvider for a presenter and passes it, with the activity, to
   * c.c.b.b.b_2.a.
   */
  private ComplaintAdviceActivity injectActivity(ComplaintAdviceActivity instance) {
    c.c.b.b.b_2.a(instance, this.presenterProvider.get());
    return instance;
  }

  /**
   * The setters here are named appComponent and dependency rather than setAppComponent and
   * setDependency, following ComplaintAdviceComponent.Builder. Each passes its argument to
   * d.c.d_2.a before storing it.
   */
  public static final class Builder implements ComplaintAdviceComponent.Builder {

    private c.c.b.g.a.a_2 appComponent;

    private ComplaintListView dependency;

    private Builder() {}


    @Override
    public Builder appComponent(c.c.b.g.a.a_2 appComponent) {
      d.c.d_2.a(appComponent);
      this.appComponent = appComponent;
      return this;
    }

    @Override
    public Builder dependency(ComplaintListView dependency) {
      d.c.d_2.a(dependency);
      this.dependency = dependency;
      return this;
    }

    /**
     * Throws IllegalStateException naming the missing type if either value was never set.
     */
    @Override
    public ComplaintAdviceComponent build() {
      if (appComponent == null) {
        throw new IllegalStateException(c.c.b.g.a.a_2.class.getCanonicalName() + " must be set");
      }
      if (dependency == null) {
        throw new IllegalStateException(ComplaintListView.class.getCanonicalName() + " must be set");
      }
      return new DaggerComplaintAdviceComponent(this);
    }
  }

  /**
   * Each wrapper keeps only the app component and calls one accessor on every get().
   * ServiceProvider calls d() and DataProvider calls f(). Every result goes through d.c.d_2.a with
   * the non-null message.
   */
  public static class ResourceProvider implements f.a.a_2<c.c.b.i.j_2> {
    private final c.c.b.g.a.a_2 appComponent;

    ResourceProvider(c.c.b.g.a.a_2 appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public c.c.b.i.j_2 get() {
      c.c.b.i.j_2 resource = appComponent.h();
      d.c.d_2.a(
          resource, "Cannot return null from a non-@Nullable component method");
      return resource;
    }
  }

  public static class RxErrorHandlerProvider implements f.a.a_2<RxErrorHandler> {
    private final c.c.b.g.a.a_2 appComponent;

    RxErrorHandlerProvider(c.c.b.g.a.a_2 appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RxErrorHandler get() {
      RxErrorHandler rxErrorHandler = appComponent.c();
      d.c.d_2.a(
          rxErrorHandler, "Cannot return null from a non-@Nullable component method");
      return rxErrorHandler;
    }
  }

  public static class ServiceProvider implements f.a.a_2<c.c.b.h.f.b_2> {
    private final c.c.b.g.a.a_2 appComponent;

    ServiceProvider(c.c.b.g.a.a_2 appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public c.c.b.h.f.b_2 get() {
      c.c.b.h.f.b_2 imageLoader = appComponent.d();
      d.c.d_2.a(
          imageLoader, "Cannot return null from a non-@Nullable component method");
      return imageLoader;
    }
  }

  public static class DataProvider implements f.a.a_2<c.c.b.i.f_2> {
    private final c.c.b.g.a.a_2 appComponent;

    DataProvider(c.c.b.g.a.a_2 appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public c.c.b.i.f_2 get() {
      c.c.b.i.f_2 appManager = appComponent.f();
      d.c.d_2.a(
          appManager, "Cannot return null from a non-@Nullable component method");
      return appManager;
    }
  }

  public static class GsonProvider implements f.a.a_2<Gson> {
    private final c.c.b.g.a.a_2 appComponent;

    GsonProvider(c.c.b.g.a.a_2 appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Gson get() {
      Gson gson = appComponent.b();
      d.c.d_2.a(
          gson, "Cannot return null from a non-@Nullable component method");
      return gson;
    }
  }

  public static class ApplicationProvider implements f.a.a_2<Application> {
    private final c.c.b.g.a.a_2 appComponent;

    ApplicationProvider(c.c.b.g.a.a_2 appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Application get() {
      Application application = appComponent.a();
      d.c.d_2.a(
          application, "Cannot return null from a non-@Nullable component method");
      return application;
    }
  }
}
