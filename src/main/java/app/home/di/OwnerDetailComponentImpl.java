/*
 * Builds the object graph for OwnerDetailActivity. The builder collects an OwnerView and an
 * AppComponent, and the constructor wires providers that feed OwnerDetailModelFactory and
 * OwnerDetailPresenterFactory. Six small nested providers each forward one call to the
 * AppComponent, so Gson, the repository manager, the image loader and the other shared services
 * come from the app-wide graph. The model and presenter providers are wrapped in DoubleCheck, so
 * each component instance has one model and one presenter. inject(...) hands that presenter to the
 * activity; initialize has already run by then because the constructor calls it.
 */
package app.home.di;

import android.app.Application;

import app.di.model.OwnerDetailModelFactory;
import app.di.presenter2.OwnerDetailPresenterFactory;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;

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

public final class OwnerDetailComponentImpl implements OwnerDetailComponent {
  /**
   * Supplies the AppComponent's IRepositoryManager and is one of the three inputs to the model
   * factory.
   */
  public OwnerDetailUserInfoProvider userInfoComponent;

  public Provider<OwnerDetailModel> ownerDetailModelProvider;

  /**
   * Always returns the OwnerView given to the builder; it is the second argument the presenter
   * factory receives.
   */
  public Provider<OwnerView> ownerDetailRepositoryProvider;

  public OwnerDetailGsonProvider gsonProvider;

  public OwnerDetailErrorHandlerProvider errorHandlerProvider;

  /**
   * Supplies the AppComponent's ImageLoader to the presenter factory.
   */
  public OwnerDetailRepositoryProvider repositoryProvider;

  public OwnerDetailApplicationProvider applicationProvider;

  /**
   * Supplies the AppComponent's AppManager to the presenter factory.
   */
  public OwnerDetailConfigProvider configProvider;

  public Provider<OwnerDetailPresenter> ownerDetailPresenterProvider;

  public OwnerDetailComponentImpl(OwnerDetailComponentBuilder builder) {

    initialize(builder);

  }

  public static Builder builder() {
    return new OwnerDetailComponentBuilder();
  }

  /**
   * Order matters: each factory receives the field value at the moment it is called, which is null
   * if that field is not yet assigned. The three AppComponent providers must exist before the
   * model factory is created, and all six inputs must exist before the presenter factory is
   * created. For example, moving the gsonProvider assignment below the model factory call would
   * pass OwnerDetailModelFactory a null Gson provider.
   */
  public final void initialize(final OwnerDetailComponentBuilder builder) {
    this.userInfoComponent = new OwnerDetailUserInfoProvider(builder.appComponent);
    this.gsonProvider = new OwnerDetailGsonProvider(builder.appComponent);
    this.applicationProvider = new OwnerDetailApplicationProvider(builder.appComponent);
    // DoubleCheck caches the first get() result, so the model is built once per component and
    // reused afterwards.
    this.ownerDetailModelProvider = DoubleCheck.provider(OwnerDetailModelFactory.create(userInfoComponent, gsonProvider, applicationProvider));
    // InstanceFactory wraps the builder's view so that every get() returns that same object.
    this.ownerDetailRepositoryProvider = InstanceFactory.create(builder.module);
    this.errorHandlerProvider = new OwnerDetailErrorHandlerProvider(builder.appComponent);
    this.repositoryProvider = new OwnerDetailRepositoryProvider(builder.appComponent);
    this.configProvider = new OwnerDetailConfigProvider(builder.appComponent);
    // Also cached by DoubleCheck: the first injection builds the presenter, and later injections
    // on this component reuse it.
    this.ownerDetailPresenterProvider = DoubleCheck.provider(OwnerDetailPresenterFactory.create((Provider) ownerDetailModelProvider, ownerDetailRepositoryProvider, errorHandlerProvider, applicationProvider, repositoryProvider, configProvider));
  }

  /**
   * Returns the activity it was given. Calling it twice on one component gives the activity the
   * same presenter both times.
   */
  public final OwnerDetailActivity injectActivity(OwnerDetailActivity instance) {
    // Passes the activity and the single shared presenter to com.jess.arms.base.BaseActivity_MembersInjector.a.
    com.jess.arms.base.BaseActivity_MembersInjector.injectMPresenter(instance, ownerDetailPresenterProvider.get());
    return instance;
  }

  @Override
  public void inject(OwnerDetailActivity activity) {
    injectActivity(activity);
  }

  /**
   * Holds the two required inputs until build(). The setters reject null at once through
   * checkNotNull, and build() rejects any input that was never set.
   */
  public static final class OwnerDetailComponentBuilder implements Builder {
    public OwnerView module;

    public AppComponent appComponent;

    @Override
    public OwnerDetailComponentBuilder setView(OwnerView view) {
      // checkNotNull throws NullPointerException on a null view, so this setter never stores null.
      this.module = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public OwnerDetailComponentBuilder setComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public OwnerDetailComponent build() {
      // AppComponent is checked first. With neither input set, the exception names AppComponent;
      // the OwnerView message appears only once the AppComponent has been set.
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      if (module == null) {
        throw new IllegalStateException(OwnerView.class.getCanonicalName() + " must be set");
      }
      return new OwnerDetailComponentImpl(this);
    }
  }

  /**
   * get() asks the AppComponent again on every call instead of caching. checkNotNull with the
   * message turns a null ImageLoader into a NullPointerException at injection time.
   */
  public static class OwnerDetailRepositoryProvider implements Provider<ImageLoader> {
    public final AppComponent appComponent;

    public OwnerDetailRepositoryProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ImageLoader get() {
      return Preconditions.checkNotNull(appComponent.imageLoader(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Same forwarding pattern for the AppManager, with the same null check on each call.
   */
  public static class OwnerDetailConfigProvider implements Provider<AppManager> {
    public final AppComponent appComponent;

    public OwnerDetailConfigProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public AppManager get() {
      return Preconditions.checkNotNull(appComponent.appManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Forwards to repositoryManager(); this is the provider the model factory receives as its first
   * argument.
   */
  public static class OwnerDetailUserInfoProvider implements Provider<IRepositoryManager> {
    public final AppComponent appComponent;

    public OwnerDetailUserInfoProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      return Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Forwards to gson() on each call; a null result fails with NullPointerException.
   */
  public static class OwnerDetailGsonProvider implements Provider<Gson> {
    public final AppComponent appComponent;

    public OwnerDetailGsonProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Gson get() {
      return Preconditions.checkNotNull(appComponent.gson(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Forwards to application(); it feeds both the model factory and the presenter factory.
   */
  public static class OwnerDetailApplicationProvider implements Provider<Application> {
    public final AppComponent appComponent;

    public OwnerDetailApplicationProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Application get() {
      return Preconditions.checkNotNull(appComponent.application(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Forwards to rxErrorHandler(); only the presenter factory receives it.
   */
  public static class OwnerDetailErrorHandlerProvider implements Provider<RxErrorHandler> {
    public final AppComponent appComponent;

    public OwnerDetailErrorHandlerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RxErrorHandler get() {
      return Preconditions.checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
