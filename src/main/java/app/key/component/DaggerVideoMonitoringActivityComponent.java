/*
 * Wires the video monitoring screen with lambdas instead of factory classes: the constructor
 * captures the AppComponent and view and sets up two DoubleCheck providers, so the model and
 * presenter are created lazily on the first inject and then reused. The presenter receives the
 * model, the view and the app's RxErrorHandler before inject assigns it to
 * VideoMonitoringActivity.
 */
package app.key.component;

import app.key.contract.IVideoMonitoringView;
import com.jalderia.bxj.key.mvp.model.VideoMonitoringModel;
import com.jalderia.bxj.key.mvp.presenter.VideoMonitoringPresenter;
import com.jalderia.bxj.key.mvp.ui.activity.video.VideoMonitoringActivity;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/** Hand-written component: one model and one presenter per screen, the app's error handler. */
public final class DaggerVideoMonitoringActivityComponent implements VideoMonitoringActivityComponent {
    public final Provider<VideoMonitoringPresenter> presenterProvider;

    public DaggerVideoMonitoringActivityComponent(Builder builder) {
        final AppComponent appComponent = builder.appComponent;
        final IVideoMonitoringView view = builder.view;
        final Provider<VideoMonitoringModel> modelProvider =
                DoubleCheck.provider(() -> new VideoMonitoringModel(appComponent.repositoryManager()));
        this.presenterProvider = DoubleCheck.provider(() -> {
            VideoMonitoringPresenter presenter = new VideoMonitoringPresenter(modelProvider.get(), view);
            // Set after the presenter's constructor has run, so the constructor itself cannot use
            // the error handler.
            presenter.errorHandler = appComponent.rxErrorHandler();
            return presenter;
        });
    }

    public static VideoMonitoringActivityComponent.Builder builder() {
        return new Builder();
    }

    @Override
    public void inject(VideoMonitoringActivity activity) {
        BaseActivity_MembersInjector.injectMPresenter(activity, presenterProvider.get());
    }

    public static final class Builder implements VideoMonitoringActivityComponent.Builder {
        public IVideoMonitoringView view;
        public AppComponent appComponent;

        @Override
        public Builder view(IVideoMonitoringView view) {
            this.view = Preconditions.checkNotNull(view);
            return this;
        }

        @Override
        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        @Override
        public VideoMonitoringActivityComponent build() {
            // Covers builders whose public fields were set directly or whose setters were skipped;
            // one message serves both missing values.
            if (appComponent == null || view == null) {
                throw new IllegalStateException("appComponent and view must be set");
            }
            return new DaggerVideoMonitoringActivityComponent(this);
        }
    }
}
