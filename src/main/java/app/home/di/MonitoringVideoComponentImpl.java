package app.home.di;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;

import com.jalderia.bxj.home.mvp.ui.activity.monitoringvideo.MonitoringVideoActivity;
import home.mvp.contract.VideoStatusView;
import com.jalderia.bxj.home.mvp.model.MonitoringVideoModel;
import com.jalderia.bxj.home.mvp.presenter.MonitoringVideoPresenter;

/** Hand-written wiring of MonitoringVideoComponent: one model and one presenter per injected screen. */
public final class MonitoringVideoComponentImpl implements MonitoringVideoComponent {
    public final AppComponent appComponent;
    public final VideoStatusView view;

    public MonitoringVideoComponentImpl(Builder builder) {
        this.appComponent = builder.appComponent;
        this.view = builder.view;
    }

    public static MonitoringVideoComponent.Builder builder() {
        return new Builder();
    }

    @Override
    public void inject(MonitoringVideoActivity activity) {
        MonitoringVideoModel model = new MonitoringVideoModel(appComponent.repositoryManager());
        model.gson = appComponent.gson();
        model.application = appComponent.application();
        MonitoringVideoPresenter presenter = new MonitoringVideoPresenter(model, view);
        presenter.errorHandler = appComponent.rxErrorHandler();
        presenter.application = appComponent.application();
        presenter.appManager = appComponent.appManager();
        presenter.imageLoader = appComponent.imageLoader();
        BaseActivity_MembersInjector.injectMPresenter(activity, presenter);
    }

    public static final class Builder implements MonitoringVideoComponent.Builder {
        public AppComponent appComponent;
        public VideoStatusView view;

        @Override
        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = appComponent;
            return this;
        }

        @Override
        public Builder view(VideoStatusView view) {
            this.view = view;
            return this;
        }

        @Override
        public MonitoringVideoComponent build() {
            if (appComponent == null || view == null) {
                throw new IllegalStateException("appComponent and view must be set");
            }
            return new MonitoringVideoComponentImpl(this);
        }
    }
}
