/*
 * Builds the dependencies of InfoDetailActivity. A ComponentBuilder collects an AppComponent and a
 * BroadcastView2, and build() checks that both are set before constructing the component. The
 * constructor runs initialize, which chains providers into a scoped model provider and then a
 * scoped presenter provider. The nested provider classes each fetch one shared object from the
 * AppComponent on every get() and reject null. inject() is the entry point: it takes the presenter
 * from its provider and hands it to the activity through BaseActivity_MembersInjector.
 */
package app.home.di;

import android.app.Application;

import app.di.model.InfoDetailModelFactory;
import app.di.presenter2.InfoDetailPresenterFactory;

import com.jalderia.bxj.home.mvp.model.InfoDetailModel;
import com.jalderia.bxj.home.mvp.presenter.InfoDetailPresenter;
import com.jalderia.bxj.home.mvp.ui.activity.InfoDetailActivity;
import com.google.gson.Gson;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import home.mvp.contract.BroadcastView2;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * 通过 Dagger 向 {@link InfoDetailActivity} 注入所需要的实例
 */
public final class DaggerInfoDetailComponent implements InfoDetailComponent {

    /**
     * These wrappers query the AppComponent only when asked. ConfigProvider yields the AppManager
     * and RepositoryProvider yields the ImageLoader, as their get() methods show.
     */
    public ConfigProvider appManagerProvider;
    public RepositoryProvider imViewProvider;
    public RxErrorHandlerProvider rxErrorHandlerProvider;
    /**
     * The model and presenter providers are wrapped by DoubleCheck in initialize, so each
     * component instance has one model and one presenter. The other providers delegate on every
     * get().
     */
    public Provider<InfoDetailModel> provideUserModelProvider;
    public SessionProvider repositoryManagerProvider;
    public Provider<BroadcastView2> provideUserViewProvider;
    public ApplicationProvider contextProvider;
    public Provider<InfoDetailPresenter> userListPresenterProvider;
    public GsonProvider gsonProvider;

    /**
     * build() calls this only after checking that both inputs are present. initialize relies on
     * that, because the wrapper providers store builder.component without checking it again.
     */
    public DaggerInfoDetailComponent(ComponentBuilder builder) {
        initialize(builder);
    }

    /**
     * Returns a new, empty builder. Both setters must be called before build(), or build() throws
     * IllegalStateException.
     */
    public static Builder builder() {
        return new ComponentBuilder();
    }

    /**
     * The presenter comes from a DoubleCheck provider, so repeated injections through one
     * component receive the same presenter object. The first get() creates it through
     * InfoDetailPresenterFactory from the six providers assigned in initialize.
     */
    public final InfoDetailActivity injectMembers(InfoDetailActivity instance) {
        BaseActivity_MembersInjector.injectMPresenter(instance, userListPresenterProvider.get());
        return instance;
    }

    /**
     * Each provider must be assigned before a later factory call captures it, so the three model
     * inputs come before the model provider and all six presenter inputs come before the presenter
     * provider. Moving a create call earlier would pass a still-null field. Nothing here calls
     * into the AppComponent yet, because the wrappers only query it inside get().
     */
    public final void initialize(final ComponentBuilder builder) {
        this.repositoryManagerProvider = new SessionProvider(builder.component);
        this.gsonProvider = new GsonProvider(builder.component);
        this.contextProvider = new ApplicationProvider(builder.component);
        // DoubleCheck memoizes, so the model is built on the first request and the same instance
        // is returned afterwards.
        this.provideUserModelProvider = DoubleCheck.provider(InfoDetailModelFactory.create(repositoryManagerProvider, gsonProvider, contextProvider));
        // Wraps the view given to the builder as a constant provider, so every get() returns that
        // same object.
        this.provideUserViewProvider = InstanceFactory.create(builder.view);
        this.rxErrorHandlerProvider = new RxErrorHandlerProvider(builder.component);
        this.imViewProvider = new RepositoryProvider(builder.component);
        this.appManagerProvider = new ConfigProvider(builder.component);
        this.userListPresenterProvider = DoubleCheck.provider(InfoDetailPresenterFactory.create((Provider) provideUserModelProvider, provideUserViewProvider, rxErrorHandlerProvider, contextProvider, imViewProvider, appManagerProvider));
    }

    /**
     * Implements the component interface by delegating to injectMembers and ignoring the activity
     * it returns.
     */
    @Override
    public void inject(InfoDetailActivity activity) {
        injectMembers(activity);
    }


    /**
     * Holds the two inputs. Each field stays null until its setter runs.
     */
    public static final class ComponentBuilder implements Builder {
        public BroadcastView2 view;
        public AppComponent component;


        /**
         * Null is rejected immediately with a NullPointerException, so a bad view fails here
         * instead of in build().
         */
        @Override
        public ComponentBuilder setDependency(BroadcastView2 view) {
            this.view = Preconditions.checkNotNull(view);
            return this;
        }

        @Override
        public ComponentBuilder setAppComponent(AppComponent component) {
            this.component = Preconditions.checkNotNull(component);
            return this;
        }

        /**
         * The AppComponent is checked first, so when both inputs are missing the message names
         * AppComponent. Each call creates a new component with its own scoped model and presenter.
         */
        @Override
        public InfoDetailComponent build() {
            if (component == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName()
                        + " must be set");
            }
            if (view == null) {
                throw new IllegalStateException(BroadcastView2.class.getCanonicalName()
                        + " must be set");
            }
            return new DaggerInfoDetailComponent(this);
        }
    }

    /**
     * Each nested provider keeps the AppComponent and asks it again on every get(), with no
     * caching of its own. A null answer throws NullPointerException with the given message. This
     * one supplies the Application used as the context input of the model and presenter.
     */
    public static class ApplicationProvider implements Provider<Application> {
        public final AppComponent component;

        public ApplicationProvider(AppComponent component) {
            this.component = component;
        }

        @Override
        public Application get() {
            Application application = component.application();
            return Preconditions.checkNotNull(application, "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Supplies the AppManager, which is the presenter's last argument.
     */
    public static class ConfigProvider implements Provider<AppManager> {
        public final AppComponent component;

        public ConfigProvider(AppComponent component) {
            this.component = component;
        }

        @Override
        public AppManager get() {
            AppManager appManager = component.appManager();
            return Preconditions.checkNotNull(appManager, "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Supplies the IRepositoryManager, the first input to the model factory.
     */
    public static class SessionProvider implements Provider<IRepositoryManager> {
        public final AppComponent component;

        public SessionProvider(AppComponent component) {
            this.component = component;
        }

        @Override
        public IRepositoryManager get() {
            IRepositoryManager repositoryManager = component.repositoryManager();
            return Preconditions.checkNotNull(repositoryManager, "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Supplies the ImageLoader passed to the presenter factory.
     */
    public static class RepositoryProvider implements Provider<ImageLoader> {
        public final AppComponent component;

        public RepositoryProvider(AppComponent component) {
            this.component = component;
        }

        @Override
        public ImageLoader get() {
            ImageLoader imageLoader = component.imageLoader();
            return Preconditions.checkNotNull(imageLoader, "Cannot return null from a non-@Nullable component method");
        }
    }

    public static class RxErrorHandlerProvider implements Provider<RxErrorHandler> {
        public final AppComponent component;

        public RxErrorHandlerProvider(AppComponent component) {
            this.component = component;
        }

        @Override
        public RxErrorHandler get() {
            RxErrorHandler rxErrorHandler = component.rxErrorHandler();
            return Preconditions.checkNotNull(rxErrorHandler, "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Supplies the Gson given to the model factory.
     */
    public static class GsonProvider implements Provider<Gson> {
        public final AppComponent component;

        public GsonProvider(AppComponent component) {
            this.component = component;
        }

        @Override
        public Gson get() {
            Gson gson = component.gson();
            return Preconditions.checkNotNull(gson, "Cannot return null from a non-@Nullable component method");
        }
    }
}
