/*
 * Wires DeviceManageAddActivity: inject builds a fresh model from the app component's repository
 * manager, gson and application, then builds a presenter from that model and the stored
 * DeviceListView and hands it to the activity. The nested Builder gathers both inputs, and build
 * checks them before constructing the component.
 */
package app.home.di;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;

import com.jalderia.bxj.home.mvp.ui.activity.device.DeviceManageAddActivity;
import com.jalderia.bxj.home.mvp.contract.DeviceListView;
import com.jalderia.bxj.home.mvp.model.DeviceManageAddModel;
import com.jalderia.bxj.home.mvp.presenter.DeviceManageAddPresenter;

/** Hand-written wiring of DeviceManageAddComponent: one model and one presenter per injected screen. */
public final class DaggerDeviceManageAddComponent implements DeviceManageAddComponent {
    public final AppComponent appComponent;
    public final DeviceListView view;

    /**
     * Public and unchecked: it copies whatever the builder holds, so the null check exists only in
     * Builder.build.
     */
    public DaggerDeviceManageAddComponent(Builder builder) {
        this.appComponent = builder.appComponent;
        this.view = builder.view;
    }

    public static DeviceManageAddComponent.Builder builder() {
        return new Builder();
    }

    @Override
    public void inject(DeviceManageAddActivity activity) {
        DeviceManageAddModel model = new DeviceManageAddModel(appComponent.repositoryManager());
        model.gson = appComponent.gson();
        model.application = appComponent.application();
        DeviceManageAddPresenter presenter = new DeviceManageAddPresenter(model, view);
        // Only the error handler and application are set on the presenter, after its constructor
        // has run.
        presenter.errorHandler = appComponent.rxErrorHandler();
        presenter.application = appComponent.application();
        // This call is what keeps the presenter alive; the component keeps no reference to it.
        BaseActivity_MembersInjector.injectMPresenter(activity, presenter);
    }

    public static final class Builder implements DeviceManageAddComponent.Builder {
        public AppComponent appComponent;
        public DeviceListView view;

        @Override
        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = appComponent;
            return this;
        }

        @Override
        public Builder view(DeviceListView view) {
            this.view = view;
            return this;
        }

        @Override
        public DeviceManageAddComponent build() {
            // For example, builder().appComponent(app).build() with no view throws
            // IllegalStateException before any component exists.
            if (appComponent == null || view == null) {
                throw new IllegalStateException("appComponent and view must be set");
            }
            return new DaggerDeviceManageAddComponent(this);
        }
    }
}
