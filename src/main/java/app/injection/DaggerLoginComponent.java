/*
 * Wires the login screen: the constructor chains a cached model provider and the supplied view,
 * plus the app's RxErrorHandler, into one cached presenter provider. The nested Builder collects
 * the AppComponent and LoginView, and inject hands the presenter to LoginActivity, so repeated
 * calls on one component give the same presenter.
 */
package app.injection;

import app.mvp.contract.LoginApi;
import app.mvp.contract.LoginView;
import app.mvp.model.LoginModelFactory;
import app.mvp.presenter.LoginPresenterFactory;

import com.jalderia.bxj.app.mvp.presenter.LoginPresenter;
import com.jalderia.bxj.app.mvp.ui.activity.LoginActivity;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/** Hand-written Dagger component of LoginComponent. */
public final class DaggerLoginComponent implements LoginComponent {
    private final Provider<LoginPresenter> presenterProvider;

    private DaggerLoginComponent(Builder builder) {
        final AppComponent app = builder.appComponent;
        // The method reference delays repositoryManager() until the model is first needed;
        // DoubleCheck then keeps that one model, and the raw cast retypes the provider as
        // Provider<LoginApi>.
        Provider<LoginApi> model = (Provider) DoubleCheck.provider(LoginModelFactory.create(app::repositoryManager));
        Provider<LoginView> view = InstanceFactory.create(builder.view);
        presenterProvider = DoubleCheck.provider(LoginPresenterFactory.create(model, view, app::rxErrorHandler));
    }

    public static LoginComponent.Builder builder() {
        return new Builder();
    }

    @Override
    public void inject(LoginActivity activity) {
        BaseActivity_MembersInjector.injectMPresenter(activity, presenterProvider.get());
    }

    public static final class Builder implements LoginComponent.Builder {
        private AppComponent appComponent;
        private LoginView view;

        @Override
        public LoginComponent.Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        @Override
        public LoginComponent.Builder view(LoginView view) {
            this.view = Preconditions.checkNotNull(view);
            return this;
        }

        @Override
        public LoginComponent build() {
            // The setters already reject null with a NullPointerException, so these checks only
            // catch a setter that was never called, naming the missing type in the message.
            if (appComponent == null) throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            if (view == null) throw new IllegalStateException(LoginView.class.getCanonicalName() + " must be set");
            return new DaggerLoginComponent(this);
        }
    }
}
