/*
 * Builds the multi-window player's model and presenter by hand from an AppComponent. The model
 * gets its Gson and application from the app component. The presenter gets the model, the view,
 * the Rx error handler and the application. inject then puts this one presenter into the activity.
 */
package com.jalderia.common.module.live;

import com.jalderia.common.module.mvp.model.JVMultiPlayModel;
import com.jalderia.common.module.mvp.presenter.JVMultiPlayPresenter;
import com.jalderia.common.module.mvp.ui.activity.live.play.JVMultiPlayActivity;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;

/** Hand-written component of the player: one model, one presenter, the app's error handler. */
public final class LiveComponentFactory implements LiveComponent {
    /**
     * Created once per component, so every inject on the same component receives the same
     * presenter instance.
     */
    public final JVMultiPlayPresenter presenter;

    /**
     * Package-private; outside code goes through builder, which checks that both inputs are set.
     */
    LiveComponentFactory(AppComponent appComponent, PlayView view) {
        JVMultiPlayModel model = new JVMultiPlayModel(appComponent.repositoryManager());
        model.gson = appComponent.gson();
        model.application = appComponent.application();
        presenter = new JVMultiPlayPresenter(model, view);
        presenter.errorHandler = appComponent.rxErrorHandler();
        presenter.application = appComponent.application();
    }

    public static LiveComponent.Builder builder() {
        return new LiveComponent.Builder() {
            AppComponent appComponent;
            PlayView view;

            @Override
            public LiveComponent.Builder appComponent(AppComponent appComponent) {
                this.appComponent = appComponent;
                return this;
            }

            @Override
            public LiveComponent.Builder view(PlayView view) {
                this.view = view;
                return this;
            }

            @Override
            public LiveComponent build() {
                // Fails fast when either input is missing, instead of failing later inside the
                // constructor.
                if (appComponent == null || view == null) {
                    throw new IllegalStateException("appComponent and view must be set");
                }
                return new LiveComponentFactory(appComponent, view);
            }
        };
    }

    @Override
    public void inject(JVMultiPlayActivity activity) {
        // Writes the presenter into the activity's mPresenter field through the framework's
        // members injector.
        BaseActivity_MembersInjector.injectMPresenter(activity, presenter);
    }
}
