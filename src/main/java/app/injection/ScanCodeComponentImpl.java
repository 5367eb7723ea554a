/*
 * Wires ScanerCodeActivity through factories: the constructor builds a cached model from the
 * repository manager, Gson and Application, and a cached presenter from that model, the supplied
 * view, the RxErrorHandler and Application. inject hands that one presenter to the activity, so
 * repeated calls on one component share it.
 */
package app.injection;

import app.di.presenter.ScanerCodePresenterFactory;
import app.inject.model.ScanerCodeModelFactory;
import app.mvp.contract2.ModuleViewBase;
import app.mvp.contract2.PropertyModelBase;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;

import com.jalderia.bxj.base.mvp.presenter.ScanerCodePresenter;
import com.jalderia.bxj.base.mvp.ui.activity.scan.ScanerCodeActivity;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Hand-written graph of ScanerCodeActivity: model and presenter from their factories.
 */
public final class ScanCodeComponentImpl implements ScanCodeComponent {
    public final Provider<ScanerCodePresenter> presenter;

    @SuppressWarnings("unchecked")
    public ScanCodeComponentImpl(Builder builder) {
        AppComponent app = builder.appComponent;
        Provider model = DoubleCheck.provider(ScanerCodeModelFactory.create(app::repositoryManager, app::gson, app::application));
        // The raw model provider is cast to Provider<PropertyModelBase> to match the presenter
        // factory's parameter; the cast is unchecked, hence the suppression.
        this.presenter = DoubleCheck.provider(ScanerCodePresenterFactory.create((Provider<PropertyModelBase>) model,
                InstanceFactory.create(builder.view), app::rxErrorHandler, app::application));
    }

    public static ScanCodeComponentBuilder builder() {
        return new Builder();
    }

    @Override
    public void inject(ScanerCodeActivity activity) {
        BaseActivity_MembersInjector.injectMPresenter(activity, presenter.get());
    }

    public static final class Builder implements ScanCodeComponentBuilder {
        public AppComponent appComponent;
        public ModuleViewBase view;

        @Override
        public Builder viewModule(ModuleViewBase view) {
            this.view = Preconditions.checkNotNull(view);
            return this;
        }

        @Override
        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        @Override
        public ScanCodeComponent build() {
            // Throws NullPointerException with this message rather than IllegalStateException; the
            // public fields let callers skip the setters, which this catches.
            Preconditions.checkNotNull(appComponent, "AppComponent must be set");
            Preconditions.checkNotNull(view, "ModuleViewBase must be set");
            return new ScanCodeComponentImpl(this);
        }
    }
}
