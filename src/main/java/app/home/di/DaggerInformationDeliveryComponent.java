/*
 * Wires InformationDeliveryActivity to its presenter. ComponentBuilder gathers an AppComponent and
 * a BroadcastView, and build() refuses to continue unless both are present. It then constructs the
 * component, whose initialize links the providers into a single-instance model provider and then a
 * single-instance presenter provider. The nested provider classes forward one request each to the
 * AppComponent and fail on a null result. Callers use builder(), both setters, build(), and then
 * inject(activity).
 */
package app.home.di;

import android.app.Application;

import app.di.model.InformationDeliveryModelFactory;
import app.di.presenter2.InformationDeliveryPresenterFactory;

import com.jalderia.bxj.home.mvp.model.InformationDeliveryModel;
import com.jalderia.bxj.home.mvp.presenter.InformationDeliveryPresenter;
import com.jalderia.bxj.home.mvp.ui.activity.informationDelivery.InformationDeliveryActivity;
import com.google.gson.Gson;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import home.mvp.contract.BroadcastView;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * 通过 Dagger 向 {@link InformationDeliveryActivity} 注入所需要的实例
 */
public final class DaggerInformationDeliveryComponent implements InformationDeliveryComponent {

    /**
     * Unscoped wrappers around AppComponent methods. ConfigProvider returns the AppManager and
     * RepositoryProvider returns the ImageLoader, whatever their field names.
     */
    public ConfigProvider appManagerProvider;
    public RepositoryProvider imViewProvider;
    public RxErrorHandlerProvider rxErrorHandlerProvider;
    /**
     * This provider and the presenter provider are DoubleCheck-wrapped in initialize, so one
     * component yields at most one model and one presenter.
     */
    public Provider<InformationDeliveryModel> provideUserModelProvider;
    public SessionProvider repositoryManagerProvider;
    public Provider<BroadcastView> provideUserViewProvider;
    public ApplicationProvider contextProvider;
    public Provider<InformationDeliveryPresenter> userListPresenterProvider;
    public GsonProvider gsonProvider;

    /**
     * Receives a builder whose inputs build() has already verified. The wrapper providers created
     * in initialize keep builder.component without any null check of their own.
     */
    public DaggerInformationDeliveryComponent(ComponentBuilder builder) {
        initialize(builder);
    }

    /**
     * The returned builder is empty. build() throws IllegalStateException until setAppComponent
     * and setDependency have both been called.
     */
    public static Builder builder() {
        return new ComponentBuilder();
    }

    /**
     * get() returns the cached presenter after the first call, so injecting twice through one
     * component gives the activity the same presenter. The first call builds it with
     * InformationDeliveryPresenterFactory from the six providers set up in initialize.
     */
    public final InformationDeliveryActivity injectMembers(InformationDeliveryActivity instance) {
        BaseActivity_MembersInjector.injectMPresenter(instance, userListPresenterProvider.get());
        return instance;
    }

    /**
     * Assignment order is required: factory calls capture the current field values, so the
     * repository manager, Gson and Application providers precede the model provider, and all six
     * inputs precede the presenter provider. Reordering would hand a factory a null provider. No
     * AppComponent method runs during this method, because each wrapper only calls it from get().
     */
    public final void initialize(final ComponentBuilder builder) {
        this.repositoryManagerProvider = new SessionProvider(builder.component);
        this.gsonProvider = new GsonProvider(builder.component);
        this.contextProvider = new ApplicationProvider(builder.component);
        // DoubleCheck builds the model on first use and then keeps returning that instance.
        this.provideUserModelProvider = DoubleCheck.provider(InformationDeliveryModelFactory.create(repositoryManagerProvider, gsonProvider, contextProvider));
        // The builder's view becomes a fixed provider that always returns the same object.
        this.provideUserViewProvider = InstanceFactory.create(builder.view);
        this.rxErrorHandlerProvider = new RxErrorHandlerProvider(builder.component);
        this.imViewProvider = new RepositoryProvider(builder.component);
        this.appManagerProvider = new ConfigProvider(builder.component);
        this.userListPresenterProvider = DoubleCheck.provider(InformationDeliveryPresenterFactory.create((Provider) provideUserModelProvider, provideUserViewProvider, rxErrorHandlerProvider, contextProvider, imViewProvider, appManagerProvider));
    }

    /**
     * Satisfies InformationDeliveryComponent by forwarding to injectMembers.
     */
    @Override
    public void inject(InformationDeliveryActivity activity) {
        injectMembers(activity);
    }


    /**
     * Both fields start null and are set only through the setters below.
     */
    public static final class ComponentBuilder implements Builder {
        public BroadcastView view;
        public AppComponent component;


        /**
         * checkNotNull throws NullPointerException on null, so an invalid view is caught at this
         * call rather than at build().
         */
        @Override
        public ComponentBuilder setDependency(BroadcastView view) {
            this.view = Preconditions.checkNotNull(view);
            return this;
        }

        @Override
        public ComponentBuilder setAppComponent(AppComponent component) {
            this.component = Preconditions.checkNotNull(component);
            return this;
        }

        /**
         * The component is validated before the view, so with neither set the error names
         * AppComponent. Calling build() again produces a separate component with its own model and
         * presenter instances.
         */
        @Override
        public InformationDeliveryComponent build() {
            if (component == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName()
                        + " must be set");
            }
            if (view == null) {
                throw new IllegalStateException(BroadcastView.class.getCanonicalName()
                        + " must be set");
            }
            return new DaggerInformationDeliveryComponent(this);
        }
    }

    /**
     * Like its sibling providers, this one asks the AppComponent afresh on every get() and throws
     * NullPointerException with the message if the answer is null. It yields the Application
     * passed as the context input to the model and presenter.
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
     * Provides the AppManager, which is the presenter factory's final argument.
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
     * Provides the IRepositoryManager consumed by the model factory.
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
     * Provides the ImageLoader passed to the presenter factory.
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
     * Provides the Gson that the model factory receives.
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
