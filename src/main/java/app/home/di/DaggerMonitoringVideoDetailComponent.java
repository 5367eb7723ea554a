/*
 * Injects a presenter into MonitoringVideoDetailActivity using its model and presenter factories.
 * The Builder records the AppComponent and an OpenDoorView without null checks, and build throws
 * IllegalStateException if either is missing. On each inject call the model factory is created
 * over AppComponent getters. The presenter factory receives that model, the view, the error
 * handler and the application but no image loader or app manager. The new presenter is stored in
 * the activity, and nothing is reused between calls.
 */
package app.home.di;

import app.di.model.MonitoringVideoDetailModelFactory;
import app.di.presenter2.MonitoringVideoDetailPresenterFactory;

import com.jalderia.bxj.home.mvp.ui.activity.monitoringvideo.MonitoringVideoDetailActivity;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;

import dagger.internal.InstanceFactory;

import home.mvp.contract.OpenDoorView;

/** Wiring of MonitoringVideoDetailComponent over the existing model and presenter factories. */
public final class DaggerMonitoringVideoDetailComponent implements MonitoringVideoDetailComponent {
    public final AppComponent appComponent;
    public final OpenDoorView view;

    /**
     * The constructor only copies the two references; all object creation waits until inject.
     */
    public DaggerMonitoringVideoDetailComponent(Builder builder) {
        this.appComponent = builder.appComponent;
        this.view = builder.view;
    }

    public static MonitoringVideoDetailComponent.Builder builder() {
        return new Builder();
    }

    @Override
    public void inject(MonitoringVideoDetailActivity activity) {
        // The method references bind appComponent now, and its getters run only when the factory
        // calls them.
        MonitoringVideoDetailModelFactory model = MonitoringVideoDetailModelFactory.create(appComponent::repositoryManager, appComponent::gson, appComponent::application);
        // model::get lets the presenter factory pull a model on demand; the view is wrapped by
        // InstanceFactory, which always returns this same instance.
        MonitoringVideoDetailPresenterFactory presenter = MonitoringVideoDetailPresenterFactory.create(model::get, InstanceFactory.create(view),
                appComponent::rxErrorHandler, appComponent::application);
        // Each call asks the factory for a presenter, so a component used twice injects two
        // presenters.
        BaseActivity_MembersInjector.injectMPresenter(activity, presenter.get());
    }

    public static final class Builder implements MonitoringVideoDetailComponent.Builder {
        public AppComponent appComponent;
        public OpenDoorView view;

        @Override
        public Builder appComponent(AppComponent appComponent) {
            // A null value is accepted here and rejected only by build.
            this.appComponent = appComponent;
            return this;
        }

        @Override
        public Builder view(OpenDoorView view) {
            this.view = view;
            return this;
        }

        @Override
        public MonitoringVideoDetailComponent build() {
            if (appComponent == null || view == null) {
                throw new IllegalStateException("appComponent and view must be set");
            }
            return new DaggerMonitoringVideoDetailComponent(this);
        }
    }
}
