/*
 * Declares the injector for the authorization-history activity and its builder, which takes an
 * AppComponent and an InviteAuthorizationView and then builds the component that fills in that
 * activity.
 */
package app.mine.di;

import app.mine.contract.InviteAuthorizationView;

import com.jess.arms.di.component.AppComponent;

import com.jalderia.bxj.mine.mvp.ui.activity.AuthorizationHistoryActivity;

public interface AuthorizationHistoryComponent {
    void inject(AuthorizationHistoryActivity AuthorizationHistoryActivity);

    interface Builder {
        Builder setAppComponent(AppComponent appComponent);

        Builder setModule(InviteAuthorizationView view);

        AuthorizationHistoryComponent build();
    }
}
