/*
 * Declares the injection contract for the authorization-success screen: its builder takes a
 * PropertyBaseView and the AppComponent, and the built component's inject supplies that activity
 * with its presenter.
 */
package app.key.component;

import app.key.contract.PropertyBaseView;
import com.jess.arms.di.component.AppComponent;

import com.jalderia.bxj.key.mvp.ui.activity.authorization.AuthorizationSuccessActivity;

/**
 * @description ${授权成功的Component}
 * @Package app.key.component
 */
public interface AuthorizationSuccessComponent {
    void inject(AuthorizationSuccessActivity controlActivity);

    interface Builder{
        Builder setView(PropertyBaseView view);
        Builder setAppComponent(AppComponent appComponent);
        AuthorizationSuccessComponent build();
    }
}
