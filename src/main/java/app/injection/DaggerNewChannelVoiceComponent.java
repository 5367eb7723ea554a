/*
 * Injects NewChannelVoiceActivity by storing the AppComponent and view given to its Builder, and
 * building a fresh model and presenter from them on every inject call. The model gets the
 * repository manager, Gson and Application; the presenter gets the model, the view and four
 * app-level services before it is handed to the activity.
 */
package app.injection;

import app.mvp.contract2.NewChannelVoiceViewContract;

import com.jalderia.bxj.base.mvp.model.NewChannelVoiceModel;
import com.jalderia.bxj.base.mvp.presenter.NewChannelVoicePresenter;
import com.jalderia.bxj.base.mvp.ui.activity.rtc.NewChannelVoiceActivity;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;

import dagger.internal.Preconditions;

/** Hand-written Dagger component of NewChannelVoiceComponent: one model and one presenter per screen. */
public final class DaggerNewChannelVoiceComponent implements NewChannelVoiceComponent {
    private final AppComponent appComponent;
    private final NewChannelVoiceViewContract view;

    private DaggerNewChannelVoiceComponent(Builder builder) {
        this.appComponent = builder.appComponent;
        this.view = builder.view;
    }

    public static NewChannelVoiceComponent.Builder builder() {
        return new Builder();
    }

    @Override
    public void inject(NewChannelVoiceActivity activity) {
        // Nothing is cached, so injecting two activities, or one activity twice, yields separate
        // models and presenters that share only the stored view.
        NewChannelVoiceModel model = new NewChannelVoiceModel(appComponent.repositoryManager());
        model.gson = appComponent.gson();
        model.application = appComponent.application();
        NewChannelVoicePresenter presenter = new NewChannelVoicePresenter(model, view);
        // These fields are written after the constructor returns, so the presenter's constructor
        // sees them unset; channelManager receives the image loader and callRecordManager the app
        // manager.
        presenter.errorHandler = appComponent.rxErrorHandler();
        presenter.application = appComponent.application();
        presenter.channelManager = appComponent.imageLoader();
        presenter.callRecordManager = appComponent.appManager();
        BaseActivity_MembersInjector.injectMPresenter(activity, presenter);
    }

    public static final class Builder implements NewChannelVoiceComponent.Builder {
        private AppComponent appComponent;
        private NewChannelVoiceViewContract view;

        @Override
        public NewChannelVoiceComponent.Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        @Override
        public NewChannelVoiceComponent.Builder view(NewChannelVoiceViewContract view) {
            this.view = Preconditions.checkNotNull(view);
            return this;
        }

        @Override
        public NewChannelVoiceComponent build() {
            if (appComponent == null) throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            // Only reached when view() was never called, since the setter rejects null; the
            // message is a fixed string, not a type name.
            if (view == null) throw new IllegalStateException("view must be set");
            return new DaggerNewChannelVoiceComponent(this);
        }
    }
}
