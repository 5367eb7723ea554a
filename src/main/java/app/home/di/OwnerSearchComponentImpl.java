/*
 * Builds the object graph for OwnerSearchActivity. The builder gathers an OwnerRoomView and an
 * AppComponent, and the constructor links providers into OwnerSearchModelFactory and
 * OwnerSearchPresenterFactory. Six nested providers each forward one AppComponent call, so shared
 * services are fetched from the app-wide graph whenever asked. DoubleCheck wraps the model and
 * presenter providers, giving a single model and a single presenter per component instance.
 * inject(...) passes that presenter to the activity after the constructor has already run
 * initialize.
 */
package app.home.di;

import android.app.Application;

import app.di.model.OwnerSearchModelFactory;
import app.di.presenter2.OwnerSearchPresenterFactory;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;

import com.jalderia.bxj.home.mvp.model.OwnerSearchModel;
import com.jalderia.bxj.home.mvp.presenter.OwnerSearchPresenter;
import com.jalderia.bxj.home.mvp.ui.activity.household.OwnerSearchActivity;
import com.google.gson.Gson;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import home.mvp.contract.OwnerRoomView;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class OwnerSearchComponentImpl implements OwnerSearchComponent {
  /**
   * Supplies the AppComponent's IRepositoryManager to the model factory.
   */
  public OwnerSearchUserInfoProvider userInfoComponent;

  public Provider<OwnerSearchModel> ownerSearchModelProvider;

  /**
   * Always yields the OwnerRoomView passed to the builder; the presenter factory gets it as its
   * second argument.
   */
  public Provider<OwnerRoomView> ownerSearchRepositoryProvider;

  public OwnerSearchGsonProvider gsonProvider;

  public OwnerSearchErrorHandlerProvider errorHandlerProvider;

  /**
   * Supplies the AppComponent's ImageLoader to the presenter factory.
   */
  public OwnerSearchRepositoryProvider repositoryProvider;

  public OwnerSearchApplicationProvider applicationProvider;

  /**
   * Supplies the AppComponent's AppManager to the presenter factory.
   */
  public OwnerSearchConfigProvider configProvider;

  public Provider<OwnerSearchPresenter> ownerSearchPresenterProvider;

  public OwnerSearchComponentImpl(OwnerSearchComponentBuilder builder) {

    initialize(builder);

  }

  public static Builder builder() {
    return new OwnerSearchComponentBuilder();
  }

  /**
   * Each factory call reads the fields as they stand at that moment, and an unassigned field is
   * still null. The three AppComponent providers therefore have to be assigned before the model
   * factory is created, and every presenter input before the presenter factory. For example,
   * assigning applicationProvider after the model factory call would give OwnerSearchModelFactory
   * null for its Application provider.
   */
  public final void initialize(final OwnerSearchComponentBuilder builder) {
    this.userInfoComponent = new OwnerSearchUserInfoProvider(builder.appComponent);
    this.gsonProvider = new OwnerSearchGsonProvider(builder.appComponent);
    this.applicationProvider = new OwnerSearchApplicationProvider(builder.appComponent);
    // DoubleCheck keeps the first model it creates, so one model serves the whole component.
    this.ownerSearchModelProvider = DoubleCheck.provider(OwnerSearchModelFactory.create(userInfoComponent, gsonProvider, applicationProvider));
    // InstanceFactory returns the builder's view on every get().
    this.ownerSearchRepositoryProvider = InstanceFactory.create(builder.module);
    this.errorHandlerProvider = new OwnerSearchErrorHandlerProvider(builder.appComponent);
    this.repositoryProvider = new OwnerSearchRepositoryProvider(builder.appComponent);
    this.configProvider = new OwnerSearchConfigProvider(builder.appComponent);
    // Cached as well: the first injection builds the presenter, and any later injection on this
    // component receives the same one.
    this.ownerSearchPresenterProvider = DoubleCheck.provider(OwnerSearchPresenterFactory.create((Provider) ownerSearchModelProvider, ownerSearchRepositoryProvider, errorHandlerProvider, applicationProvider, repositoryProvider, configProvider));
  }

  /**
   * Hands back the instance it received. Repeated calls on one component inject the identical
   * presenter.
   */
  public final OwnerSearchActivity injectActivity(OwnerSearchActivity instance) {
    // Passes the activity and the shared presenter to com.jess.arms.base.BaseActivity_MembersInjector.a.
    com.jess.arms.base.BaseActivity_MembersInjector.injectMPresenter(instance, ownerSearchPresenterProvider.get());
    return instance;
  }

  @Override
  public void inject(OwnerSearchActivity activity) {
    injectActivity(activity);
  }

  /**
   * Stores both required inputs until build(). The setters fail fast on null, and build() fails on
   * any input left unset.
   */
  public static final class OwnerSearchComponentBuilder implements Builder {
    public OwnerRoomView module;

    public AppComponent appComponent;

    @Override
    public OwnerSearchComponentBuilder setView(OwnerRoomView view) {
      // A null view makes checkNotNull throw NullPointerException, so module is never set to null
      // here.
      this.module = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public OwnerSearchComponentBuilder setComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public OwnerSearchComponent build() {
      // Checked in this order: if both inputs are missing, the message names AppComponent first.
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      if (module == null) {
        throw new IllegalStateException(OwnerRoomView.class.getCanonicalName() + " must be set");
      }
      return new OwnerSearchComponentImpl(this);
    }
  }

  /**
   * Calls imageLoader() afresh on every get(); a null result becomes a NullPointerException
   * carrying the given message.
   */
  public static class OwnerSearchRepositoryProvider implements Provider<ImageLoader> {
    public final AppComponent appComponent;

    public OwnerSearchRepositoryProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ImageLoader get() {
      return Preconditions.checkNotNull(appComponent.imageLoader(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Same forwarding pattern for the AppManager.
   */
  public static class OwnerSearchConfigProvider implements Provider<AppManager> {
    public final AppComponent appComponent;

    public OwnerSearchConfigProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public AppManager get() {
      return Preconditions.checkNotNull(appComponent.appManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Forwards to repositoryManager(); the model factory gets this as its first argument.
   */
  public static class OwnerSearchUserInfoProvider implements Provider<IRepositoryManager> {
    public final AppComponent appComponent;

    public OwnerSearchUserInfoProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      return Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Forwards to gson() on each call and rejects a null result.
   */
  public static class OwnerSearchGsonProvider implements Provider<Gson> {
    public final AppComponent appComponent;

    public OwnerSearchGsonProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Gson get() {
      return Preconditions.checkNotNull(appComponent.gson(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Forwards to application(); both the model and the presenter factories use it.
   */
  public static class OwnerSearchApplicationProvider implements Provider<Application> {
    public final AppComponent appComponent;

    public OwnerSearchApplicationProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Application get() {
      return Preconditions.checkNotNull(appComponent.application(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Forwards to rxErrorHandler(); only the presenter factory uses it.
   */
  public static class OwnerSearchErrorHandlerProvider implements Provider<RxErrorHandler> {
    public final AppComponent appComponent;

    public OwnerSearchErrorHandlerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RxErrorHandler get() {
      return Preconditions.checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
