/*
 * Wires RtcChatVideoActivity's presenter once per component: the constructor chains a memoized
 * RtcChatVideoModelFactory over the app's repository manager, the MessageView and the app's error
 * handler into a memoized presenter provider, and inject sets its result on the activity.
 * DoubleCheck creates each instance on first request and keeps it, so the first inject makes model
 * and presenter and every later one on this component reuses them.
 */
package app.injection;

import app.di.presenter.RtcChatVideoPresenterFactory;
import app.inject.model.RtcChatVideoModelFactory;
import app.mvp.contract2.MessageView;
import app.mvp.contract2.PropertyOpenDoorModel;

import com.jalderia.bxj.base.mvp.presenter.RtcChatVideoPresenter;
import com.jalderia.bxj.base.mvp.ui.activity.rtc.RtcChatVideoActivity;
import com.jess.arms.di.component.AppComponent;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/** Hand-written Dagger component of ActivityComponent. */
public final class DaggerActivityComponent implements ActivityComponent {
    private final Provider<RtcChatVideoPresenter> presenterProvider;

    private DaggerActivityComponent(Builder builder) {
        final AppComponent app = builder.appComponent;
        // The lambdas capture app and call it only when the model or presenter is first built; the
        // raw Provider cast lets the factory stand in for Provider<PropertyOpenDoorModel>.
        Provider<PropertyOpenDoorModel> model = (Provider) DoubleCheck.provider(RtcChatVideoModelFactory.create(() -> app.repositoryManager()));
        Provider<MessageView> view = InstanceFactory.create(builder.view);
        presenterProvider = DoubleCheck.provider(RtcChatVideoPresenterFactory.create(model, view, () -> app.rxErrorHandler()));
    }

    public static ActivityComponent.Builder builder() {
        return new Builder();
    }

    @Override
    public void inject(RtcChatVideoActivity activity) {
        com.jess.arms.base.BaseActivity_MembersInjector.injectMPresenter(activity, presenterProvider.get());
    }

    public static final class Builder implements ActivityComponent.Builder {
        private AppComponent appComponent;
        private MessageView view;

        @Override
        public ActivityComponent.Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        @Override
        public ActivityComponent.Builder activityModule(MessageView view) {
            this.view = Preconditions.checkNotNull(view);
            return this;
        }

        @Override
        public ActivityComponent build() {
            // The setters already throw NullPointerException on null, so these checks catch only a
            // setter that was never called, naming the missing type in the message.
            if (appComponent == null) throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            if (view == null) throw new IllegalStateException(MessageView.class.getCanonicalName() + " must be set");
            return new DaggerActivityComponent(this);
        }
    }
}
