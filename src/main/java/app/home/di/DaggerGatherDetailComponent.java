/*
 * Places a presenter into GatherDetailActivity using factories for its model and presenter. The
 * Builder stores the AppComponent and the UserGatherView without checks at set time, and build
 * throws IllegalStateException when either is missing. The component keeps only those two
 * references. Every inject call creates fresh factory objects from method references on the
 * AppComponent, so the component caches no model or presenter between calls.
 */
package app.home.di;

import app.di.model.GatherDetailModelFactory;
import app.di.presenter2.GatherDetailPresenterFactory;

import com.jalderia.bxj.home.mvp.ui.activity.attendance.GatherDetailActivity;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;

import dagger.internal.InstanceFactory;

import home.mvp.contract.UserGatherView;

/** Wiring of GatherDetailComponent over the existing model and presenter factories. */
public final class DaggerGatherDetailComponent implements GatherDetailComponent {
    public final AppComponent appComponent;
    public final UserGatherView view;

    public DaggerGatherDetailComponent(Builder builder) {
        this.appComponent = builder.appComponent;
        this.view = builder.view;
    }

    public static GatherDetailComponent.Builder builder() {
        return new Builder();
    }

    @Override
    public void inject(GatherDetailActivity activity) {
        // Each method reference binds the current appComponent; its getter runs only when the
        // factory invokes that supplier.
        GatherDetailModelFactory model = GatherDetailModelFactory.create(appComponent::repositoryManager, appComponent::gson, appComponent::application);
        // InstanceFactory wraps the view already built as a provider that always returns that same
        // instance.
        GatherDetailPresenterFactory presenter = GatherDetailPresenterFactory.create(model::get, InstanceFactory.create(view),
                appComponent::rxErrorHandler, appComponent::application, appComponent::imageLoader, appComponent::appManager);
        // The presenter is taken from the factory only now, so each inject call receives a new
        // one.
        BaseActivity_MembersInjector.injectMPresenter(activity, presenter.get());
    }

    public static final class Builder implements GatherDetailComponent.Builder {
        public AppComponent appComponent;
        public UserGatherView view;

        @Override
        public Builder setAppComponent(AppComponent appComponent) {
            // No null check happens here; a null value is caught only later by build.
            this.appComponent = appComponent;
            return this;
        }

        @Override
        public Builder setView(UserGatherView view) {
            this.view = view;
            return this;
        }

        @Override
        public GatherDetailComponent build() {
            // One combined check, so the message does not say which of the two is missing.
            if (appComponent == null || view == null) {
                throw new IllegalStateException("appComponent and view must be set");
            }
            return new DaggerGatherDetailComponent(this);
        }
    }
}
