/*
 * Declares how MineWorkOrderActivity is injected. A chainable Builder receives a MineWorkOrderView
 * and the AppComponent, and build() returns the component whose inject method fills the activity.
 */
package app.mine.di;

import app.mine.contract.MineWorkOrderView;

import com.jess.arms.di.component.AppComponent;

import com.jalderia.bxj.mine.mvp.ui.activity.workorder.MineWorkOrderActivity;

/**
 * 类描述： 我的工单
 */
public interface MineWorkOrderComponent2 {
    void inject(MineWorkOrderActivity activity);

    interface Builder {
        Builder view(MineWorkOrderView view);

        Builder appComponent(AppComponent appComponent);

        MineWorkOrderComponent2 build();
    }
}
