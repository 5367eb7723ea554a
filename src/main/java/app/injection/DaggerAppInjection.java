/*
 * Wires RtcCallActivity's presenter once per component: the constructor chains a memoized
 * RtcCallModelFactory over the app's repository manager, the RtcView and the app's error handler
 * into a memoized presenter provider, and inject sets that presenter on the activity. DoubleCheck
 * defers creation to the first inject and then returns the same instances, so injecting twice
 * through one component yields one presenter.
 */
package app.injection;

import app.di.presenter.RtcCallPresenterFactory;
import app.inject.model.RtcCallModelFactory;
import app.mvp.contract2.RtcModel;
import app.mvp.contract2.RtcView;

import com.jalderia.bxj.base.mvp.presenter.RtcCallPresenter;
import com.jalderia.bxj.base.mvp.ui.activity.rtc.RtcCallActivity;
import com.jess.arms.di.component.AppComponent;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/** Hand-written Dagger component of AppInjection. */
public final class DaggerAppInjection implements AppInjection {
    private final Provider<RtcCallPresenter> presenterProvider;

    private DaggerAppInjection(Builder builder) {
        final AppComponent app = builder.appComponent;
        // The raw Provider cast lets the model factory stand in for Provider<RtcModel>; the
        // lambdas read the app component only when the model and presenter are first built.
        Provider<RtcModel> model = (Provider) DoubleCheck.provider(RtcCallModelFactory.create(() -> app.repositoryManager()));
        Provider<RtcView> view = InstanceFactory.create(builder.view);
        presenterProvider = DoubleCheck.provider(RtcCallPresenterFactory.create(model, view, () -> app.rxErrorHandler()));
    }

    public static AppInjection.Builder builder() {
        return new Builder();
    }

    @Override
    public void inject(RtcCallActivity activity) {
        com.jess.arms.base.BaseActivity_MembersInjector.injectMPresenter(activity, presenterProvider.get());
    }

    public static final class Builder implements AppInjection.Builder {
        private AppComponent appComponent;
        private RtcView view;

        @Override
        public AppInjection.Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        @Override
        public AppInjection.Builder activity(RtcView view) {
            this.view = Preconditions.checkNotNull(view);
            return this;
        }

        @Override
        public AppInjection build() {
            // Each setter throws NullPointerException on null, so these checks fire only for a
            // setter that was never called, naming the missing type.
            if (appComponent == null) throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            if (view == null) throw new IllegalStateException(RtcView.class.getCanonicalName() + " must be set");
            return new DaggerAppInjection(this);
        }
    }
}
