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

/**
 * Wires DecorationReviewActivity. Its presenter is built from the model, the ReviewSingleView
 * passed to the builder, the error handler and the application.
 */
@SuppressWarnings("unchecked")
public final class DaggerDecorationReviewComponent implements DecorationReviewComponent {

  private f.a.a_2<DecorationReviewModel> modelProvider;

  private f.a.a_2<ReviewSingleView> dependencyProvider;

  private f.a.a_2<DecorationReviewPresenter> presenterProvider;

  private ResourceProvider resourceProvider;

  private RxErrorHandlerProvider rxErrorHandlerProvider;

  private GsonProvider gsonProvider;

  private ApplicationProvider applicationProvider;

  /**
   * Private, so instances come only from Builder.build(). That method has already rejected a
   * missing app component or view.
   */
  private DaggerDecorationReviewComponent(Builder builder) {
    initialize(builder);
  }

  public static DecorationReviewComponent.Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    this.resourceProvider = new ResourceProvider(builder.appComponent);
    this.gsonProvider = new GsonProvider(builder.appComponent);
    this.applicationProvider = new ApplicationProvider(builder.appComponent);
    this.modelProvider =
        d.c.a_2.b(
            DecorationReviewModelFactory.create(
                resourceProvider, gsonProvider, applicationProvider));
    // Wraps the view stored by setModule. build() guarantees it is non-null.
    this.dependencyProvider = d.c.c_2.a(builder.dependency);
    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(builder.appComponent);
    this.presenterProvider =
        d.c.a_2.b(
            DecorationReviewPresenterFactory.create(
                modelProvider, dependencyProvider, rxErrorHandlerProvider, applicationProvider));
  }

  @Override
  public void inject(DecorationReviewActivity activity) {
    injectActivity(activity);
  }

  /**
   * Each inject call asks presenterProvider for a presenter and passes it, with the activity, to
   * c.c.b.b.b_2.a.
   */
  private DecorationReviewActivity injectActivity(DecorationReviewActivity instance) {
    c.c.b.b.b_2.a(instance, this.presenterProvider.get());
    return instance;
  }

  public static final class Builder implements DecorationReviewComponent.Builder {

    private c.c.b.g.a.a_2 appComponent;

    private ReviewSingleView dependency;

    private Builder() {}

    @Override
    public Builder appComponent(c.c.b.g.a.a_2 appComponent) {
      d.c.d_2.a(appComponent);
      this.appComponent = appComponent;
      return this;
    }

    /**
     * Despite its name, this stores the ReviewSingleView that build() requires. It passes the view
     * to d.c.d_2.a first.
     */
    @Override
    public Builder setModule(ReviewSingleView dependency) {
      d.c.d_2.a(dependency);
      this.dependency = dependency;
      return this;
    }

    /**
     * Throws IllegalStateException naming the missing type if appComponent or setModule was never
     * called.
     */
    @Override
    public DecorationReviewComponent build() {
      if (appComponent == null) {
        throw new IllegalStateException(c.c.b.g.a.a_2.class.getCanonicalName() + " must be set");
      }
      if (dependency == null) {
        throw new IllegalStateException(ReviewSingleView.class.getCanonicalName() + " must be set");
      }
      return new DaggerDecorationReviewComponent(this);
    }
  }

  /**
   * Each wrapper keeps only the app component and calls its accessor on every get(). The result
   * goes through d.c.d_2.a with the non-null message.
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
