/*
 * Implemented by DaggerLoginComponent, whose Builder requires both the AppComponent and the
 * LoginView to be set before build succeeds.
 */
package app.injection;

import app.mvp.contract.LoginView;

import com.jalderia.bxj.app.mvp.ui.activity.LoginActivity;
import com.jess.arms.di.component.AppComponent;

/** Injection of the login screen (LoginActivity). */
public interface LoginComponent {
    void inject(LoginActivity activity);

    interface Builder {
        Builder appComponent(AppComponent appComponent);

        Builder view(LoginView view);

        LoginComponent build();
    }
}
