package app.home.di;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;

import com.jalderia.bxj.home.mvp.ui.activity.monitoringvideo.MonitoringVideoDetailActivity;
import home.mvp.contract.OpenDoorView;
import com.jalderia.bxj.home.mvp.model.MonitoringVideoDetailModel;
import com.jalderia.bxj.home.mvp.presenter.MonitoringVideoDetailPresenter;

/** Hand-written wiring of MonitoringVideoDetailComponent: one model and one presenter per injected screen. */
public final class DaggerMonitoringVideoDetailComponent implements MonitoringVideoDetailComponent {
    public final AppComponent appComponent;
    public final OpenDoorView view;

    public DaggerMonitoringVideoDetailComponent(Builder builder) {
        this.appComponent = builder.appComponent;
        this.view = builder.view;
    }

    public static MonitoringVideoDetailComponent.Builder builder() {
        return new Builder();
    }

    @Override
    public void inject(MonitoringVideoDetailActivity activity) {
        MonitoringVideoDetailModel model = new MonitoringVideoDetailModel(appComponent.repositoryManager());
        model.gson = appComponent.gson();
        model.application = appComponent.application();
        MonitoringVideoDetailPresenter presenter = new MonitoringVideoDetailPresenter(model, view);
        presenter.errorHandler = appComponent.rxErrorHandler();
        presenter.application = appComponent.application();
        BaseActivity_MembersInjector.injectMPresenter(activity, presenter);
    }

    public static final class Builder implements MonitoringVideoDetailComponent.Builder {
        public AppComponent appComponent;
        public OpenDoorView view;

        @Override
        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = appComponent;
            return this;
        }

        @Override
        public Builder view(OpenDoorView view) {
            this.view = view;
            return this;
        }

        @Override
        public MonitoringVideoDetailComponent build() {
            if (appComponent == null || view == null) {
                throw new IllegalStateException("appComponent and view must be set");
            }
            return new DaggerMonitoringVideoDetailComponent(this);
        }
    }
}
