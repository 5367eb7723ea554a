/*
 * Builds a ForeignPersonnelExamineDetailModel and its presenter from app component services and
 * the stored view, then hands the presenter to the activity. The nested Builder collects the two
 * inputs, and build refuses to create the component until both are set. After that, inject can be
 * called once per activity instance.
 */
package app.home.di;

import com.jalderia.bxj.home.mvp.model.ForeignPersonnelExamineDetailModel;
import com.jalderia.bxj.home.mvp.presenter.ForeignPersonnelExamineDetailPresenter;
import com.jalderia.bxj.home.mvp.ui.activity.foreignpersonnel.ForeignPersonnelExamineDetailActivity;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import home.mvp.contract.ExamineDetailView;

/** Wires ForeignPersonnelExamineDetailActivity: builds its model and presenter from the app component (hand-written, no annotation processor). */
public final class ComponentFactory2 implements ActivityComponent {
    private final AppComponent appComponent;
    private final ExamineDetailView view;

    /**
     * Private, so builder().appComponent(...).view(...).build() is the only way in, and the null
     * check in build has always run by the time this executes.
     */
    private ComponentFactory2(Builder builder) {
        this.appComponent = builder.appComponent;
        this.view = builder.view;
    }

    public static Builder builder() {
        return new Builder();
    }

    @Override public void inject(ForeignPersonnelExamineDetailActivity target) {
        // A new model and presenter are made on every call, so two injected activities never share
        // a presenter.
        ForeignPersonnelExamineDetailModel model = new ForeignPersonnelExamineDetailModel(appComponent.repositoryManager());
        model.gson = appComponent.gson();
        model.application = appComponent.application();
        ForeignPersonnelExamineDetailPresenter presenter = new ForeignPersonnelExamineDetailPresenter(model, view);
        // These fields are assigned after the presenter's constructor has run, so that constructor
        // cannot rely on them.
        presenter.errorHandler = appComponent.rxErrorHandler();
        presenter.application = appComponent.application();
        // The presenter is held only by a local here, so this call is what keeps it alive, in the
        // activity's presenter field.
        BaseActivity_MembersInjector.injectMPresenter(target, presenter);
    }

    public static final class Builder implements ActivityComponent.Builder {
        private AppComponent appComponent;
        private ExamineDetailView view;

        @Override public Builder appComponent(AppComponent appComponent) {
            this.appComponent = appComponent;
            return this;
        }

        @Override public Builder view(ExamineDetailView view) {
            this.view = view;
            return this;
        }

        @Override public ComponentFactory2 build() {
            // The setters accept null, so a missing or null input only surfaces here; for example,
            // builder().appComponent(app).build() throws IllegalStateException.
            if (appComponent == null || view == null) {
                throw new IllegalStateException("ComponentFactory2: appComponent and view must be set");
            }
            return new ComponentFactory2(this);
        }
    }
}
