/*
 * Supplies a MineFragment with its presenter by way of MinePresenterFactory and MineModelFactory.
 * The Builder, typed as ComponentBuilder.ComponentBuilderImpl, takes an AppComponent and a
 * PositionListView and checks both in build(). initialize() turns those inputs into providers: two
 * adapters over the AppComponent, an InstanceFactory for the view, and DoubleCheck-wrapped model
 * and presenter factories. inject() simply forwards to injectFragment().
 */
package app.injection;

import app.di.presenter.MinePresenterFactory;
import app.inject.model.MineModelFactory;
import app.mvp.contract2.PositionListView;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.IRepositoryManager;

import com.jalderia.bxj.base.mvp.model.MineModel;
import com.jalderia.bxj.base.mvp.presenter.MinePresenter;
import com.jalderia.bxj.base.mvp.ui.fragment.MineFragment;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Injects MineFragment with a MinePresenter. As in the Home graph, the model takes only the
 * IRepositoryManager.
 */
public final class MineComponentImpl implements ComponentBuilder {
    /**
     * Wraps the PositionListView given to setDependency. The presenter factory takes it as the
     * view.
     */
    public Provider<PositionListView> positionListView;

    public AppManagerProvider appManagerProvider;

    public Provider<MineModel> mineModel;

    public RxErrorHandlerProvider rxErrorHandlerProvider;

    public Provider<MinePresenter> minePresenter;

    public MineComponentImpl(Builder builder) {
        initialize(builder);
    }

    /**
     * The return type is the ComponentBuilderImpl interface, so callers can only reach the setters
     * and build() it declares.
     */
    public static ComponentBuilder.ComponentBuilderImpl builder() {
        return new Builder();
    }


    /**
     * BaseFragment_MembersInjector receives the cached presenter, which is created on the first call and
     * reused afterwards.
     */
    public final MineFragment injectFragment(MineFragment instance) {
        BaseFragment_MembersInjector.injectMPresenter(instance, minePresenter.get());
        return instance;
    }

    /**
     * Each create() call receives provider values as they are at that moment. This is why the
     * model, view and error-handler providers are all assigned before minePresenter.
     */
    @SuppressWarnings("unchecked")
    public final void initialize(final Builder builder) {
        this.appManagerProvider = new AppManagerProvider(builder.appComponent);
        this.mineModel = DoubleCheck.provider(MineModelFactory.create(appManagerProvider));
        // The dependency is wrapped directly. build() has already ensured it is not null.
        this.positionListView = InstanceFactory.create(builder.dependency);
        this.rxErrorHandlerProvider = new RxErrorHandlerProvider(builder.appComponent);
        // The model provider is passed as a raw Provider, which is what the unchecked suppression
        // above covers.
        this.minePresenter = DoubleCheck.provider(MinePresenterFactory.create((Provider) mineModel, positionListView, rxErrorHandlerProvider));
    }

    @Override
    public void inject(MineFragment fragment) {
        injectFragment(fragment);
    }


    public static final class Builder implements ComponentBuilder.ComponentBuilderImpl {
        public AppComponent appComponent;

        public PositionListView dependency;

        public Builder() {
        }

        @Override
        public Builder setAppComponent(AppComponent component) {
            // Rejects null right away with NullPointerException. Calling it again replaces the
            // earlier value.
            this.appComponent = Preconditions.checkNotNull(component);
            return this;
        }

        @Override
        public Builder setDependency(PositionListView dependency) {
            this.dependency = Preconditions.checkNotNull(dependency);
            return this;
        }

        @Override
        public ComponentBuilder build() {
            if (appComponent == null) {
                throw new IllegalStateException("" + AppComponent.class.getCanonicalName()
                        + " must be set");
            }

            if (dependency == null) {
                throw new IllegalStateException("" + PositionListView.class.getCanonicalName()
                        + " must be set");
            }
            return new MineComponentImpl(this);
        }
    }

    public static class AppManagerProvider implements Provider<IRepositoryManager> {
        public final AppComponent appComponent;

        public AppManagerProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        /**
         * Reads the repository manager from the AppComponent on every call and throws if it is
         * null.
         */
        @Override
        public IRepositoryManager get() {
            return Preconditions.checkNotNull(
                    appComponent.repositoryManager(),
                    "Cannot return null from a non-@Nullable component method");
        }
    }

    public static class RxErrorHandlerProvider implements Provider<RxErrorHandler> {
        public final AppComponent appComponent;

        public RxErrorHandlerProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        /**
         * Returns the AppComponent's RxErrorHandler on each call, with the same null check as the
         * adapter above.
         */
        @Override
        public RxErrorHandler get() {
            return Preconditions.checkNotNull(
                    appComponent.rxErrorHandler(),
                    "Cannot return null from a non-@Nullable component method");
        }
    }
}
