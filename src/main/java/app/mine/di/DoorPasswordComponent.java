/*
 * Declares the contract for injecting DoorPasswordActivity. Its Builder takes a DoorPasswordView
 * and the AppComponent and returns itself for chaining; build() yields a component whose inject
 * fills the activity.
 */
package app.mine.di;

import app.mine.contract.DoorPasswordView;

import com.jess.arms.di.component.AppComponent;

import com.jalderia.bxj.mine.mvp.ui.activity.DoorPasswordActivity;

/**
 * 类描述： 开门密码
 */
public interface DoorPasswordComponent {
    void inject(DoorPasswordActivity activity);

    interface Builder {
        DoorPasswordComponent.Builder view(DoorPasswordView view);

        DoorPasswordComponent.Builder appComponent(AppComponent appComponent);

        DoorPasswordComponent build();
    }
}
