/*
 * Builds the model and presenter of MineMessageListActivity by direct construction rather than
 * through factories: the model takes the app's repository manager and then gets gson and
 * application assigned, the presenter takes that model and the stored view and then gets the error
 * handler and application, and the result is set on the activity. Nothing is cached, so every
 * inject call produces a new model and presenter. The Builder requires both AppComponent and view
 * before build.
 */
package app.home.di;

import com.jalderia.bxj.home.mvp.model.MineMessageListModel;
import com.jalderia.bxj.home.mvp.presenter.MineMessageListPresenter;
import com.jalderia.bxj.home.mvp.ui.activity.message.MineMessageListActivity;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import home.mvp.contract.MineMessageListView;

/** Wires MineMessageListActivity: builds its model and presenter from the app component (hand-written, no annotation processor). */
public final class MineMessageComponentFactory {
    private final AppComponent appComponent;
    private final MineMessageListView view;

    private MineMessageComponentFactory(Builder builder) {
        this.appComponent = builder.appComponent;
        this.view = builder.view;
    }

    public static Builder builder() {
        return new Builder();
    }

    public void inject(MineMessageListActivity target) {
        MineMessageListModel model = new MineMessageListModel(appComponent.repositoryManager());
        // These fields are assigned after the constructor returns, so the model's constructor
        // cannot see gson or application; they are in place before the presenter receives the
        // model.
        model.gson = appComponent.gson();
        model.application = appComponent.application();
        MineMessageListPresenter presenter = new MineMessageListPresenter(model, view);
        presenter.mErrorHandler = appComponent.rxErrorHandler();
        presenter.mApplication = appComponent.application();
        BaseActivity_MembersInjector.injectMPresenter(target, presenter);
    }

    public static final class Builder {
        private AppComponent appComponent;
        private MineMessageListView view;

        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = appComponent;
            return this;
        }

        public Builder view(MineMessageListView view) {
            this.view = view;
            return this;
        }

        public MineMessageComponentFactory build() {
            if (appComponent == null || view == null) {
                throw new IllegalStateException("MineMessageComponentFactory: appComponent and view must be set");
            }
            return new MineMessageComponentFactory(this);
        }
    }
}
