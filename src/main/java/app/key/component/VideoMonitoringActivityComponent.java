/*
 * Implemented by DaggerVideoMonitoringActivityComponent; build fails unless both view and
 * appComponent were given, and inject reuses one presenter per component instance.
 */
package app.key.component;

import app.key.contract.IVideoMonitoringView;
import com.jalderia.bxj.key.mvp.ui.activity.video.VideoMonitoringActivity;
import com.jess.arms.di.component.AppComponent;

/** Injects the video monitoring screen's presenter. */
public interface VideoMonitoringActivityComponent {

    void inject(VideoMonitoringActivity activity);

    interface Builder {
        Builder view(IVideoMonitoringView view);

        Builder appComponent(AppComponent appComponent);

        VideoMonitoringActivityComponent build();
    }
}
