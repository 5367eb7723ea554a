/*
 * Wires ScanOpenDoorActivity through factories: the constructor builds a cached model from the
 * repository manager, Gson and Application, then a cached presenter from that model, the
 * BrushRemoteView, the RxErrorHandler and Application. inject passes that single presenter to the
 * activity, so repeated calls on one component share it.
 */
package app.injection;

import app.di.presenter.ScanOpenDoorPresenterFactory;
import app.inject.model.ScanOpenDoorModelFactory;
import app.mvp.contract2.BrushRemoteModel;
import app.mvp.contract2.BrushRemoteView;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;

import com.jalderia.bxj.base.mvp.presenter.ScanOpenDoorPresenter;
import com.jalderia.bxj.base.mvp.ui.activity.scan.ScanOpenDoorActivity;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Hand-written graph of ScanOpenDoorActivity: model and presenter from their factories.
 */
public final class ScanOpenDoorComponentImpl implements ScanOpenDoorComponent {
    public final Provider<ScanOpenDoorPresenter> presenter;

    @SuppressWarnings("unchecked")
    public ScanOpenDoorComponentImpl(Builder builder) {
        AppComponent app = builder.appComponent;
        Provider model = DoubleCheck.provider(ScanOpenDoorModelFactory.create(app::repositoryManager, app::gson, app::application));
        // The unchecked cast retypes the raw model provider as Provider<BrushRemoteModel> for the
        // presenter factory.
        this.presenter = DoubleCheck.provider(ScanOpenDoorPresenterFactory.create((Provider<BrushRemoteModel>) model,
                InstanceFactory.create(builder.view), app::rxErrorHandler, app::application));
    }

    public static ScanOpenDoorComponent.Builder builder() {
        return new Builder();
    }

    @Override
    public void inject(ScanOpenDoorActivity activity) {
        BaseActivity_MembersInjector.injectMPresenter(activity, presenter.get());
    }

    public static final class Builder implements ScanOpenDoorComponent.Builder {
        public AppComponent appComponent;
        public BrushRemoteView view;

        @Override
        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        @Override
        public Builder view(BrushRemoteView view) {
            this.view = Preconditions.checkNotNull(view);
            return this;
        }

        @Override
        public ScanOpenDoorComponent build() {
            // Both checks throw NullPointerException with a message; they matter because the
            // public fields allow building without calling the null-rejecting setters.
            Preconditions.checkNotNull(appComponent, "AppComponent must be set");
            Preconditions.checkNotNull(view, "BrushRemoteView must be set");
            return new ScanOpenDoorComponentImpl(this);
        }
    }
}
