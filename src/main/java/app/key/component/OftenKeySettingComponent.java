/*
 * Declares the injector for the frequent-key settings activity: its Builder takes a
 * KeyManagementView and the AppComponent, and build() gives a component whose inject() fills the
 * activity.
 */
package app.key.component;

import app.key.contract.KeyManagementView;
import com.jalderia.bxj.key.mvp.ui.activity.often.OftenKeySettingActivity;

public interface OftenKeySettingComponent {

    void inject(OftenKeySettingActivity activity);

    interface Builder {

        Builder setView(KeyManagementView view);

        Builder setAppComponent(com.jess.arms.di.component.AppComponent appComponent);

        OftenKeySettingComponent build();
    }
}
