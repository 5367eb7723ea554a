/*
 * Wires DeviceManageActivity: inject builds a fresh model from the app component's repository
 * manager, gson and application, then builds a presenter from that model and the stored
 * DeviceManageView and hands it to the activity. The nested Builder gathers both inputs, and build
 * checks them before constructing the component.
 */
package app.home.di;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;

import com.jalderia.bxj.home.mvp.ui.activity.device.DeviceManageActivity;
import com.jalderia.bxj.home.mvp.contract.DeviceManageView;
import com.jalderia.bxj.home.mvp.model.DeviceManageModel;
import com.jalderia.bxj.home.mvp.presenter.DeviceManagePresenter;

/** Hand-written wiring of DeviceManageComponent: one model and one presenter per injected screen. */
public final class DaggerDeviceManageComponent implements DeviceManageComponent {
    public final AppComponent appComponent;
    public final DeviceManageView view;

    /**
     * Public and unchecked: it copies the builder's fields as they are, and only Builder.build
     * tests them for null.
     */
    public DaggerDeviceManageComponent(Builder builder) {
        this.appComponent = builder.appComponent;
        this.view = builder.view;
    }

    public static DeviceManageComponent.Builder builder() {
        return new Builder();
    }

    @Override
    public void inject(DeviceManageActivity activity) {
        DeviceManageModel model = new DeviceManageModel(appComponent.repositoryManager());
        model.gson = appComponent.gson();
        model.application = appComponent.application();
        DeviceManagePresenter presenter = new DeviceManagePresenter(model, view);
        // The error handler and application are assigned after the presenter's constructor has
        // run.
        presenter.errorHandler = appComponent.rxErrorHandler();
        presenter.application = appComponent.application();
        // This call is what keeps the presenter alive; the component keeps no reference to it.
        BaseActivity_MembersInjector.injectMPresenter(activity, presenter);
    }

    public static final class Builder implements DeviceManageComponent.Builder {
        public AppComponent appComponent;
        public DeviceManageView view;

        @Override
        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = appComponent;
            return this;
        }

        @Override
        public Builder view(DeviceManageView view) {
            this.view = view;
            return this;
        }

        @Override
        public DeviceManageComponent build() {
            // For example, builder().view(v).build() with no app component throws
            // IllegalStateException.
            if (appComponent == null || view == null) {
                throw new IllegalStateException("appComponent and view must be set");
            }
            return new DaggerDeviceManageComponent(this);
        }
    }
}
