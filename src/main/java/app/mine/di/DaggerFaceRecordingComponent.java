/*
 * Provides the face-recording screen's presenter and injects it into the activity. The builder
 * takes an AppComponent and a FaceRecognitionView through appComponent() and view(), and build()
 * fails if either was not given. Unlike the other screens here, the model needs only the
 * repository manager, and the presenter needs only the model, the view and the error handler, so
 * no Gson or Application adapters exist. Both model and presenter are cached and are created only
 * when inject() asks for the presenter.
 */
package app.mine.di;

import app.mine.contract.FaceRecognitionView;
import app.mine.di2.FaceRecordingModelFactory;
import app.mine.di3.FaceRecordingPresenterFactory;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.IRepositoryManager;

import com.jalderia.bxj.mine.mvp.model.FaceRecordingModel;
import com.jalderia.bxj.mine.mvp.presenter.FaceRecordingPresenter;
import com.jalderia.bxj.mine.mvp.ui.activity.face.FaceRecordingActivity;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DaggerFaceRecordingComponent implements FaceRecordingComponent {
    private ManagerProvider managerProvider;

    /**
     * DoubleCheck ensures one model per component, created on the first request.
     */
    private Provider<FaceRecordingModel> modelProvider;

    private Provider<FaceRecognitionView> moduleProvider;

    private RxErrorHandlerProvider rxErrorHandlerProvider;

    /**
     * Also cached, so repeated inject() calls on one component share a single presenter.
     */
    private Provider<FaceRecordingPresenter> presenterProvider;

    private DaggerFaceRecordingComponent(Builder builder) {
        initialize(builder);
    }

    public static FaceRecordingComponent.Builder builder() {
        return new Builder();
    }

    private void initialize(final Builder builder) {

        // Created first because the model factory takes it as its only argument; the AppComponent
        // is queried only later when get() runs.
        this.managerProvider = new ManagerProvider(builder.appComponent);
        this.modelProvider = DoubleCheck.provider(FaceRecordingModelFactory.create(managerProvider));
        this.moduleProvider = InstanceFactory.create(builder.module);
        this.rxErrorHandlerProvider = new RxErrorHandlerProvider(builder.appComponent);
        // Depends on the model provider set two lines earlier, so that assignment must come first.
        this.presenterProvider = DoubleCheck.provider(FaceRecordingPresenterFactory.create((Provider) modelProvider, moduleProvider, rxErrorHandlerProvider));
    }

    private FaceRecordingActivity injectFaceRecordingActivity(FaceRecordingActivity instance) {
        // This get() creates the model and then the presenter, and the members injector stores the
        // presenter on the activity.
        BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider.get());
        return instance;
    }

    @Override
    public void inject(FaceRecordingActivity FaceRecordingActivity) {
        injectFaceRecordingActivity(FaceRecordingActivity);
    }

    private static final class Builder implements FaceRecordingComponent.Builder {
        private AppComponent appComponent;

        private FaceRecognitionView module;

        @Override
        public Builder appComponent(AppComponent appComponent) {
            // Null is refused here with a NullPointerException, so build() checks only for a
            // setter that was never called.
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        @Override
        public Builder view(FaceRecognitionView module) {
            this.module = Preconditions.checkNotNull(module);
            return this;
        }

        @Override
        public FaceRecordingComponent build() {
            // Both checks throw IllegalStateException naming the missing type, before any provider
            // is made.
            if (appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            if (module == null) {
                throw new IllegalStateException(FaceRecognitionView.class.getCanonicalName() + " must be set");
            }
            return new DaggerFaceRecordingComponent(this);
        }
    }

    /**
     * Both adapter classes query the AppComponent on every get(), keep no copy, and throw a
     * NullPointerException if it returns null.
     */
    private static class ManagerProvider implements Provider<IRepositoryManager> {

        private final AppComponent appComponent;

        ManagerProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public IRepositoryManager get() {
            IRepositoryManager provide = this.appComponent.repositoryManager();
            Preconditions.checkNotNull(provide, "Cannot return null from a non-@Nullable component method");
            return provide;
        }
    }

    private static class RxErrorHandlerProvider implements Provider<RxErrorHandler> {

        private final AppComponent appComponent;

        RxErrorHandlerProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public RxErrorHandler get() {
            RxErrorHandler provide = this.appComponent.rxErrorHandler();
            Preconditions.checkNotNull(provide, "Cannot return null from a non-@Nullable component method");
            return provide;
        }
    }
}
