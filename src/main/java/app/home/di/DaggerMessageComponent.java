/*
 * Wires MessageEventListActivity by building a MessageEventListModel and a
 * MessageEventListPresenter from the AppComponent and the view. The Builder takes the AppComponent
 * and a MessageEventListView, the view through gateControlCallback, without null checks. build
 * throws IllegalStateException when either is missing. Each inject call builds a new model and
 * presenter and stores the presenter in the activity, so the component holds only its two inputs.
 */
package app.home.di;

import com.jalderia.bxj.home.mvp.model.MessageEventListModel;
import com.jalderia.bxj.home.mvp.presenter.MessageEventListPresenter;
import com.jalderia.bxj.home.mvp.ui.activity.message.MessageEventListActivity;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import home.mvp.contract.MessageEventListView;

/** Wires MessageEventListActivity: builds its model and presenter from the app component (hand-written, no annotation processor). */
public final class DaggerMessageComponent {
    private final AppComponent appComponent;
    private final MessageEventListView view;

    /**
     * Only reachable through Builder.build, which has ensured neither field is null.
     */
    private DaggerMessageComponent(Builder builder) {
        this.appComponent = builder.appComponent;
        this.view = builder.view;
    }

    public static Builder builder() {
        return new Builder();
    }

    public void inject(MessageEventListActivity target) {
        // The repository manager is the only constructor argument; gson and application follow as
        // field assignments.
        MessageEventListModel model = new MessageEventListModel(appComponent.repositoryManager());
        model.gson = appComponent.gson();
        model.application = appComponent.application();
        MessageEventListPresenter presenter = new MessageEventListPresenter(model, view);
        // Set after construction, so the presenter constructor runs without them.
        presenter.errorHandler = appComponent.rxErrorHandler();
        presenter.application = appComponent.application();
        // Called after all fields are set, so the activity gets a fully wired presenter.
        BaseActivity_MembersInjector.injectMPresenter(target, presenter);
    }

    public static final class Builder {
        private AppComponent appComponent;
        private MessageEventListView view;

        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = appComponent;
            return this;
        }

        /**
         * gateControlCallback is the setter for the MessageEventListView passed to the presenter.
         */
        public Builder gateControlCallback(MessageEventListView view) {
            this.view = view;
            return this;
        }

        public DaggerMessageComponent build() {
            // The setters accept null, so this is where a missing value first surfaces.
            if (appComponent == null || view == null) {
                throw new IllegalStateException("DaggerMessageComponent: appComponent and gateControlCallback must be set");
            }
            return new DaggerMessageComponent(this);
        }
    }
}
