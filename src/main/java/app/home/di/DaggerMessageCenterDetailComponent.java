/*
 * Creates the model and presenter for MessageCenterDetailActivity and writes the presenter into
 * the activity. The Builder holds the AppComponent and a MessageCenterDetailView, the view set
 * through gateControlCallback, with no null checks. build throws IllegalStateException when either
 * is absent. inject builds everything anew on each call, wiring the model from the repository
 * manager, gson and application, then the presenter from that model, the view, the error handler
 * and the application.
 */
package app.home.di;

import com.jalderia.bxj.home.mvp.model.MessageCenterDetailModel;
import com.jalderia.bxj.home.mvp.presenter.MessageCenterDetailPresenter;
import com.jalderia.bxj.home.mvp.ui.activity.message.MessageCenterDetailActivity;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import home.mvp.contract.MessageCenterDetailView;

/** Wires MessageCenterDetailActivity: builds its model and presenter from the app component (hand-written, no annotation processor). */
public final class DaggerMessageCenterDetailComponent {
    private final AppComponent appComponent;
    private final MessageCenterDetailView view;

    /**
     * The constructor is private, so instances come only through the Builder's validated build.
     */
    private DaggerMessageCenterDetailComponent(Builder builder) {
        this.appComponent = builder.appComponent;
        this.view = builder.view;
    }

    public static Builder builder() {
        return new Builder();
    }

    public void inject(MessageCenterDetailActivity target) {
        // Only the repository manager is a constructor argument; the next two fields are filled in
        // afterwards.
        MessageCenterDetailModel model = new MessageCenterDetailModel(appComponent.repositoryManager());
        model.gson = appComponent.gson();
        model.application = appComponent.application();
        MessageCenterDetailPresenter presenter = new MessageCenterDetailPresenter(model, view);
        // These are set once the presenter constructor returns, so the constructor sees them
        // unset.
        presenter.errorHandler = appComponent.rxErrorHandler();
        presenter.application = appComponent.application();
        // A fresh presenter is injected per call, and no instance is kept on the component.
        BaseActivity_MembersInjector.injectMPresenter(target, presenter);
    }

    public static final class Builder {
        private AppComponent appComponent;
        private MessageCenterDetailView view;

        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = appComponent;
            return this;
        }

        /**
         * gateControlCallback stores the MessageCenterDetailView that inject hands to the
         * presenter.
         */
        public Builder gateControlCallback(MessageCenterDetailView view) {
            this.view = view;
            return this;
        }

        public DaggerMessageCenterDetailComponent build() {
            // The message names the view by its setter gateControlCallback; the check is the only
            // null guard in the Builder.
            if (appComponent == null || view == null) {
                throw new IllegalStateException("DaggerMessageCenterDetailComponent: appComponent and gateControlCallback must be set");
            }
            return new DaggerMessageCenterDetailComponent(this);
        }
    }
}
