/*
 * Declares two ways to inject SendWorkOrderActivity, inject with no result and injectActivity,
 * which returns a SendWorkOrderActivity, plus WorkOrderComponentBuilder, which takes the
 * AppComponent and a WorkOrderView through chained setters before build.
 */
package app.home.di;

import com.jalderia.bxj.home.mvp.ui.activity.workorder.SendWorkOrderActivity;
import com.jess.arms.di.component.AppComponent;

import home.mvp.contract.WorkOrderView;

/** Component of SendWorkOrderActivity (implemented by DaggerSendWorkOrderComponent). */
public interface SendWorkOrderComponent {
    void inject(SendWorkOrderActivity activity);

    SendWorkOrderActivity injectActivity(SendWorkOrderActivity activity);

    interface WorkOrderComponentBuilder {
        WorkOrderComponentBuilder setComponent(AppComponent appComponent);

        WorkOrderComponentBuilder setView(WorkOrderView view);

        SendWorkOrderComponent build();
    }
}
