/*
 * Sets a presenter on InformationManagementActivity each time inject runs:
 * InformationManagementModelFactory makes a model from the app component's repository manager,
 * gson and application, and InformationManagementPresenterFactory joins it with the stored
 * BroadcastHandleView and the app's error handler, application, image loader and app manager.
 * Instances come only through Builder, whose build rejects a missing AppComponent or view.
 */
package app.home.di;

import home.mvp.contract.ResidentModel;
import app.di.model.InformationManagementModelFactory;
import app.di.presenter2.InformationManagementPresenterFactory;
import com.jalderia.bxj.home.mvp.ui.activity.information.InformationManagementActivity;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import home.mvp.contract.BroadcastHandleView;

/** Wires InformationManagementActivity through its model and presenter factories (hand-written, no annotation processor). */
public final class InformationManagementComponent2 implements InformationManagementComponent {
    private final AppComponent appComponent;
    private final BroadcastHandleView view;

    private InformationManagementComponent2(Builder builder) {
        this.appComponent = builder.appComponent;
        this.view = builder.view;
    }

    public static InformationManagementComponent.Builder builder() {
        return new Builder();
    }

    @Override
    public void inject(InformationManagementActivity target) {
        // get runs once, so every request the presenter factory makes through the model lambda
        // returns this same object; the method references call the AppComponent only when the
        // factory asks.
        Object model = InformationManagementModelFactory.create(appComponent::repositoryManager, appComponent::gson, appComponent::application).get();
        // The cast to ResidentModel runs inside the lambda, that is when the presenter factory
        // asks for the model, not when the lambda is created.
        BaseActivity_MembersInjector.injectMPresenter(target, InformationManagementPresenterFactory.create(() -> (ResidentModel) model, () -> view, appComponent::rxErrorHandler, appComponent::application, appComponent::imageLoader, appComponent::appManager).get());
    }

    public static final class Builder implements InformationManagementComponent.Builder {
        private AppComponent appComponent;
        private BroadcastHandleView view;

        @Override
        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = appComponent;
            return this;
        }

        @Override
        public Builder view(BroadcastHandleView view) {
            this.view = view;
            return this;
        }

        @Override
        public InformationManagementComponent build() {
            // The setters store null without checking, so a missing or null argument is only
            // caught here.
            if (appComponent == null || view == null) {
                throw new IllegalStateException("InformationManagementComponent2: appComponent and view must be set");
            }
            return new InformationManagementComponent2(this);
        }
    }
}
