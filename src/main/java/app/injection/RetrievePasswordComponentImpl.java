/*
 * Provides a RetrievePasswordActivity with a RetrievePasswordPresenter. This is the one graph here
 * aimed at an activity rather than a fragment. The Builder takes an AppComponent and an
 * AccountView and refuses to build without both. initialize() builds four adapters over the
 * AppComponent. The model gets the repository manager, Gson and Application, and the presenter
 * gets the cached model, the view, the error handler and the Application. DoubleCheck holds each
 * of the model and presenter once per component.
 */
package app.injection;

import android.app.Application;

import app.di.presenter.RetrievePasswordPresenterFactory;
import app.inject.model.RetrievePasswordModelFactory;
import app.mvp.contract2.AccountView;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.IRepositoryManager;

import com.jalderia.bxj.base.mvp.model.RetrievePasswordModel;
import com.jalderia.bxj.base.mvp.presenter.RetrievePasswordPresenter;
import com.jalderia.bxj.base.mvp.ui.activity.RetrievePasswordActivity;
import com.google.gson.Gson;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class RetrievePasswordComponentImpl implements RetrievePasswordComponent {
    /**
     * Wraps the AccountView set on the Builder. The presenter is the only thing in this graph that
     * takes it.
     */
    public Provider<AccountView> accountView;

    public AppManagerProvider appManagerProvider;

    public GsonProvider gsonProvider;

    public ApplicationProvider applicationProvider;

    public Provider<RetrievePasswordModel> retrievePasswordModel;

    public RxErrorHandlerProvider rxErrorHandlerProvider;

    public Provider<RetrievePasswordPresenter> retrievePasswordPresenter;

    /**
     * The Builder's fields are read once, in initialize(), so changing the Builder after build()
     * does not alter this component.
     */
    public RetrievePasswordComponentImpl(Builder builder) {
        initialize(builder);
    }

    public static RetrievePasswordComponent.Builder builder() {
        return new Builder();
    }


    /**
     * Goes through BaseActivity_MembersInjector rather than FragmentInjector. Because the presenter is cached,
     * injecting again through this component hands over the same presenter instance.
     */
    public final RetrievePasswordActivity injectActivity(RetrievePasswordActivity instance) {
        BaseActivity_MembersInjector.injectMPresenter(instance, retrievePasswordPresenter.get());
        return instance;
    }

    /**
     * The adapter fields must be set before the factory calls that take them, because create()
     * copies the current field values. The raw cast on the model provider causes the unchecked
     * warning suppressed here.
     */
    @SuppressWarnings("unchecked")
    public final void initialize(final Builder builder) {
        this.appManagerProvider = new AppManagerProvider(builder.appComponent);
        this.gsonProvider = new GsonProvider(builder.appComponent);
        this.applicationProvider = new ApplicationProvider(builder.appComponent);
        // DoubleCheck makes the first model built the only one this component hands out, including
        // to the presenter.
        this.retrievePasswordModel = DoubleCheck.provider(RetrievePasswordModelFactory.create(appManagerProvider, gsonProvider, applicationProvider));
        this.accountView = InstanceFactory.create(builder.dependency);
        this.rxErrorHandlerProvider = new RxErrorHandlerProvider(builder.appComponent);
        // applicationProvider goes to both factories, so the model and presenter read the
        // Application from the same AppComponent.
        this.retrievePasswordPresenter = DoubleCheck.provider(RetrievePasswordPresenterFactory.create((Provider) retrievePasswordModel, accountView, rxErrorHandlerProvider, applicationProvider));
    }

    @Override
    public void inject(RetrievePasswordActivity activity) {
        // The activity passed in receives the cached presenter. A second activity injected through
        // the same component would get the same presenter.
        injectActivity(activity);
    }


    public static final class Builder implements RetrievePasswordComponent.Builder {
        public AppComponent appComponent;

        public AccountView dependency;

        public Builder() {
        }

        @Override
        public Builder setAppComponent(AppComponent component) {
            // Preconditions.checkNotNull throws on null here. build() therefore only ever sees an
            // unset field, never a null that was set.
            this.appComponent = Preconditions.checkNotNull(component);
            return this;
        }

        @Override
        public Builder setDependency(AccountView dependency) {
            // Stores the AccountView. Like the setter above, it returns this so both setters can
            // be chained before build().
            this.dependency = Preconditions.checkNotNull(dependency);
            return this;
        }

        @Override
        public RetrievePasswordComponent build() {
            if (appComponent == null) {
                throw new IllegalStateException("" + AppComponent.class.getCanonicalName()
                        + " must be set");
            }

            if (dependency == null) {
                throw new IllegalStateException("" + AccountView.class.getCanonicalName()
                        + " must be set");
            }
            return new RetrievePasswordComponentImpl(this);
        }
    }

    public static class AppManagerProvider implements Provider<IRepositoryManager> {
        public final AppComponent appComponent;

        public AppManagerProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        /**
         * Asks the AppComponent on every get() rather than keeping the result, and rejects null
         * with the message below.
         */
        @Override
        public IRepositoryManager get() {
            return Preconditions.checkNotNull(
                    appComponent.repositoryManager(),
                    "Cannot return null from a non-@Nullable component method");
        }
    }

    public static class GsonProvider implements Provider<Gson> {
        public final AppComponent appComponent;

        public GsonProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        /**
         * Looks up Gson from the AppComponent on each call. The model factory depends on this
         * adapter.
         */
        @Override
        public Gson get() {
            return Preconditions.checkNotNull(
                    appComponent.gson(), "Cannot return null from a non-@Nullable component method");
        }
    }

    public static class ApplicationProvider implements Provider<Application> {
        public final AppComponent appComponent;

        public ApplicationProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        /**
         * Shared by the model and presenter factories. A null from application() fails when either
         * of them is created.
         */
        @Override
        public Application get() {
            return Preconditions.checkNotNull(
                    appComponent.application(),
                    "Cannot return null from a non-@Nullable component method");
        }
    }

    public static class RxErrorHandlerProvider implements Provider<RxErrorHandler> {
        public final AppComponent appComponent;

        public RxErrorHandlerProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        /**
         * Fetches the RxErrorHandler each time it is called. Only the presenter factory uses it.
         */
        @Override
        public RxErrorHandler get() {
            return Preconditions.checkNotNull(
                    appComponent.rxErrorHandler(),
                    "Cannot return null from a non-@Nullable component method");
        }
    }
}
