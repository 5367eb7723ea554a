/*
 * Wires DeviceManageDetailActivity: inject builds a fresh model from the app component's
 * repository manager, gson and application, then builds a presenter from that model and the stored
 * DeviceManageDetailView and hands it to the activity. The nested Builder gathers both inputs, and
 * build checks them before constructing the component.
 */
package app.home.di;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;

import com.jalderia.bxj.home.mvp.ui.activity.device.DeviceManageDetailActivity;
import com.jalderia.bxj.home.mvp.contract.DeviceManageDetailView;
import com.jalderia.bxj.home.mvp.model.DeviceManageDetailModel;
import com.jalderia.bxj.home.mvp.presenter.DeviceManageDetailPresenter;

/** Hand-written wiring of DeviceManageDetailComponent: one model and one presenter per injected screen. */
public final class DaggerDeviceManageDetailComponent implements DeviceManageDetailComponent {
    public final AppComponent appComponent;
    public final DeviceManageDetailView view;

    /**
     * Public and unchecked: it copies whatever the builder holds, so the null check exists only in
     * Builder.build.
     */
    public DaggerDeviceManageDetailComponent(Builder builder) {
        this.appComponent = builder.appComponent;
        this.view = builder.view;
    }

    public static DeviceManageDetailComponent.Builder builder() {
        return new Builder();
    }

    @Override
    public void inject(DeviceManageDetailActivity activity) {
        DeviceManageDetailModel model = new DeviceManageDetailModel(appComponent.repositoryManager());
        model.gson = appComponent.gson();
        model.application = appComponent.application();
        DeviceManageDetailPresenter presenter = new DeviceManageDetailPresenter(model, view);
        // mErrorHandler is the only presenter field assigned here, after its constructor; the
        // application goes to the model alone.
        presenter.mErrorHandler = appComponent.rxErrorHandler();
        // This call is what keeps the presenter alive; the component keeps no reference to it.
        BaseActivity_MembersInjector.injectMPresenter(activity, presenter);
    }

    public static final class Builder implements DeviceManageDetailComponent.Builder {
        public AppComponent appComponent;
        public DeviceManageDetailView view;

        @Override
        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = appComponent;
            return this;
        }

        @Override
        public Builder view(DeviceManageDetailView view) {
            // Accepts null; a null or missing view is caught later, in build.
            this.view = view;
            return this;
        }

        @Override
        public DeviceManageDetailComponent build() {
            if (appComponent == null || view == null) {
                // For example, builder().appComponent(app).build() with no view throws
                // IllegalStateException before any component exists.
                throw new IllegalStateException("appComponent and view must be set");
            }
            return new DaggerDeviceManageDetailComponent(this);
        }
    }
}
