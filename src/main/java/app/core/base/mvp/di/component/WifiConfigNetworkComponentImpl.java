/*
 * Builder collects the AppComponent and the view, build() checks that both are set, and the
 * constructor wires the provider chain. The model provider draws on the AppComponent's repository
 * manager, gson and application. The presenter provider takes that model, the view, the error
 * handler and the application. DoubleCheck makes each provider create its object once, so every
 * inject call on one component hands out the same presenter.
 */
package app.core.base.mvp.di.component;

import app.di.presenter.WifiConfigNetworkPresenterFactory;
import app.inject.model.WifiConfigNetworkModelFactory;
import app.injection.WifiConfigNetworkComponent;
import app.mvp.contract2.PropertyViewBase;
import app.mvp.contract2.RtcModelBase;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;

import com.jalderia.bxj.base.mvp.presenter.WifiConfigNetworkPresenter;
import com.jalderia.bxj.base.mvp.ui.activity.WifiConfigNetworkActivity;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Hand-written graph of WifiConfigNetworkActivity: model and presenter from their factories.
 */
public final class WifiConfigNetworkComponentImpl implements WifiConfigNetworkComponent {
    public final Provider<WifiConfigNetworkPresenter> presenter;

    @SuppressWarnings("unchecked")
    public WifiConfigNetworkComponentImpl(Builder builder) {
        AppComponent app = builder.appComponent;
        // Method references defer the AppComponent calls until the model is first built. The raw
        // Provider is cast to Provider<RtcModelBase> when passed on, which is why unchecked
        // warnings are suppressed.
        Provider model = DoubleCheck.provider(WifiConfigNetworkModelFactory.create(app::repositoryManager, app::gson, app::application));
        // InstanceFactory wraps the builder's view so it can be passed as a provider.
        this.presenter = DoubleCheck.provider(WifiConfigNetworkPresenterFactory.create((Provider<RtcModelBase>) model,
                InstanceFactory.create(builder.view), app::rxErrorHandler, app::application));
    }

    public static WifiConfigNetworkComponentBuilder builder() {
        return new Builder();
    }

    @Override
    public void inject(WifiConfigNetworkActivity activity) {
        // The first get here builds the model and presenter; later injects reuse them.
        BaseActivity_MembersInjector.injectMPresenter(activity, presenter.get());
    }

    public static final class Builder implements WifiConfigNetworkComponentBuilder {
        public AppComponent appComponent;
        public PropertyViewBase view;

        @Override
        public Builder viewModule(PropertyViewBase view) {
            // Rejects null when the setter is called, so the failure points at the caller.
            this.view = Preconditions.checkNotNull(view);
            return this;
        }

        @Override
        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        @Override
        public WifiConfigNetworkComponent build() {
            // Fails with a message if a setter was never called, before any provider is wired.
            Preconditions.checkNotNull(appComponent, "AppComponent must be set");
            Preconditions.checkNotNull(view, "PropertyViewBase must be set");
            return new WifiConfigNetworkComponentImpl(this);
        }
    }
}
