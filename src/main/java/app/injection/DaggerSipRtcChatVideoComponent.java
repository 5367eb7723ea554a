/*
 * Injects SipRtcChatVideoActivity: the Builder collects the AppComponent and SipRtcChatVideoView,
 * the component keeps both, and each inject call builds a model on the repository manager and a
 * presenter on that model and view. Only the app's RxErrorHandler is added to the presenter before
 * it is set on the activity.
 */
package app.injection;

import app.mvp.contract2.SipRtcChatVideoView;

import com.jalderia.bxj.base.mvp.model.SipRtcChatVideoModel;
import com.jalderia.bxj.base.mvp.presenter.SipRtcChatVideoPresenter;
import com.jalderia.bxj.base.mvp.ui.activity.rtc.SipRtcChatVideoActivity;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;

import dagger.internal.Preconditions;

/** Hand-written Dagger component of SipRtcChatVideoComponent: one model and one presenter per screen. */
public final class DaggerSipRtcChatVideoComponent implements SipRtcChatVideoComponent {
    private final AppComponent appComponent;
    private final SipRtcChatVideoView view;

    private DaggerSipRtcChatVideoComponent(Builder builder) {
        this.appComponent = builder.appComponent;
        this.view = builder.view;
    }

    public static SipRtcChatVideoComponent.Builder builder() {
        return new Builder();
    }

    @Override
    public void inject(SipRtcChatVideoActivity activity) {
        // No caching: each call creates a separate model and presenter, sharing only the stored
        // view and AppComponent.
        SipRtcChatVideoModel model = new SipRtcChatVideoModel(appComponent.repositoryManager());
        SipRtcChatVideoPresenter presenter = new SipRtcChatVideoPresenter(model, view);
        // Assigned after the constructor returns, so the presenter's constructor cannot use the
        // error handler.
        presenter.errorHandler = appComponent.rxErrorHandler();
        BaseActivity_MembersInjector.injectMPresenter(activity, presenter);
    }

    public static final class Builder implements SipRtcChatVideoComponent.Builder {
        private AppComponent appComponent;
        private SipRtcChatVideoView view;

        @Override
        public SipRtcChatVideoComponent.Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        @Override
        public SipRtcChatVideoComponent.Builder view(SipRtcChatVideoView view) {
            this.view = Preconditions.checkNotNull(view);
            return this;
        }

        @Override
        public SipRtcChatVideoComponent build() {
            // Reached only when a setter was skipped, because the setters themselves reject null.
            if (appComponent == null) throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            if (view == null) throw new IllegalStateException("view must be set");
            return new DaggerSipRtcChatVideoComponent(this);
        }
    }
}
