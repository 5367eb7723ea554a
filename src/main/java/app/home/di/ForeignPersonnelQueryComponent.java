/*
 * Builds and sets the presenter of ForeignPersonnelQueryActivity each time inject runs: a model
 * from ForeignPersonnelQueryModelFactory, fed by the app component, is handed with the stored
 * view, error handler and application to the presenter factory. Instances come only through
 * Builder, whose build refuses a missing AppComponent or view.
 */
package app.home.di;

import home.mvp.contract.OutsidersTrafficModel;
import app.di.model.ForeignPersonnelQueryModelFactory;
import app.di.presenter2.ForeignPersonnelQueryPresenterFactory;
import com.jalderia.bxj.home.mvp.ui.activity.ForeignPersonnelQueryActivity;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import home.mvp.contract.OutsidersTrafficView;

/** Wires ForeignPersonnelQueryActivity through its model and presenter factories (hand-written, no annotation processor). */
public final class ForeignPersonnelQueryComponent implements ForeignPersonnelComponent {
    private final AppComponent appComponent;
    private final OutsidersTrafficView view;

    private ForeignPersonnelQueryComponent(Builder builder) {
        this.appComponent = builder.appComponent;
        this.view = builder.view;
    }

    public static ForeignPersonnelComponent.Builder builder() {
        return new Builder();
    }

    @Override
    public void inject(ForeignPersonnelQueryActivity target) {
        // The method references defer each AppComponent call until the factory asks for it; get
        // runs once here, so the lambda on the next line always hands the presenter factory this
        // one model.
        Object model = ForeignPersonnelQueryModelFactory.create(appComponent::repositoryManager, appComponent::gson, appComponent::application).get();
        BaseActivity_MembersInjector.injectMPresenter(target, ForeignPersonnelQueryPresenterFactory.create(() -> (OutsidersTrafficModel) model, () -> view, appComponent::rxErrorHandler, appComponent::application).get());
    }

    public static final class Builder implements ForeignPersonnelComponent.Builder {
        private AppComponent appComponent;
        private OutsidersTrafficView view;

        @Override
        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = appComponent;
            return this;
        }

        @Override
        public Builder view(OutsidersTrafficView view) {
            this.view = view;
            return this;
        }

        @Override
        public ForeignPersonnelComponent build() {
            // The setters accept null without checking, so this is where a missing or null
            // argument surfaces, as an IllegalStateException.
            if (appComponent == null || view == null) {
                throw new IllegalStateException("ForeignPersonnelQueryComponent: appComponent and view must be set");
            }
            return new ForeignPersonnelQueryComponent(this);
        }
    }
}
