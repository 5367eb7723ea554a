/*
 * Builds the objects of ApplicationExpireActivity by hand. The Builder collects the AppComponent
 * and the screen's view, and build refuses to go on if either is missing. inject then makes the
 * model from the app's repository manager, makes the presenter from that model and the view, and
 * places the presenter in the activity. build must run before inject, because inject only reads
 * the fields the builder copied.
 */
package unnamed;

import app.core.base.mvp.di.component.ActivityComponent;

import com.jalderia.common.module.mvp.model.ApplicationExpireModel;
import com.jalderia.common.module.mvp.presenter.ApplicationExpirePresenter;
import com.jalderia.common.module.mvp.ui.activity.ApplicationExpireActivity;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;

/**
 * Hand-written graph of ApplicationExpireActivity: its model and presenter from the app component.
 */
public final class ComponentFactory implements ActivityComponent {
    public final AppComponent appComponent;
    public final ApplicationExpireView view;

    public ComponentFactory(Builder builder) {
        this.appComponent = builder.appComponent;
        this.view = builder.view;
    }

    public static ActivityComponent.Builder builder() {
        return new Builder();
    }

    /**
     * Each call builds a new model and presenter, so injecting the same activity again gives it a
     * fresh presenter with no state from the earlier one.
     */
    @Override
    public void inject(ApplicationExpireActivity activity) {
        ApplicationExpirePresenter presenter = new ApplicationExpirePresenter(
                new ApplicationExpireModel(appComponent.repositoryManager()), view);
        // errorHandler is set only after the constructor returns, so it is still unset while the
        // presenter's constructor runs.
        presenter.errorHandler = appComponent.rxErrorHandler();
        BaseActivity_MembersInjector.injectMPresenter(activity, presenter);
    }

    public static final class Builder implements ActivityComponent.Builder {
        public AppComponent appComponent;
        public ApplicationExpireView view;

        @Override
        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = appComponent;
            return this;
        }

        @Override
        public Builder view(ApplicationExpireView view) {
            this.view = view;
            return this;
        }

        @Override
        public ActivityComponent build() {
            // Checking here means a missing part fails at build time, before inject would read a
            // null field.
            if (appComponent == null || view == null) {
                throw new IllegalStateException("AppComponent and ApplicationExpireView must be set");
            }
            return new ComponentFactory(this);
        }
    }
}
