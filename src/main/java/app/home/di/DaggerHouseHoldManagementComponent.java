/*
 * Gives HouseHoldManagementActivity a presenter built from its model and presenter factories.
 * builder() returns an anonymous Builder that rejects null in each setter and refuses to build
 * until both values are set. The constructor turns the model factory into a Provider and wraps the
 * presenter factory in DoubleCheck, so the presenter is created lazily. Every inject call on one
 * component then supplies the same presenter.
 */
package app.home.di;

import app.di.model.HouseHoldManagementModelFactory;
import app.di.presenter2.HouseHoldManagementPresenterFactory;

import com.jalderia.bxj.home.mvp.presenter.HouseHoldManagementPresenter;
import com.jalderia.bxj.home.mvp.ui.activity.household.HouseHoldManagementActivity;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import home.mvp.contract.PropertyListView;
import home.mvp.contract.PropertyQueryModel;
import javax.inject.Provider;

/**
 * Hand-written Dagger component of {@link HouseHoldManagementActivity}, built from the existing
 * model and presenter factories.
 */
public final class DaggerHouseHoldManagementComponent implements HouseHoldManagementComponent {
    /**
     * Memoized by DoubleCheck, so the presenter factory runs at most once for each component
     * instance.
     */
    private final Provider<HouseHoldManagementPresenter> presenterProvider;

    private DaggerHouseHoldManagementComponent(AppComponent app, PropertyListView view) {
        // Adapts the model factory to a Provider through its get method; this provider is not
        // memoized here, so it runs each time the presenter factory asks for a model.
        Provider<PropertyQueryModel> model = HouseHoldManagementModelFactory.create(
                app::repositoryManager, app::gson, app::application)::get;
        // The view is wrapped by InstanceFactory, which returns this one instance; the other
        // presenter dependencies read the AppComponent on demand.
        presenterProvider = DoubleCheck.provider(HouseHoldManagementPresenterFactory.create(
                model, InstanceFactory.create(view), app::rxErrorHandler, app::application,
                app::imageLoader, app::appManager));
    }

    public static Builder builder() {
        // An anonymous Builder whose fields belong to the returned object, so each builder() call
        // starts with both values unset.
        return new Builder() {
            private AppComponent appComponent;
            private PropertyListView view;

            @Override
            public Builder appComponent(AppComponent appComponent) {
                this.appComponent = Preconditions.checkNotNull(appComponent);
                return this;
            }

            @Override
            public Builder view(PropertyListView view) {
                this.view = Preconditions.checkNotNull(view);
                return this;
            }

            @Override
            public HouseHoldManagementComponent build() {
                // This is reached only if a setter was skipped, since both setters throw
                // NullPointerException on null.
                if (appComponent == null || view == null) {
                    throw new IllegalStateException("AppComponent and PropertyListView must be set");
                }
                return new DaggerHouseHoldManagementComponent(appComponent, view);
            }
        };
    }

    @Override
    public void inject(HouseHoldManagementActivity activity) {
        BaseActivity_MembersInjector.injectMPresenter(activity, presenterProvider.get());
    }
}
