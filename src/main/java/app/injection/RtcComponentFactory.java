/*
 * Serves as the RtcActivityComponent itself rather than making components: the Builder collects
 * the AppComponent and view, the private constructor stores them, and each inject call builds a
 * NewRtcChatVideoModel on the repository manager and a presenter on that model and view, adds the
 * app's RxErrorHandler, and sets it on the activity.
 */
package app.injection;

import app.mvp.contract2.RtcChatVideoViewContract;

import com.jalderia.bxj.base.mvp.model.NewRtcChatVideoModel;
import com.jalderia.bxj.base.mvp.presenter.NewRtcChatVideoPresenter;
import com.jalderia.bxj.base.mvp.ui.activity.rtc.NewRtcChatVideoActivity;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;

import dagger.internal.Preconditions;

/** Hand-written Dagger component of RtcActivityComponent: one model and one presenter per screen. */
public final class RtcComponentFactory implements RtcActivityComponent {
    private final AppComponent appComponent;
    private final RtcChatVideoViewContract view;

    private RtcComponentFactory(Builder builder) {
        this.appComponent = builder.appComponent;
        this.view = builder.view;
    }

    public static RtcActivityComponent.Builder builder() {
        return new Builder();
    }

    @Override
    public void inject(NewRtcChatVideoActivity activity) {
        // Nothing is cached between calls, so each inject gives the activity a separate model and
        // presenter over the same stored view.
        NewRtcChatVideoModel model = new NewRtcChatVideoModel(appComponent.repositoryManager());
        NewRtcChatVideoPresenter presenter = new NewRtcChatVideoPresenter(model, view);
        // Set after construction, so the presenter's constructor runs without an error handler.
        presenter.errorHandler = appComponent.rxErrorHandler();
        BaseActivity_MembersInjector.injectMPresenter(activity, presenter);
    }

    public static final class Builder implements RtcActivityComponent.Builder {
        private AppComponent appComponent;
        private RtcChatVideoViewContract view;

        @Override
        public RtcActivityComponent.Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        @Override
        public RtcActivityComponent.Builder view(RtcChatVideoViewContract view) {
            this.view = Preconditions.checkNotNull(view);
            return this;
        }

        @Override
        public RtcActivityComponent build() {
            // The setters reject null outright, so these checks only fire for a setter that was
            // never called.
            if (appComponent == null) throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            if (view == null) throw new IllegalStateException("view must be set");
            return new RtcComponentFactory(this);
        }
    }
}
