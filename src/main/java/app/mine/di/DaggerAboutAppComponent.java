/*
 * Builds the object graph for the about-app screen and hands its presenter to the activity. The
 * builder collects an AppComponent and a LogoutView, and build() checks both. The constructor then
 * wires the providers: adapters that read shared services from the AppComponent, a cached
 * AboutAppModel made from the repository manager, Gson and Application, and a cached
 * AboutAppPresenter made from that model, the view, the error handler and Application. No model or
 * presenter exists until inject() asks the presenter provider for a value.
 */
package app.mine.di;

import android.app.Application;

import app.mine.contract.LogoutView;
import app.mine.di2.AboutAppModelFactory;
import app.mine.di3.AboutAppPresenterFactory;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.IRepositoryManager;

import com.jalderia.bxj.mine.mvp.model.AboutAppModel;
import com.jalderia.bxj.mine.mvp.presenter.AboutAppPresenter;
import com.jalderia.bxj.mine.mvp.ui.activity.about.AboutAppActivity;
import com.google.gson.Gson;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DaggerAboutAppComponent implements AboutAppComponent {
    private Provider<LogoutView> moduleProvider;

    private ManagerProvider managerProvider;

    private GsonProvider gsonProvider;

    private ApplicationProvider applicationProvider;

    /**
     * Wrapped in DoubleCheck, so the model is created on first use and every later request through
     * this component returns that same instance.
     */
    private Provider<AboutAppModel> modelProvider;

    private RxErrorHandlerProvider rxErrorHandlerProvider;

    /**
     * Also cached, so injecting two activities with one component instance gives both of them the
     * same presenter object.
     */
    private Provider<AboutAppPresenter> presenterProvider;

    private DaggerAboutAppComponent(Builder builder) {
        initialize(builder);
    }

    public static AboutAppComponent.Builder builder() {
        return new Builder();
    }

    private void initialize(final Builder builder) {

        // The three adapters must exist before the model factory is created, because it receives
        // them as arguments; they only keep the AppComponent and query it when get() is called.
        this.managerProvider = new ManagerProvider(builder.appComponent);
        this.gsonProvider = new GsonProvider(builder.appComponent);
        this.applicationProvider = new ApplicationProvider(builder.appComponent);
        this.modelProvider = DoubleCheck.provider(AboutAppModelFactory.create(managerProvider, gsonProvider, applicationProvider));
        // Wraps the view given to the builder; build() has already refused a missing view, so the
        // wrapped value is non-null.
        this.moduleProvider = InstanceFactory.create(builder.module);
        this.rxErrorHandlerProvider = new RxErrorHandlerProvider(builder.appComponent);
        this.presenterProvider = DoubleCheck.provider(AboutAppPresenterFactory.create((Provider) modelProvider, moduleProvider, rxErrorHandlerProvider, applicationProvider));
    }

    private AboutAppActivity injectAboutAppActivity(AboutAppActivity instance) {
        // This get() call is what first builds the model and then the presenter; the result is
        // assigned to the activity's presenter member through the base activity's members
        // injector.
        BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider.get());
        return instance;
    }

    @Override
    public void inject(AboutAppActivity AboutAppActivity) {
        injectAboutAppActivity(AboutAppActivity);
    }

    private static final class Builder implements AboutAppComponent.Builder {
        private LogoutView module;

        private AppComponent appComponent;

        @Override
        public Builder setModule(LogoutView module) {
            // Fails at once with a NullPointerException on null; calling the setter again replaces
            // the earlier value.
            this.module = Preconditions.checkNotNull(module);
            return this;
        }

        @Override
        public Builder setAppComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        @Override
        public AboutAppComponent build() {
            // Can only trigger when a setter was never called, since both setters already reject
            // null.
            if (appComponent == null)
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            if (module == null)
                throw new IllegalStateException(LogoutView.class.getCanonicalName() + " must be set");
            return new DaggerAboutAppComponent(this);
        }
    }

    /**
     * Each of the four adapter classes here follows one pattern: it holds the AppComponent, asks
     * it for one service on every get() without storing the answer, and turns a null answer into a
     * NullPointerException.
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
