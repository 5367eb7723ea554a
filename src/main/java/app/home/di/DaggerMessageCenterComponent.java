/*
 * Builds a MessageCenterModel and a MessageCenterPresenter for MessageCenterActivity and stores
 * the presenter in the activity. The Builder accepts the AppComponent and the view without null
 * checks, and build throws IllegalStateException if either is missing. The class implements no
 * component interface. inject makes a new model and presenter on every call, so two calls give two
 * separate presenters.
 */
package app.home.di;

import com.jalderia.bxj.home.mvp.model.MessageCenterModel;
import com.jalderia.bxj.home.mvp.presenter.MessageCenterPresenter;
import com.jalderia.bxj.home.mvp.ui.activity.message.MessageCenterActivity;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import home.mvp.contract.MessageCenterView;

/** Wires MessageCenterActivity: builds its model and presenter from the app component (hand-written, no annotation processor). */
public final class DaggerMessageCenterComponent {
    private final AppComponent appComponent;
    private final MessageCenterView view;

    /**
     * The constructor is private, so Builder.build, which validates both fields, is the only way
     * in.
     */
    private DaggerMessageCenterComponent(Builder builder) {
        this.appComponent = builder.appComponent;
        this.view = builder.view;
    }

    public static Builder builder() {
        return new Builder();
    }

    public void inject(MessageCenterActivity target) {
        // The model constructor gets only the repository manager; gson and application are
        // assigned just after it.
        MessageCenterModel model = new MessageCenterModel(appComponent.repositoryManager());
        model.gson = appComponent.gson();
        model.application = appComponent.application();
        MessageCenterPresenter presenter = new MessageCenterPresenter(model, view);
        // The error handler and application arrive after the presenter constructor has run, so
        // that constructor cannot use them.
        presenter.errorHandler = appComponent.rxErrorHandler();
        presenter.application = appComponent.application();
        // The presenter is complete before the activity receives it.
        BaseActivity_MembersInjector.injectMPresenter(target, presenter);
    }

    public static final class Builder {
        private AppComponent appComponent;
        private MessageCenterView view;

        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = appComponent;
            return this;
        }

        public Builder view(MessageCenterView view) {
            this.view = view;
            return this;
        }

        public DaggerMessageCenterComponent build() {
            // The setters store whatever they are given, so a null value is first caught here.
            if (appComponent == null || view == null) {
                throw new IllegalStateException("DaggerMessageCenterComponent: appComponent and view must be set");
            }
            return new DaggerMessageCenterComponent(this);
        }
    }
}
