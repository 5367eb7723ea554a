/*
 * Injects SipChannelVoiceActivity by storing the AppComponent and SipChannelVoiceView from its
 * Builder and, on each inject call, building a new model and presenter from them. The model is
 * given the repository manager, Gson and Application; the presenter is given the model, the view,
 * the app's RxErrorHandler, Application, AppManager and ImageLoader, then set on the activity.
 */
package app.injection;

import app.mvp.contract2.SipChannelVoiceView;

import com.jalderia.bxj.base.mvp.model.SipChannelVoiceModel;
import com.jalderia.bxj.base.mvp.presenter.SipChannelVoicePresenter;
import com.jalderia.bxj.base.mvp.ui.activity.rtc.SipChannelVoiceActivity;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;

import dagger.internal.Preconditions;

/** Hand-written Dagger component of SipChannelVoiceComponent: one model and one presenter per screen. */
public final class DaggerSipChannelVoiceComponent implements SipChannelVoiceComponent {
    private final AppComponent appComponent;
    private final SipChannelVoiceView view;

    private DaggerSipChannelVoiceComponent(Builder builder) {
        this.appComponent = builder.appComponent;
        this.view = builder.view;
    }

    public static SipChannelVoiceComponent.Builder builder() {
        return new Builder();
    }

    @Override
    public void inject(SipChannelVoiceActivity activity) {
        // A new model and presenter are made per call, so two inject calls on one component
        // produce unrelated presenters over the same view.
        SipChannelVoiceModel model = new SipChannelVoiceModel(appComponent.repositoryManager());
        model.gson = appComponent.gson();
        model.application = appComponent.application();
        SipChannelVoicePresenter presenter = new SipChannelVoicePresenter(model, view);
        // Plain field writes after construction: the presenter's constructor runs before any of
        // these are set; channelHelper takes the app manager and dataSource the image loader.
        presenter.errorHandler = appComponent.rxErrorHandler();
        presenter.application = appComponent.application();
        presenter.channelHelper = appComponent.appManager();
        presenter.dataSource = appComponent.imageLoader();
        BaseActivity_MembersInjector.injectMPresenter(activity, presenter);
    }

    public static final class Builder implements SipChannelVoiceComponent.Builder {
        private AppComponent appComponent;
        private SipChannelVoiceView view;

        @Override
        public SipChannelVoiceComponent.Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        @Override
        public SipChannelVoiceComponent.Builder view(SipChannelVoiceView view) {
            this.view = Preconditions.checkNotNull(view);
            return this;
        }

        @Override
        public SipChannelVoiceComponent build() {
            // The setters throw on null, so these checks only catch a setter that was never called
            // before build.
            if (appComponent == null) throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            if (view == null) throw new IllegalStateException("view must be set");
            return new DaggerSipChannelVoiceComponent(this);
        }
    }
}
