/*
 * Gives OwnerAddActivity a presenter built by hand from the AppComponent and an OwnerAddView.
 * builder() returns an anonymous Builder that rejects null in each setter and throws
 * IllegalStateException from build unless both values were set. The component keeps only those two
 * references. Each inject call creates a new OwnerAddModel and OwnerAddPresenter, fills their
 * fields from the AppComponent, and stores the presenter in the activity.
 */
package app.home.di;

import com.jalderia.bxj.home.mvp.model.OwnerAddModel;
import com.jalderia.bxj.home.mvp.presenter.OwnerAddPresenter;
import com.jalderia.bxj.home.mvp.ui.activity.household.OwnerAddActivity;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;

import dagger.internal.Preconditions;
import home.mvp.contract.OwnerAddView;

/**
 * Hand-written Dagger component of {@link OwnerAddActivity}: the model gets the app's repository
 * manager, gson and application; the presenter gets the model, the view and the app's error
 * handler, application, image loader and app manager.
 */
public final class DaggerOwnerAddComponent implements OwnerAddComponent {
    private final AppComponent appComponent;
    private final OwnerAddView view;

    /**
     * The constructor is private and reached only through the anonymous Builder's build, after
     * both values are checked.
     */
    private DaggerOwnerAddComponent(AppComponent appComponent, OwnerAddView view) {
        this.appComponent = appComponent;
        this.view = view;
    }

    public static Builder builder() {
        // The Builder fields live in this anonymous object, so every builder() call starts with
        // nothing set.
        return new Builder() {
            private AppComponent appComponent;
            private OwnerAddView view;

            @Override
            public Builder appComponent(AppComponent appComponent) {
                this.appComponent = Preconditions.checkNotNull(appComponent);
                return this;
            }

            @Override
            public Builder view(OwnerAddView view) {
                this.view = Preconditions.checkNotNull(view);
                return this;
            }

            @Override
            public OwnerAddComponent build() {
                // The setters already throw NullPointerException on null, so this catches only a
                // setter that was never called.
                if (appComponent == null || view == null) {
                    throw new IllegalStateException("AppComponent and OwnerAddView must be set");
                }
                return new DaggerOwnerAddComponent(appComponent, view);
            }
        };
    }

    @Override
    public void inject(OwnerAddActivity activity) {
        // Only the repository manager goes through the constructor; gson and application are
        // filled in afterwards.
        OwnerAddModel model = new OwnerAddModel(appComponent.repositoryManager());
        model.gson = appComponent.gson();
        model.application = appComponent.application();
        OwnerAddPresenter presenter = new OwnerAddPresenter(model, view);
        // All four presenter fields are set after its constructor returns, so the constructor
        // cannot use them; mPickerHelper receives the image loader and mDataHelper the app
        // manager.
        presenter.mErrorHandler = appComponent.rxErrorHandler();
        presenter.mApplication = appComponent.application();
        presenter.mPickerHelper = appComponent.imageLoader();
        presenter.mDataHelper = appComponent.appManager();
        // A new presenter is injected each time, and the component caches none.
        BaseActivity_MembersInjector.injectMPresenter(activity, presenter);
    }
}
