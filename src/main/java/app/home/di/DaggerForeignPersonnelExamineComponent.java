/*
 * Builds the presenter for ForeignPersonnelExamineFragment and stores it in the fragment's
 * presenter field. The Builder collects the AppComponent and the view, rejects null at once, and
 * refuses to build until both are set. The constructor only wraps model and presenter creation in
 * lazy providers, so nothing is created until inject first calls presenterProvider.get(). That
 * call builds the model from the repository manager, then the presenter over it, and fills in the
 * presenter's error handler and application from the AppComponent.
 */
package app.home.di;

import com.jalderia.bxj.home.mvp.contract.ForeignPersonnelExamineView;
import com.jalderia.bxj.home.mvp.model.ForeignPersonnelExamineModel;
import com.jalderia.bxj.home.mvp.presenter.ForeignPersonnelExaminePresenter;
import com.jalderia.bxj.home.mvp.ui.fragment.ForeignPersonnelExamineFragment;
import com.jess.arms.base.BaseFragment_MembersInjector;
import com.jess.arms.di.component.AppComponent;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies ForeignPersonnelExamineFragment with a presenter built from its model, the view given to
 * the builder, and the error handler and application of the AppComponent (hand-written, no
 * annotation processor).
 */
public final class DaggerForeignPersonnelExamineComponent implements ForeignPersonnelExamineComponent {
    /**
     * DoubleCheck memoizes the result, so every inject call on one component instance hands out
     * the same presenter, built on the first call.
     */
    public final Provider<ForeignPersonnelExaminePresenter> presenterProvider;

    public DaggerForeignPersonnelExamineComponent(Builder builder) {
        // Copied into final locals so the lambdas below can capture them; the component keeps no
        // reference to the builder.
        final AppComponent appComponent = builder.appComponent;
        final ForeignPersonnelExamineView view = builder.view;
        // One model and one presenter per component instance.
        Provider<ForeignPersonnelExamineModel> modelProvider = DoubleCheck.provider(() -> {
            // The repository manager goes through the constructor, while gson and application are
            // set as fields afterwards, so the model constructor cannot use them.
            ForeignPersonnelExamineModel model = new ForeignPersonnelExamineModel(appComponent.repositoryManager());
            model.gson = appComponent.gson();
            model.application = appComponent.application();
            return model;
        });
        this.presenterProvider = DoubleCheck.provider(() -> {
            // modelProvider is memoized too, so the presenter always receives the one model of
            // this component.
            ForeignPersonnelExaminePresenter presenter = new ForeignPersonnelExaminePresenter(modelProvider.get(), view);
            // Assigned after construction, so errorHandler and application are still unset inside
            // the presenter constructor.
            presenter.errorHandler = appComponent.rxErrorHandler();
            presenter.application = appComponent.application();
            return presenter;
        });
    }

    public static ForeignPersonnelExamineComponent.Builder builder() {
        return new Builder();
    }

    @Override
    public void inject(ForeignPersonnelExamineFragment fragment) {
        BaseFragment_MembersInjector.injectMPresenter(fragment, presenterProvider.get());
    }

    public static final class Builder implements ForeignPersonnelExamineComponent.Builder {
        public AppComponent appComponent;
        public ForeignPersonnelExamineView view;

        @Override
        public Builder appComponent(AppComponent appComponent) {
            // Preconditions.checkNotNull throws NullPointerException for null, so a bad argument
            // fails here rather than later in build.
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        @Override
        public Builder view(ForeignPersonnelExamineView view) {
            this.view = Preconditions.checkNotNull(view);
            return this;
        }

        @Override
        public ForeignPersonnelExamineComponent build() {
            // This check is reached only when a setter was never called, since both setters
            // already refuse null.
            if (appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            if (view == null) {
                throw new IllegalStateException(ForeignPersonnelExamineView.class.getCanonicalName() + " must be set");
            }
            return new DaggerForeignPersonnelExamineComponent(this);
        }
    }
}
