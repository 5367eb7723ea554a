/*
 * Declares how an InformationDeliveryActivity is injected. The Builder takes an AppComponent
 * through setAppComponent and a BroadcastView through setDependency, and build() produces the
 * component.
 */
package app.home.di;

import com.jalderia.bxj.home.mvp.ui.activity.informationDelivery.InformationDeliveryActivity;

import home.mvp.contract.BroadcastView;

public interface InformationDeliveryComponent {
    void inject(InformationDeliveryActivity activity);

    interface Builder {

        Builder setAppComponent(com.jess.arms.di.component.AppComponent appComponent);

        Builder setDependency(BroadcastView dependency);

        InformationDeliveryComponent build();
    }
}
