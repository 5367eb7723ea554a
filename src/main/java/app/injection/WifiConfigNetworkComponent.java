/*
 * Declares a component that injects WifiConfigNetworkActivity; its builder takes a
 * PropertyViewBase as the view module and the AppComponent, then build returns the component.
 */
package app.injection;

import app.mvp.contract2.PropertyViewBase;

import com.jess.arms.di.component.AppComponent;

import com.jalderia.bxj.base.mvp.ui.activity.WifiConfigNetworkActivity;

public interface WifiConfigNetworkComponent {

    interface WifiConfigNetworkComponentBuilder {

        WifiConfigNetworkComponentBuilder viewModule(PropertyViewBase appViewBase);

        WifiConfigNetworkComponentBuilder appComponent(AppComponent appComponent);

        WifiConfigNetworkComponent build();
    }

    void inject(WifiConfigNetworkActivity wifiConfigNetworkActivity);
}
