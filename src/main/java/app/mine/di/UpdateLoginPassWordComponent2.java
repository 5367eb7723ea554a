/*
 * Declares the injection contract for UpdateLoginPassWordActivity. Its Builder takes an
 * AppPasswordView and the AppComponent, with each setter returning the builder, and build() yields
 * the component that injects the activity.
 */
package app.mine.di;

import app.mine.contract.AppPasswordView;

import com.jess.arms.di.component.AppComponent;

import com.jalderia.bxj.mine.mvp.ui.activity.UpdateLoginPassWordActivity;

/**
 * 类描述： 更改登录密码
 */
public interface UpdateLoginPassWordComponent2 {
    void inject(UpdateLoginPassWordActivity activity);

    interface Builder {
        UpdateLoginPassWordComponent2.Builder view(AppPasswordView view);

        UpdateLoginPassWordComponent2.Builder appComponent(AppComponent appComponent);

        UpdateLoginPassWordComponent2 build();
    }
}
