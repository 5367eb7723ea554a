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

/**
 * Wires ComplaintAdviceDetailActivity. The presenter takes the service and data providers in
 * addition to the model, view, error handler and application.
 */
@SuppressWarnings("unchecked")
public final class DaggerComplaintAdviceDetailComponent implements ComplaintAdviceDetailComponent {

  private f.a.a_2<ComplaintAdviceDetailModel> modelProvider;

  private f.a.a_2<ComplaintAdviceView> dependencyProvider;

  private f.a.a_2<ComplaintAdviceDetailPresenter> presenterProvider;

  private ResourceProvider resourceProvider;

  private RxErrorHandlerProvider rxErrorHandlerProvider;

  private GsonProvider gsonProvider;

  private ApplicationProvider applicationProvider;

  private ServiceProvider serviceProvider;

  private DataProvider dataProvider;

  /**
   * Private, so instances come only from Builder.build(). That method has already rejected a
   * missing app component or view before initialize reads them.
   */
  private DaggerComplaintAdviceDetailComponent(Builder builder) {
    initialize(builder);
  }

  public static ComplaintAdviceDetailComponent.Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    this.resourceProvider = new ResourceProvider(builder.appComponent);
    this.gsonProvider = new GsonProvider(builder.appComponent);
    this.applicationProvider = new ApplicationProvider(builder.appComponent);
    this.modelProvider =
        d.c.a_2.b(
            ComplaintAdviceDetailModelFactory.create(
                resourceProvider, gsonProvider, applicationProvider));
    // Wraps the ComplaintAdviceView given to the builder. It is non-null because build() checked
    // it.
    this.dependencyProvider = d.c.c_2.a(builder.dependency);
    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(builder.appComponent);
    this.serviceProvider = new ServiceProvider(builder.appComponent);
    this.dataProvider = new DataProvider(builder.appComponent);
    this.presenterProvider =
        d.c.a_2.b(
            ComplaintAdviceDetailPresenterFactory.create(
                modelProvider,
                dependencyProvider,
                rxErrorHandlerProvider,
                applicationProvider,
                serviceProvider,
                dataProvider));
  }

  @Override
  public void inject(ComplaintAdviceDetailActivity activity) {
    injectActivity(activity);
  }

  /**
   * Each inject call asks presenterProvider for a presenter and passes it, with the activity, to
   * c.c.b.b.b_2.a.
   */
  private ComplaintAdviceDetailActivity injectActivity(ComplaintAdviceDetailActivity instance) {
    c.c.b.b.b_2.a(instance,this.presenterProvider.get());
    return instance;
  }

  /**
   * The setters are named appComponent and dependency to match
   * ComplaintAdviceDetailComponent.Builder. Each passes its argument to d.c.d_2.a before storing
   * it, and a repeat call overwrites the earlier value.
   */
  public static final class Builder implements ComplaintAdviceDetailComponent.Builder {
    private c.c.b.g.a.a_2 appComponent;

    private ComplaintAdviceView dependency;

    private Builder() {}

    @Override
    public Builder appComponent(c.c.b.g.a.a_2 appComponent) {
      d.c.d_2.a(appComponent);
      this.appComponent = appComponent;
      return this;
    }

    @Override
    public Builder dependency(ComplaintAdviceView dependency) {
      d.c.d_2.a(dependency);
      this.dependency = dependency;
      return this;
    }

    /**
     * Throws IllegalStateException naming the missing type if either value is absent.
     */
    @Override
    public ComplaintAdviceDetailComponent build() {
      if (appComponent == null) {
        throw new IllegalStateException(c.c.b.g.a.a_2.class.getCanonicalName() + " must be set");
      }
      if (dependency == null) {
        throw new IllegalStateException(ComplaintAdviceView.class.getCanonicalName() + " must be set");
      }
      return new DaggerComplaintAdviceDetailComponent(this);
    }
  }

  /**
   * Each wrapper holds only the app component and calls its accessor again on every get().
   * ServiceProvider uses d() and DataProvider uses f(). Each result goes through d.c.d_2.a before
   * it is returned.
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
