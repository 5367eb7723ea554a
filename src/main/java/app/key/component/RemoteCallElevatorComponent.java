/*
 * Declares the injector for the remote elevator-call activity: the Builder takes an
 * ElevatorCallView and the AppComponent, and build() returns a component whose inject() fills that
 * activity.
 */
package app.key.component;

import app.key.contract.ElevatorCallView;
import com.jalderia.bxj.key.mvp.ui.activity.laddercontrol.RemoteCallElevatorActivity;

/**
 * 钥匙-远程呼梯
 **/
public interface RemoteCallElevatorComponent {

    void inject(RemoteCallElevatorActivity activity);

    interface Builder {

        Builder setView(ElevatorCallView view);

        Builder setAppComponent(com.jess.arms.di.component.AppComponent appComponent);

        RemoteCallElevatorComponent build();
    }
}
