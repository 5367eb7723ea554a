/*
 * Wires the door-password screen: it creates its model and presenter and places the presenter into
 * the activity. The builder uses appComponent() and view() to gather an AppComponent and a
 * DoorPasswordView, and build() stops if either is absent. initialize() sets up adapters over the
 * AppComponent's services, a cached DoorPasswordModel built from the repository manager, Gson and
 * Application, and a cached DoorPasswordPresenter built from the model, the view, the error
 * handler and Application. Building starts only when inject() requests the presenter.
 */
package app.mine.di;

import android.app.Application;

import app.mine.contract.DoorPasswordView;
import app.mine.di2.DoorPasswordModelFactory;
import app.mine.di3.DoorPasswordPresenterFactory;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.IRepositoryManager;

import com.jalderia.bxj.mine.mvp.model.DoorPasswordModel;
import com.jalderia.bxj.mine.mvp.presenter.DoorPasswordPresenter;
import com.jalderia.bxj.mine.mvp.ui.activity.DoorPasswordActivity;
import com.google.gson.Gson;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DaggerDoorPasswordComponent implements DoorPasswordComponent {
    private ManagerProvider managerProvider;

    private GsonProvider gsonProvider;

    private ApplicationProvider applicationProvider;

    /**
     * DoubleCheck caches the first model it builds, so this component creates the model at most
     * once.
     */
    private Provider<DoorPasswordModel> modelProvider;

    private Provider<DoorPasswordView> moduleProvider;

    private RxErrorHandlerProvider rxErrorHandlerProvider;

    /**
     * Cached as well; each inject() on one component gives the activity the same presenter
     * instance.
     */
    private Provider<DoorPasswordPresenter> presenterProvider;

    private DaggerDoorPasswordComponent(Builder builder) {
        initialize(builder);
    }

    public static DoorPasswordComponent.Builder builder() {
        return new Builder();
    }

    private void initialize(final Builder builder) {

        // These adapters are created before the model factory because that factory takes them as
        // inputs; no service is fetched from the AppComponent at this point.
        this.managerProvider = new ManagerProvider(builder.appComponent);
        this.gsonProvider = new GsonProvider(builder.appComponent);
        this.applicationProvider = new ApplicationProvider(builder.appComponent);
        this.modelProvider = DoubleCheck.provider(DoorPasswordModelFactory.create(managerProvider, gsonProvider, applicationProvider));
        // Wraps the builder's view, which build() has already checked to be non-null.
        this.moduleProvider = InstanceFactory.create(builder.module);
        this.rxErrorHandlerProvider = new RxErrorHandlerProvider(builder.appComponent);
        // Uses the model provider set just above, so this line has to stay after it.
        this.presenterProvider = DoubleCheck.provider(DoorPasswordPresenterFactory.create((Provider) modelProvider, moduleProvider, rxErrorHandlerProvider, applicationProvider));
    }

    private DoorPasswordActivity injectDoorPasswordActivity(DoorPasswordActivity instance) {
        // Requesting the presenter here builds the model first and then the presenter; the base
        // activity's members injector then assigns it to the activity.
        BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider.get());
        return instance;
    }

    @Override
    public void inject(DoorPasswordActivity DoorPasswordActivity) {
        injectDoorPasswordActivity(DoorPasswordActivity);
    }

    private static final class Builder implements DoorPasswordComponent.Builder {
        private AppComponent appComponent;

        private DoorPasswordView module;

        @Override
        public Builder appComponent(AppComponent appComponent) {
            // A null AppComponent fails immediately with a NullPointerException; a second call
            // overwrites the first value.
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        @Override
        public Builder view(DoorPasswordView module) {
            this.module = Preconditions.checkNotNull(module);
            return this;
        }

        @Override
        public DoorPasswordComponent build() {
            // Triggers only when appComponent() was never called, because that method already
            // rejects null.
            if (appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            // Same rule for the view: a missing view stops the build before any provider is
            // created.
            if (module == null) {
                throw new IllegalStateException(DoorPasswordView.class.getCanonicalName() + " must be set");
            }
            return new DaggerDoorPasswordComponent(this);
        }
    }

    /**
     * Each of the four adapter classes reads one service from the AppComponent on every get(),
     * stores nothing, and raises a NullPointerException when the AppComponent returns null.
     */
    private static class ManagerProvider implements Provider<IRepositoryManager> {

        private final AppComponent appComponent;

        ManagerProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public IRepositoryManager get() {
            IRepositoryManager provide = this.appComponent.repositoryManager();
            Preconditions.checkNotNull(provide, "Cannot return null from a non-@Nullable component method");
            return provide;
        }
    }

    private static class GsonProvider implements Provider<Gson> {

        private final AppComponent appComponent;

        GsonProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public Gson get() {
            Gson provide = this.appComponent.gson();
            Preconditions.checkNotNull(provide, "Cannot return null from a non-@Nullable component method");
            return provide;
        }
    }

    private static class ApplicationProvider implements Provider<Application> {

        private final AppComponent appComponent;

        ApplicationProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public Application get() {
            Application provide = this.appComponent.application();
            Preconditions.checkNotNull(provide, "Cannot return null from a non-@Nullable component method");
            return provide;
        }
    }

    private static class RxErrorHandlerProvider implements Provider<RxErrorHandler> {

        private final AppComponent appComponent;

        RxErrorHandlerProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public RxErrorHandler get() {
            RxErrorHandler provide = this.appComponent.rxErrorHandler();
            Preconditions.checkNotNull(provide, "Cannot return null from a non-@Nullable component method");
            return provide;
        }
    }
}
