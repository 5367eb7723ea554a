package app.home.di;

import android.app.Application;

import app.di.model.OwnerDetailModelFactory;
import app.di.presenter2.OwnerDetailPresenterFactory;

import c.c.b.g.a.a_2;
import c.c.b.h.f.b_2;
import c.c.b.i.f_2;
import c.c.b.i.j_2;

import com.jalderia.bxj.home.mvp.model.OwnerDetailModel;
import com.jalderia.bxj.home.mvp.presenter.OwnerDetailPresenter;
import com.jalderia.bxj.home.mvp.ui.activity.household.OwnerDetailActivity;
import com.google.gson.Gson;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import home.mvp.contract.OwnerView;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Per-screen component. Objects taken from the app component are fetched again on each request,
 * while the model and presenter are created once and then reused.
 */
public final class OwnerDetailComponentImpl implements OwnerDetailComponent {
  public OwnerDetailUserInfoProvider userInfoComponent;

  public Provider<OwnerDetailModel> ownerDetailModelProvider;

  public Provider<OwnerView> ownerDetailRepositoryProvider;

  public OwnerDetailGsonProvider gsonProvider;

  public OwnerDetailErrorHandlerProvider errorHandlerProvider;

  public OwnerDetailRepositoryProvider repositoryProvider;

  public OwnerDetailApplicationProvider applicationProvider;

  public OwnerDetailConfigProvider configProvider;

  public Provider<OwnerDetailPresenter> ownerDetailPresenterProvider;

  /**
   * Relies on build() having already checked that both builder fields are set.
   */
  public OwnerDetailComponentImpl(OwnerDetailComponentBuilder builder) {

    initialize(builder);

  }

  public static Builder builder() {
    return new OwnerDetailComponentBuilder();
  }

  /**
   * Order matters here. Each create call keeps the provider objects it receives, so every provider
   * must be assigned before the line that uses it. Otherwise the model or presenter factory would
   * hold null.
   */
  public final void initialize(final OwnerDetailComponentBuilder builder) {
    this.userInfoComponent = new OwnerDetailUserInfoProvider(builder.appComponent);
    this.gsonProvider = new OwnerDetailGsonProvider(builder.appComponent);
    this.applicationProvider = new OwnerDetailApplicationProvider(builder.appComponent);
    // DoubleCheck makes the model lazy and creates only one per component instance.
    this.ownerDetailModelProvider = DoubleCheck.provider(OwnerDetailModelFactory.create(userInfoComponent, gsonProvider, applicationProvider));
    // Wraps the view given to the builder, so every request returns that same object.
    this.ownerDetailRepositoryProvider = InstanceFactory.create(builder.module);
    this.errorHandlerProvider = new OwnerDetailErrorHandlerProvider(builder.appComponent);
    this.repositoryProvider = new OwnerDetailRepositoryProvider(builder.appComponent);
    this.configProvider = new OwnerDetailConfigProvider(builder.appComponent);
    // The presenter is double-checked too, so repeated inject calls hand out the same presenter.
    this.ownerDetailPresenterProvider = DoubleCheck.provider(OwnerDetailPresenterFactory.create(ownerDetailModelProvider, ownerDetailRepositoryProvider, errorHandlerProvider, applicationProvider, repositoryProvider, configProvider));
  }

  public final OwnerDetailActivity injectActivity(OwnerDetailActivity instance) {
    // Passes the activity and the single shared presenter to c.c.b.b.b_2.a.
    c.c.b.b.b_2.a(instance, ownerDetailPresenterProvider.get());
    return instance;
  }

  @Override
  public void inject(OwnerDetailActivity activity) {
    injectActivity(activity);
  }

  /**
   * setView and setComponent must both be called before build(). Each one rejects null
   * immediately.
   */
  public static final class OwnerDetailComponentBuilder implements Builder {
    public OwnerView module;

    public a_2 appComponent;

    @Override
    public OwnerDetailComponentBuilder setView(OwnerView view) {
      this.module = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public OwnerDetailComponentBuilder setComponent(a_2 appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public OwnerDetailComponent build() {
      // Fails fast, naming the missing type, instead of building a component with null
      // dependencies.
      if (appComponent == null) {
        throw new IllegalStateException(a_2.class.getCanonicalName() + " must be set");
      }
      if (module == null) {
        throw new IllegalStateException(OwnerView.class.getCanonicalName() + " must be set");
      }
      return new OwnerDetailComponentImpl(this);
    }
  }

  /**
   * These adapters query the app component on every get() and keep nothing. A null result throws
   * NullPointerException with the given message.
   */
  public static class OwnerDetailRepositoryProvider implements Provider<b_2> {
    public final a_2 appComponent;

    public OwnerDetailRepositoryProvider(a_2 appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public b_2 get() {
      return Preconditions.checkNotNull(appComponent.d(), "Cannot return null from a non-@Nullable component method");
    }
  }

  public static class OwnerDetailConfigProvider implements Provider<f_2> {
    public final a_2 appComponent;

    public OwnerDetailConfigProvider(a_2 appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public f_2 get() {
      return Preconditions.checkNotNull(appComponent.f(), "Cannot return null from a non-@Nullable component method");
    }
  }

  public static class OwnerDetailUserInfoProvider implements Provider<j_2> {
    public final a_2 appComponent;

    public OwnerDetailUserInfoProvider(a_2 appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public j_2 get() {
      return Preconditions.checkNotNull(appComponent.h(), "Cannot return null from a non-@Nullable component method");
    }
  }

  public static class OwnerDetailGsonProvider implements Provider<Gson> {
    public final a_2 appComponent;

    public OwnerDetailGsonProvider(a_2 appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Gson get() {
      return Preconditions.checkNotNull(appComponent.b(), "Cannot return null from a non-@Nullable component method");
    }
  }

  public static class OwnerDetailApplicationProvider implements Provider<Application> {
    public final a_2 appComponent;

    public OwnerDetailApplicationProvider(a_2 appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Application get() {
      return Preconditions.checkNotNull(appComponent.a(), "Cannot return null from a non-@Nullable component method");
    }
  }

  public static class OwnerDetailErrorHandlerProvider implements Provider<RxErrorHandler> {
    public final a_2 appComponent;

    public OwnerDetailErrorHandlerProvider(a_2 appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RxErrorHandler get() {
      return Preconditions.checkNotNull(appComponent.c(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
