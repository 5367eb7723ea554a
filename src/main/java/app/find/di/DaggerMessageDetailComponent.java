/*
 * Builds the injector for MessageDetailActivity: the builder takes an AppComponent and a
 * BroadcastDetailView, build checks both and calls the constructor, and initialize chains
 * providers so that inject can place a presenter into the activity's mPresenter field. Four
 * wrapper providers read repository, Gson, Application and error-handler objects from the
 * AppComponent on each get; a memoized model provider uses the first three, and a memoized
 * presenter provider uses the model, the view, the error handler and the Application.
 */
package app.find.di;

import android.app.Application;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import find.di.presenter.MessageDetailActivityPresenterFactory;
import app.find.mvp.contract.BroadcastDetailView;
import app.find.mvp.factory.MessageDetailModelFactory;
import com.jess.arms.integration.IRepositoryManager;

import com.jalderia.bxj.find.mvp.model.MessageDetailActivityModel;
import com.jalderia.bxj.find.mvp.presenter.MessageDetailActivityPresenter;
import com.jalderia.bxj.find.mvp.ui.activity.message.MessageDetailActivity;
import com.google.gson.Gson;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DaggerMessageDetailComponent implements MessageDetailComponent {
  /**
   * Assigned once in initialize; the constructor runs it, so these are set before inject can be
   * reached.
   */
  public MessageRepositoryProvider repositoryProvider;

  public MessageGsonProvider gsonProvider;

  public MessageApplicationProvider applicationProvider;

  public Provider<MessageDetailActivityModel> modelProvider;

  public Provider<BroadcastDetailView> moduleProvider;

  public MessageErrorHandlerProvider errorHandlerProvider;

  public Provider<MessageDetailActivityPresenter> presenterProvider;

  public DaggerMessageDetailComponent(MessageDetailBuilder builder) {
    initialize(builder);
  }

  /**
   * Typed as MessageDetailComponentBuilder, whose setView and setAppComponent must both be called
   * before build.
   */
  public static MessageDetailComponentBuilder builder() {
    return new MessageDetailBuilder();
  }

  /**
   * Each call asks the memoized presenter provider, so every activity injected through one
   * component instance receives the same presenter object.
   */
  public final MessageDetailActivity injectActivity(MessageDetailActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider.get());
    return instance;
  }

  public final void initialize(final MessageDetailBuilder builder) {
    this.repositoryProvider = new MessageRepositoryProvider(builder.appComponent);
    this.gsonProvider = new MessageGsonProvider(builder.appComponent);
    this.applicationProvider = new MessageApplicationProvider(builder.appComponent);
    // The DoubleCheck wrapper builds the model on the first get and reuses it for every later
    // request on this component.
    this.modelProvider =
        DoubleCheck.provider(
            MessageDetailModelFactory.create(repositoryProvider, gsonProvider, applicationProvider));
    this.moduleProvider = InstanceFactory.create(builder.module);
    this.errorHandlerProvider = new MessageErrorHandlerProvider(builder.appComponent);
    // Must come after modelProvider, moduleProvider and the wrappers are assigned, since the
    // factory keeps references to those fields' values; the Application wrapper is shared with the
    // model factory.
    this.presenterProvider =
        DoubleCheck.provider(
            MessageDetailActivityPresenterFactory.create(
                (Provider) modelProvider, moduleProvider, errorHandlerProvider, applicationProvider));
  }

  @Override
  public void inject(MessageDetailActivity activity) {
    injectActivity(activity);
  }

  /**
   * Stores its inputs in public fields read by initialize; setView and setAppComponent throw at
   * once on null, and build throws IllegalStateException naming whichever type is still unset,
   * checking the AppComponent first.
   */
  public static final class MessageDetailBuilder
      implements MessageDetailComponentBuilder {
    public AppComponent appComponent;

    public BroadcastDetailView module;

    public MessageDetailBuilder() {}

    @Override
    public MessageDetailBuilder setView(BroadcastDetailView module) {
      this.module = Preconditions.checkNotNull(module);
      return this;
    }

    @Override
    public MessageDetailBuilder setAppComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public MessageDetailComponent build() {
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      if (module == null) {
        throw new IllegalStateException(BroadcastDetailView.class.getCanonicalName() + " must be set");
      }
      return new DaggerMessageDetailComponent(this);
    }
  }

  /**
   * Like the other wrappers here, get re-reads the AppComponent on every call and throws
   * NullPointerException rather than return null.
   */
  public static class MessageRepositoryProvider implements Provider<IRepositoryManager> {
    public final AppComponent appComponent;

    public MessageRepositoryProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      IRepositoryManager instance = appComponent.repositoryManager();
      if (instance == null) {
        throw new NullPointerException("Cannot return null from a non-@Nullable component method");
      }
      return instance;
    }
  }

  public static class MessageGsonProvider implements Provider<Gson> {
    public final AppComponent appComponent;

    public MessageGsonProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Gson get() {
      Gson instance = appComponent.gson();
      if (instance == null) {
        throw new NullPointerException("Cannot return null from a non-@Nullable component method");
      }
      return instance;
    }
  }

  public static class MessageApplicationProvider implements Provider<Application> {
    public final AppComponent appComponent;

    public MessageApplicationProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Application get() {
      Application instance = appComponent.application();
      if (instance == null) {
        throw new NullPointerException("Cannot return null from a non-@Nullable component method");
      }
      return instance;
    }
  }

  /**
   * The error handler goes only to the presenter factory, not to the model.
   */
  public static class MessageErrorHandlerProvider implements Provider<RxErrorHandler> {
    public final AppComponent appComponent;

    public MessageErrorHandlerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RxErrorHandler get() {
      RxErrorHandler instance = appComponent.rxErrorHandler();
      if (instance == null) {
        throw new NullPointerException("Cannot return null from a non-@Nullable component method");
      }
      return instance;
    }
  }
}
