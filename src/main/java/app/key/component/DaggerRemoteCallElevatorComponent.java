/*
 * Implements RemoteCallElevatorComponent for the remote elevator-call screen. The Builder collects
 * an ElevatorCallView and the AppComponent, and the constructor's initialize wires providers that
 * read the repository manager, Gson, Application and RxErrorHandler from the AppComponent when
 * asked. The model is built from the first three. The presenter is built from the model, the view,
 * the error handler and the Application. Both are cached per component instance, and inject sets
 * that presenter on the activity.
 */
package app.key.component;

import android.app.Application;

import app.di.model2.RemoteCallElevatorModelFactory;
import app.di.presenter3.RemoteCallElevatorPresenterFactory;
import app.key.contract.ElevatorCallView;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.IRepositoryManager;

import com.jalderia.bxj.key.mvp.model.RemoteCallElevatorModel;
import com.jalderia.bxj.key.mvp.presenter.RemoteCallElevatorPresenter;
import com.jalderia.bxj.key.mvp.ui.activity.laddercontrol.RemoteCallElevatorActivity;
import com.google.gson.Gson;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * @description ${远程呼梯界面的dagger组件实现类}
 * @Package app.key.component
 */
public final class DaggerRemoteCallElevatorComponent implements RemoteCallElevatorComponent {
    public DataManagerProvider dataManagerProvider;
    public GsonProvider gsonProvider;
    public ApplicationProvider applicationProvider;
    public Provider<RemoteCallElevatorModel> modelProvider;
    public Provider<ElevatorCallView> elevatorCallViewProvider;
    public ErrorHandlerProvider errorHandlerProvider;
    public Provider<RemoteCallElevatorPresenter> presenterProvider;

    public DaggerRemoteCallElevatorComponent(Builder builder) {
        initialize(builder);
    }

    public static RemoteCallElevatorComponent.Builder builder() {
        return new Builder();
    }

    @SuppressWarnings("unchecked")
    public final void initialize(final Builder builder) {
        // Creating these wrappers costs nothing and touches no AppComponent method. Their order
        // matters only because the model factory on the next statements must receive non-null
        // provider objects.
        this.dataManagerProvider =
                new DataManagerProvider(builder.appComponent);
        this.gsonProvider = new GsonProvider(builder.appComponent);
        this.applicationProvider = new ApplicationProvider(builder.appComponent);
        // DoubleCheck makes the model a per-component single instance: constructed on the first
        // get() and returned unchanged afterwards.
        this.modelProvider = DoubleCheck.provider(RemoteCallElevatorModelFactory
                .create(dataManagerProvider, gsonProvider, applicationProvider));
        // Exposes the builder's view as a provider so the presenter factory can take it alongside
        // the others. Its non-null state was enforced by build().
        this.elevatorCallViewProvider = InstanceFactory.create(builder.view);
        this.errorHandlerProvider =
                new ErrorHandlerProvider(builder.appComponent);
        // Assigned last since it consumes the model, view, error-handler and application
        // providers. The raw Provider cast drops the model's generic type, hence the unchecked
        // suppression. DoubleCheck keeps one presenter for this component.
        this.presenterProvider = DoubleCheck.provider(
                RemoteCallElevatorPresenterFactory
                        .create((javax.inject.Provider) modelProvider, elevatorCallViewProvider, errorHandlerProvider, applicationProvider));
    }

    /**
     * First use builds the presenter and model and pulls the AppComponent dependencies. Any later
     * activity injected through the same component receives the same presenter object.
     */
    public final RemoteCallElevatorActivity injectActivity(RemoteCallElevatorActivity instance) {
        BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider.get());
        return instance;
    }

    @Override
    public void inject(RemoteCallElevatorActivity controlActivity) {
        injectActivity(controlActivity);
    }

    public static final class Builder implements RemoteCallElevatorComponent.Builder {
        public ElevatorCallView view;
        public AppComponent appComponent;

        public Builder() {
        }

        /**
         * A null view throws NullPointerException here, before build() is reached.
         */
        public Builder setView(ElevatorCallView view) {
            this.view = Preconditions.checkNotNull(view);
            return this;
        }

        public Builder setAppComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        /**
         * Missing values are reported one at a time, AppComponent first. For example, a builder
         * with only setView called fails with "com.jess.arms.di.component.AppComponent must be
         * set".
         */
        public RemoteCallElevatorComponent build() {
            if (appComponent == null) {
                throw new IllegalStateException(
                        AppComponent.class.getCanonicalName() + " must be set");
            }
            if (view == null) {
                throw new IllegalStateException(
                        ElevatorCallView.class.getCanonicalName() + " must be set");
            }
            return new DaggerRemoteCallElevatorComponent(this);
        }

    }

    public static class DataManagerProvider implements Provider<IRepositoryManager> {
        public final AppComponent appComponent;

        public DataManagerProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        /**
         * Forwards to the AppComponent on every call without storing the result. A null result
         * raises NullPointerException.
         */
        @Override
        public IRepositoryManager get() {
            return Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
        }
    }

    public static class ApplicationProvider implements Provider<Application> {
        public final AppComponent appComponent;

        public ApplicationProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        /**
         * Used by both the model and the presenter factories, each of which gets the Application
         * through this same lookup.
         */
        @Override
        public Application get() {
            return Preconditions.checkNotNull(appComponent.application(), "Cannot return null from a non-@Nullable component method");
        }
    }

    public static class GsonProvider implements Provider<Gson> {
        public final AppComponent appComponent;

        public GsonProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public Gson get() {
            return Preconditions.checkNotNull(appComponent.gson(), "Cannot return null from a non-@Nullable component method");
        }
    }

    public static class ErrorHandlerProvider implements Provider<RxErrorHandler> {
        public final AppComponent appComponent;

        public ErrorHandlerProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public RxErrorHandler get() {
            return Preconditions.checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
        }
    }
}
