/*
 * Supplies InformationDeliveryTargetActivity with its presenter. ComponentBuilder accepts an
 * AppComponent and an ActivityView, and build() insists on both before creating the component. The
 * constructor calls initialize, which composes the lazy AppComponent wrappers into a cached model
 * provider and then a cached presenter provider. Each nested provider class reads one object from
 * the AppComponent per get() and throws on null. The expected sequence is builder(),
 * setAppComponent, setDependency, build(), and then inject.
 */
package app.home.di;

import android.app.Application;

import app.di.model.InformationDeliveryTargetModelFactory;
import app.di.presenter2.InformationDeliveryTargetPresenterFactory;

import com.jalderia.bxj.home.mvp.model.InformationDeliveryTargetModel;
import com.jalderia.bxj.home.mvp.presenter.InformationDeliveryTargetPresenter;
import com.jalderia.bxj.home.mvp.ui.activity.informationDelivery.InformationDeliveryTargetActivity;
import com.google.gson.Gson;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import home.mvp.contract.ActivityView;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * 通过 Dagger 向 {@link InformationDeliveryTargetActivity} 注入所需要的实例
 */
public final class DaggerInformationDeliveryTargetComponent implements InformationDeliveryTargetComponent {

    /**
     * Lazy wrappers around the AppComponent. ConfigProvider hands out the AppManager and
     * RepositoryProvider hands out the ImageLoader, as shown by their get() methods.
     */
    public ConfigProvider appManagerProvider;
    public RepositoryProvider imViewProvider;
    public RxErrorHandlerProvider rxErrorHandlerProvider;
    /**
     * Paired with the presenter provider, this is one of the two fields wrapped in DoubleCheck, so
     * each holds a single instance per component. The rest are plain delegating providers.
     */
    public Provider<InformationDeliveryTargetModel> provideUserModelProvider;
    public SessionProvider repositoryManagerProvider;
    public Provider<ActivityView> provideUserViewProvider;
    public ApplicationProvider contextProvider;
    public Provider<InformationDeliveryTargetPresenter> userListPresenterProvider;
    public GsonProvider gsonProvider;

    /**
     * build() invokes this once both inputs are confirmed non-null. initialize depends on that,
     * because the wrappers store builder.component unchecked.
     */
    public DaggerInformationDeliveryTargetComponent(ComponentBuilder builder) {
        initialize(builder);
    }

    /**
     * The builder comes back empty, and build() throws IllegalStateException unless both setters
     * were called first.
     */
    public static Builder builder() {
        return new ComponentBuilder();
    }

    /**
     * Because the presenter provider is cached, every injection through the same component passes
     * the same presenter to the activity. The first call constructs it through
     * InformationDeliveryTargetPresenterFactory using the six providers from initialize.
     */
    public final InformationDeliveryTargetActivity injectMembers(InformationDeliveryTargetActivity instance) {
        BaseActivity_MembersInjector.injectMPresenter(instance, userListPresenterProvider.get());
        return instance;
    }

    /**
     * Factories capture the field values at the moment they are called, so the model's three
     * inputs are assigned before the model provider, and the six presenter inputs before the
     * presenter provider. Any other order would give a factory a null provider. The AppComponent
     * is not queried here at all, because the wrappers defer to it inside get().
     */
    public final void initialize(final ComponentBuilder builder) {
        this.repositoryManagerProvider = new SessionProvider(builder.component);
        this.gsonProvider = new GsonProvider(builder.component);
        this.contextProvider = new ApplicationProvider(builder.component);
        // DoubleCheck constructs the model on its first request and returns that same object on
        // each later request.
        this.provideUserModelProvider = DoubleCheck.provider(InformationDeliveryTargetModelFactory.create(repositoryManagerProvider, gsonProvider, contextProvider));
        // The ActivityView from the builder is wrapped so that every get() returns that exact
        // object.
        this.provideUserViewProvider = InstanceFactory.create(builder.view);
        this.rxErrorHandlerProvider = new RxErrorHandlerProvider(builder.component);
        this.imViewProvider = new RepositoryProvider(builder.component);
        this.appManagerProvider = new ConfigProvider(builder.component);
        this.userListPresenterProvider = DoubleCheck.provider(InformationDeliveryTargetPresenterFactory.create((Provider) provideUserModelProvider, provideUserViewProvider, rxErrorHandlerProvider, contextProvider, imViewProvider, appManagerProvider));
    }

    /**
     * Delegates to injectMembers, which performs the actual presenter injection.
     */
    @Override
    public void inject(InformationDeliveryTargetActivity activity) {
        injectMembers(activity);
    }


    /**
     * view and component remain null until the setters assign them.
     */
    public static final class ComponentBuilder implements Builder {
        public ActivityView view;
        public AppComponent component;


        /**
         * A null view triggers NullPointerException right at this call, so build() never has to
         * report it.
         */
        @Override
        public ComponentBuilder setDependency(ActivityView view) {
            this.view = Preconditions.checkNotNull(view);
            return this;
        }

        @Override
        public ComponentBuilder setAppComponent(AppComponent component) {
            this.component = Preconditions.checkNotNull(component);
            return this;
        }

        /**
         * component is tested before view, so when neither is set the exception names
         * AppComponent. Every call returns a new component with its own cached model and
         * presenter.
         */
        @Override
        public InformationDeliveryTargetComponent build() {
            if (component == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName()
                        + " must be set");
            }
            if (view == null) {
                throw new IllegalStateException(ActivityView.class.getCanonicalName()
                        + " must be set");
            }
            return new DaggerInformationDeliveryTargetComponent(this);
        }
    }

    /**
     * Each nested provider retains the AppComponent and calls it again on every get(), storing
     * nothing. A null result throws NullPointerException with the shown message. This provider
     * delivers the Application that the model and presenter receive as their context.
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
     * Delivers the AppManager, which goes last in the presenter factory call.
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
     * Delivers the IRepositoryManager, the first input to the model factory.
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
     * Delivers the ImageLoader handed to the presenter factory.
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
     * Delivers the Gson used as the model factory's second input.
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
