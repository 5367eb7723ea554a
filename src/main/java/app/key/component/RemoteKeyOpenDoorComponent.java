/*
 * Contract that DaggerRemoteKeyOpenDoorComponent implements: its Builder needs an OpenDoorView and
 * an AppComponent before build(), and inject() then fills the activity.
 */
package app.key.component;

import app.key.contract.OpenDoorView;
import com.jalderia.bxj.key.mvp.ui.activity.key.RemoteKeyOpenDoorActivity;

/**
 * 钥匙-远程开门
 **/
public interface RemoteKeyOpenDoorComponent {

    void inject(RemoteKeyOpenDoorActivity activity);

    interface Builder {

        Builder setView(OpenDoorView view);

        Builder setAppComponent(com.jess.arms.di.component.AppComponent appComponent);

        RemoteKeyOpenDoorComponent build();
    }
}
