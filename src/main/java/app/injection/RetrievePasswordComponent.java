/*
 * Contract for injecting RetrievePasswordActivity; its Builder uses setAppComponent and
 * setDependency, the latter taking an AccountView, before build returns the component.
 */
package app.injection;

import app.mvp.contract2.AccountView;

import com.jess.arms.di.component.AppComponent;

import com.jalderia.bxj.base.mvp.ui.activity.RetrievePasswordActivity;

/**
 * 找回密码
 */
public interface RetrievePasswordComponent {
    void inject(RetrievePasswordActivity activity);

    interface Builder {
        Builder setAppComponent(AppComponent appComponent);

        Builder setDependency(AccountView view);

        RetrievePasswordComponent build();
    }
}
