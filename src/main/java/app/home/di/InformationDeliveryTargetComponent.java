/*
 * Declares how an InformationDeliveryTargetActivity is injected. The Builder receives an
 * AppComponent through setAppComponent and an ActivityView through setDependency, and build() then
 * returns the component.
 */
package app.home.di;

import com.jalderia.bxj.home.mvp.ui.activity.informationDelivery.InformationDeliveryTargetActivity;

import home.mvp.contract.ActivityView;

public interface InformationDeliveryTargetComponent {
    void inject(InformationDeliveryTargetActivity activity);

    interface Builder {
        Builder setAppComponent(com.jess.arms.di.component.AppComponent appComponent);

        Builder setDependency(ActivityView dependency);

        InformationDeliveryTargetComponent build();
    }
}
