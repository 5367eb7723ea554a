/*
 * Injects a presenter into HistoryRecordActivity through its model and presenter factories. The
 * Builder keeps the AppComponent and a ResidentialRecordView, the latter set through setModule.
 * build throws IllegalStateException if either is null. Each inject call builds a fresh model,
 * then a fresh presenter over it, and hands the presenter to the activity, so nothing is shared
 * between calls.
 */
package app.home.di;

import home.mvp.contract.ResidentialRecordModel;
import app.di.model.HistoryRecordModelFactory;
import app.di.presenter2.HistoryRecordPresenterFactory;
import com.jalderia.bxj.home.mvp.ui.activity.HistoryRecordActivity;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import home.mvp.contract.ResidentialRecordView;

/** Wires HistoryRecordActivity through its model and presenter factories (hand-written, no annotation processor). */
public final class DaggerHistoryRecordComponent implements HistoryRecordComponent {
    private final AppComponent appComponent;
    private final ResidentialRecordView view;

    /**
     * The constructor is private, so instances come only from Builder.build, which has already
     * checked both fields.
     */
    private DaggerHistoryRecordComponent(Builder builder) {
        this.appComponent = builder.appComponent;
        this.view = builder.view;
    }

    public static HistoryRecordComponent.Builder builder() {
        return new Builder();
    }

    @Override
    public void inject(HistoryRecordActivity target) {
        // The model is built right away, once per inject call, and held as Object; the supplier on
        // the next line casts it back to ResidentialRecordModel for the presenter factory.
        Object model = HistoryRecordModelFactory.create(appComponent::repositoryManager, appComponent::gson, appComponent::application).get();
        // The view and the model go in as lambdas that return the values already held, while the
        // other four dependencies stay bound to the AppComponent getters.
        BaseActivity_MembersInjector.injectMPresenter(target, HistoryRecordPresenterFactory.create(() -> (ResidentialRecordModel) model, () -> view, appComponent::rxErrorHandler, appComponent::application, appComponent::imageLoader, appComponent::appManager).get());
    }

    public static final class Builder implements HistoryRecordComponent.Builder {
        private AppComponent appComponent;
        private ResidentialRecordView view;

        @Override
        public Builder setAppComponent(AppComponent appComponent) {
            this.appComponent = appComponent;
            return this;
        }

        /**
         * setModule takes the view; the exception message in build also refers to it by this name.
         */
        @Override
        public Builder setModule(ResidentialRecordView view) {
            this.view = view;
            return this;
        }

        @Override
        public HistoryRecordComponent build() {
            // Setters accept null, so this is the only place a missing value is reported.
            if (appComponent == null || view == null) {
                throw new IllegalStateException("DaggerHistoryRecordComponent: appComponent and setModule must be set");
            }
            return new DaggerHistoryRecordComponent(this);
        }
    }
}
