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

/**
 * Wires AttendanceSummaryActivity. Its presenter is built from the model, the GatherStatisticsView
 * passed to the builder, and values taken from the app component.
 */
@SuppressWarnings("unchecked")
public final class DaggerAttendanceSummaryComponent implements AttendanceSummaryComponent {
  private f.a.a_2<AttendanceSummaryModel> modelProvider;

  private f.a.a_2<GatherStatisticsView> dependencyProvider;

  private f.a.a_2<AttendanceSummaryPresenter> presenterProvider;

  private ResourceProvider resourceProvider;

  private RxErrorHandlerProvider rxErrorHandlerProvider;

  private GsonProvider gsonProvider;

  private ApplicationProvider applicationProvider;

  /**
   * Private, so instances come only from Builder.build(). That method has already rejected a
   * missing app component or view, so initialize can read both builder fields without null checks.
   */
  private DaggerAttendanceSummaryComponent(Builder builder) {
    initialize(builder);
  }

  public static AttendanceSummaryComponent.Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    this.resourceProvider = new ResourceProvider(builder.appComponent);
    this.gsonProvider = new GsonProvider(builder.appComponent);
    this.applicationProvider = new ApplicationProvider(builder.appComponent);
    this.modelProvider =
        d.c.a_2.b(
            AttendanceSummaryModelFactory.create(
                resourceProvider, gsonProvider, applicationProvider));
    // Wraps the view given to setDependency. build() guarantees it is non-null by this point.
    this.dependencyProvider = d.c.c_2.a(builder.dependency);
    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(builder.appComponent);
    this.presenterProvider =
        d.c.a_2.b( AttendanceSummaryPresenterFactory.create(
                modelProvider, dependencyProvider, rxErrorHandlerProvider, applicationProvider));
  }

  @Override
  public void inject(AttendanceSummaryActivity activity) {
    injectActivity(activity);
  }

  /**
   * Each inject call asks presenterProvider for a presenter and passes it, with the activity, to
   * c.c.b.b.b_2.a.
   */
  private AttendanceSummaryActivity injectActivity(AttendanceSummaryActivity instance) {
    c.c.b.b.b_2.a(instance, this.presenterProvider.get());
    return instance;
  }

  /**
   * Both setters pass their argument to d.c.d_2.a before storing it. Calling a setter again
   * replaces the earlier value.
   */
  public static final class Builder implements AttendanceSummaryComponent.Builder {
    private c.c.b.g.a.a_2 appComponent;

    private GatherStatisticsView dependency;

    private Builder() {}

    @Override
    public Builder setAppComponent(c.c.b.g.a.a_2 appComponent) {
      d.c.d_2.a(appComponent);
      this.appComponent = appComponent;
      return this;
    }

    @Override
    public Builder setDependency(GatherStatisticsView dependency) {
      d.c.d_2.a(dependency);
      this.dependency = dependency;
      return this;
    }

    /**
     * Throws IllegalStateException naming the missing type if either setter was never called.
     * Nothing is constructed in that case.
     */
    @Override
    public AttendanceSummaryComponent build() {
      if (appComponent == null) {
        throw new IllegalStateException(c.c.b.g.a.a_2.class.getCanonicalName() + " must be set");
      }
      if (dependency == null) {
        throw new IllegalStateException(GatherStatisticsView.class.getCanonicalName() + " must be set");
      }
      return new DaggerAttendanceSummaryComponent(this);
    }
  }

  /**
   * Each wrapper keeps only the app component and calls its accessor again on every get(). The
   * result goes through d.c.d_2.a with the non-null message before it is returned.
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
