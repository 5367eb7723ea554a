/*
 * Sets a presenter on InformationDetailActivity each time inject runs:
 * InformationDetailModelFactory builds a model from the app component's repository manager, gson
 * and application, then InformationDetailPresenterFactory combines that model with the stored
 * BroadcastDetailsView and the app's error handler, application, image loader and app manager. The
 * component exists only through Builder, whose build rejects a missing AppComponent or view.
 */
package app.home.di;

import home.mvp.contract.BroadcastDetailsModel;
import app.di.model.InformationDetailModelFactory;
import app.di.presenter2.InformationDetailPresenterFactory;
import com.jalderia.bxj.home.mvp.ui.activity.information.InformationDetailActivity;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import home.mvp.contract.BroadcastDetailsView;

/** Wires InformationDetailActivity through its model and presenter factories (hand-written, no annotation processor). */
public final class InformationDetailComponent2 implements InformationDetailComponent {
    private final AppComponent appComponent;
    private final BroadcastDetailsView view;

    private InformationDetailComponent2(Builder builder) {
        this.appComponent = builder.appComponent;
        this.view = builder.view;
    }

    public static InformationDetailComponent.Builder builder() {
        return new Builder();
    }

    @Override
    public void inject(InformationDetailActivity target) {
        // The method references delay each AppComponent lookup until the factory calls them; get
        // runs once, so the model lambda on the next line returns this same object whenever it is
        // asked.
        Object model = InformationDetailModelFactory.create(appComponent::repositoryManager, appComponent::gson, appComponent::application).get();
        BaseActivity_MembersInjector.injectMPresenter(target, InformationDetailPresenterFactory.create(() -> (BroadcastDetailsModel) model, () -> view, appComponent::rxErrorHandler, appComponent::application, appComponent::imageLoader, appComponent::appManager).get());
    }

    public static final class Builder implements InformationDetailComponent.Builder {
        private AppComponent appComponent;
        private BroadcastDetailsView view;

        @Override
        public Builder withComponent(AppComponent appComponent) {
            this.appComponent = appComponent;
            return this;
        }

        @Override
        public Builder withRepository(BroadcastDetailsView view) {
            this.view = view;
            return this;
        }

        @Override
        public InformationDetailComponent build() {
            // withComponent and withRepository store null without complaint, so an unset or null
            // argument is only caught here.
            if (appComponent == null || view == null) {
                throw new IllegalStateException("InformationDetailComponent2: appComponent and withRepository must be set");
            }
            return new InformationDetailComponent2(this);
        }
    }
}
