/*
 * Assembles the dependencies for the authorization-history screen and injects its presenter into
 * the activity. A builder first takes an AppComponent and an InviteAuthorizationView, and build()
 * rejects either one missing. initialize() then links adapters over the AppComponent's repository
 * manager, Gson, Application and error handler into a cached AuthorizationHistoryModel. That
 * model, together with the view, the error handler and Application, feeds a cached
 * AuthorizationHistoryPresenter. Objects are only created when inject() pulls the presenter, which
 * in turn pulls the model.
 */
package app.mine.di;

import android.app.Application;

import app.mine.contract.InviteAuthorizationView;
import app.mine.di2.AuthorizationHistoryModelFactory;
import app.mine.di3.AuthorizationHistoryPresenterFactory;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.IRepositoryManager;

import com.jalderia.bxj.mine.mvp.model.AuthorizationHistoryModel;
import com.jalderia.bxj.mine.mvp.presenter.AuthorizationHistoryPresenter;
import com.jalderia.bxj.mine.mvp.ui.activity.AuthorizationHistoryActivity;
import com.google.gson.Gson;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DaggerAuthorizationHistoryComponent implements AuthorizationHistoryComponent {
    private Provider<InviteAuthorizationView> moduleProvider;

    private ManagerProvider managerProvider;

    private GsonProvider gsonProvider;

    private ApplicationProvider applicationProvider;

    /**
     * DoubleCheck makes this provider build the model once per component and hand back that same
     * object afterwards.
     */
    private Provider<AuthorizationHistoryModel> modelProvider;

    private RxErrorHandlerProvider rxErrorHandlerProvider;

    /**
     * Cached the same way; if inject() runs for two activities on one component, both receive the
     * identical presenter.
     */
    private Provider<AuthorizationHistoryPresenter> presenterProvider;

    private DaggerAuthorizationHistoryComponent(Builder builder) {
        initialize(builder);
    }

    public static AuthorizationHistoryComponent.Builder builder() {
        return new Builder();
    }

    private void initialize(final Builder builder) {

        // Order matters: the model factory needs these three adapters as arguments, so they are
        // created first. Creating them does not touch the AppComponent yet.
        this.managerProvider = new ManagerProvider(builder.appComponent);
        this.gsonProvider = new GsonProvider(builder.appComponent);
        this.applicationProvider = new ApplicationProvider(builder.appComponent);
        // The model provider must be set before the presenter factory below, which takes it as an
        // argument.
        this.modelProvider = DoubleCheck.provider(AuthorizationHistoryModelFactory.create(managerProvider, gsonProvider, applicationProvider));
        // Holds the view object given to the builder for as long as this component lives.
        this.moduleProvider = InstanceFactory.create(builder.module);
        this.rxErrorHandlerProvider = new RxErrorHandlerProvider(builder.appComponent);
        this.presenterProvider = DoubleCheck.provider(AuthorizationHistoryPresenterFactory.create((Provider) modelProvider, moduleProvider, rxErrorHandlerProvider, applicationProvider));
    }

    private AuthorizationHistoryActivity injectAuthorizationHistoryActivity(AuthorizationHistoryActivity instance) {
        // The first get() here creates the model and presenter; the presenter is then stored in
        // the activity via the base activity's members injector.
        BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider.get());
        return instance;
    }

    @Override
    public void inject(AuthorizationHistoryActivity AuthorizationHistoryActivity) {
        // The activity passed in is filled in place; the returned instance is not used.
        injectAuthorizationHistoryActivity(AuthorizationHistoryActivity);
    }

    private static final class Builder implements AuthorizationHistoryComponent.Builder {
        private InviteAuthorizationView module;

        private AppComponent appComponent;

        @Override
        public Builder setModule(InviteAuthorizationView module) {
            // A null view fails right here with a NullPointerException rather than later in
            // build().
            this.module = Preconditions.checkNotNull(module);
            return this;
        }

        @Override
        public Builder setAppComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        @Override
        public AuthorizationHistoryComponent build() {
            // Only reachable when setAppComponent was never called, since the setter refuses null.
            if (appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            if (module == null) {
                throw new IllegalStateException(InviteAuthorizationView.class.getCanonicalName() + " must be set");
            }
            return new DaggerAuthorizationHistoryComponent(this);
        }
    }

    /**
     * Like the three adapter classes after it, this one looks its service up from the AppComponent
     * on every get(), keeps no copy, and throws a NullPointerException if the AppComponent returns
     * null.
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
