/*
 * Creates ForeignPersonnelRecordFragment's presenter and writes it into the fragment through
 * BaseFragment_MembersInjector. The Builder takes the AppComponent and the view, throws on null,
 * and build fails unless both were supplied. The constructor sets up two DoubleCheck providers,
 * one for the model and one for the presenter, that build nothing yet. The first inject call
 * creates the model from the repository manager, then the presenter from that model and the view,
 * and fills in the error handler and application.
 */
package app.home.di;

import com.jalderia.bxj.home.mvp.contract.ForeignPersonnelRecordView;
import com.jalderia.bxj.home.mvp.model.ForeignPersonnelRecordModel;
import com.jalderia.bxj.home.mvp.presenter.ForeignPersonnelRecordPresenter;
import com.jalderia.bxj.home.mvp.ui.fragment.ForeignPersonnelRecordFragment;
import com.jess.arms.base.BaseFragment_MembersInjector;
import com.jess.arms.di.component.AppComponent;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies ForeignPersonnelRecordFragment with a presenter built from its model, the view given to
 * the builder, and the error handler and application of the AppComponent (hand-written, no
 * annotation processor).
 */
public final class DaggerForeignPersonnelRecordComponent implements ForeignPersonnelRecordComponent {
    /**
     * Lazily built and then cached, so repeated inject calls with one component give the same
     * presenter object.
     */
    public final Provider<ForeignPersonnelRecordPresenter> presenterProvider;

    public DaggerForeignPersonnelRecordComponent(Builder builder) {
        // Held in final locals because the provider lambdas capture them; the Builder is dropped
        // after the constructor.
        final AppComponent appComponent = builder.appComponent;
        final ForeignPersonnelRecordView view = builder.view;
        // One model and one presenter per component instance.
        Provider<ForeignPersonnelRecordModel> modelProvider = DoubleCheck.provider(() -> {
            // Only the repository manager is a constructor argument; gson and application are
            // filled in once the model exists.
            ForeignPersonnelRecordModel model = new ForeignPersonnelRecordModel(appComponent.repositoryManager());
            model.gson = appComponent.gson();
            model.application = appComponent.application();
            return model;
        });
        this.presenterProvider = DoubleCheck.provider(() -> {
            // Because modelProvider is memoized, the presenter always gets this component's single
            // model.
            ForeignPersonnelRecordPresenter presenter = new ForeignPersonnelRecordPresenter(modelProvider.get(), view);
            // These fields are set once the presenter constructor has returned, so that
            // constructor cannot rely on them.
            presenter.errorHandler = appComponent.rxErrorHandler();
            presenter.application = appComponent.application();
            return presenter;
        });
    }

    public static ForeignPersonnelRecordComponent.Builder builder() {
        return new Builder();
    }

    @Override
    public void inject(ForeignPersonnelRecordFragment fragment) {
        BaseFragment_MembersInjector.injectMPresenter(fragment, presenterProvider.get());
    }

    public static final class Builder implements ForeignPersonnelRecordComponent.Builder {
        public AppComponent appComponent;
        public ForeignPersonnelRecordView view;

        @Override
        public Builder appComponent(AppComponent appComponent) {
            // A null argument throws NullPointerException right away instead of leaving the field
            // empty.
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        @Override
        public Builder view(ForeignPersonnelRecordView view) {
            this.view = Preconditions.checkNotNull(view);
            return this;
        }

        @Override
        public ForeignPersonnelRecordComponent build() {
            // Catches a Builder whose setter was never invoked; null values were already refused
            // by the setters.
            if (appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            if (view == null) {
                throw new IllegalStateException(ForeignPersonnelRecordView.class.getCanonicalName() + " must be set");
            }
            return new DaggerForeignPersonnelRecordComponent(this);
        }
    }
}
