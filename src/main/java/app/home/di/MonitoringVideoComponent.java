/*
 * Declares how MonitoringVideoActivity is injected, implemented by MonitoringVideoComponentImpl;
 * the Builder collects an AppComponent and a VideoStatusView through chained setters, and build
 * returns the component.
 */
package app.home.di;

import com.jess.arms.di.component.AppComponent;

import com.jalderia.bxj.home.mvp.ui.activity.monitoringvideo.MonitoringVideoActivity;
import home.mvp.contract.VideoStatusView;

/** Injects MonitoringVideoActivity: its presenter over its model and the view. */
public interface MonitoringVideoComponent {
    void inject(MonitoringVideoActivity activity);

    interface Builder {
        Builder appComponent(AppComponent appComponent);

        Builder view(VideoStatusView view);

        MonitoringVideoComponent build();
    }
}
