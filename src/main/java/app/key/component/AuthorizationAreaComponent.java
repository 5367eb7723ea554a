/*
 * Declares the injection contract for the authorization-area screen: a builder takes a
 * PropertyDeviceView and the AppComponent, and the built component's inject fills that activity.
 */
package app.key.component;

import app.key.contract.PropertyDeviceView;
import com.jess.arms.di.component.AppComponent;

import com.jalderia.bxj.key.mvp.ui.activity.authorization.AuthorizationAreaActivity;

/**
 * @description ${授权区域的接口}
 * @Package app.key.component
 */
public interface AuthorizationAreaComponent {
    void inject(AuthorizationAreaActivity controlActivity);

    interface Builder{
        Builder setView(PropertyDeviceView view);
        Builder setAppComponent(AppComponent appComponent);
        AuthorizationAreaComponent build();
    }
}
