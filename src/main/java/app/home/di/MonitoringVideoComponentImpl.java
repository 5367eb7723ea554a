/*
 * Sets a presenter on MonitoringVideoActivity each time inject runs: MonitoringVideoModelFactory
 * is created over the app component's repository manager, gson and application, and
 * MonitoringVideoPresenterFactory receives it as a provider together with the view and the app's
 * error handler, application, image loader and app manager. The model factory itself is passed as
 * model::get rather than a model already obtained, so the model is made whenever the presenter
 * factory calls it. Builder's build rejects a missing AppComponent or view.
 */
package app.home.di;

import app.di.model.MonitoringVideoModelFactory;
import app.di.presenter2.MonitoringVideoPresenterFactory;

import com.jalderia.bxj.home.mvp.ui.activity.monitoringvideo.MonitoringVideoActivity;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;

import dagger.internal.InstanceFactory;

import home.mvp.contract.VideoStatusView;

/** Wiring of MonitoringVideoComponent over the existing model and presenter factories. */
public final class MonitoringVideoComponentImpl implements MonitoringVideoComponent {
    public final AppComponent appComponent;
    public final VideoStatusView view;

    public MonitoringVideoComponentImpl(Builder builder) {
        this.appComponent = builder.appComponent;
        this.view = builder.view;
    }

    public static MonitoringVideoComponent.Builder builder() {
        return new Builder();
    }

    @Override
    public void inject(MonitoringVideoActivity activity) {
        MonitoringVideoModelFactory model = MonitoringVideoModelFactory.create(appComponent::repositoryManager, appComponent::gson, appComponent::application);
        // InstanceFactory wraps the view already held as a provider that always returns that same
        // instance.
        MonitoringVideoPresenterFactory presenter = MonitoringVideoPresenterFactory.create(model::get, InstanceFactory.create(view),
                appComponent::rxErrorHandler, appComponent::application, appComponent::imageLoader, appComponent::appManager);
        BaseActivity_MembersInjector.injectMPresenter(activity, presenter.get());
    }

    public static final class Builder implements MonitoringVideoComponent.Builder {
        public AppComponent appComponent;
        public VideoStatusView view;

        @Override
        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = appComponent;
            return this;
        }

        @Override
        public Builder view(VideoStatusView view) {
            this.view = view;
            return this;
        }

        @Override
        public MonitoringVideoComponent build() {
            // The setters store null without checking, so a missing or null argument is caught
            // only here.
            if (appComponent == null || view == null) {
                throw new IllegalStateException("appComponent and view must be set");
            }
            return new MonitoringVideoComponentImpl(this);
        }
    }
}
