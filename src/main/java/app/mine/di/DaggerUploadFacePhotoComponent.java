/*
 * Builds the object graph that fills the presenter of UploadFacePhotoActivity. A Builder collects
 * an AppComponent and a view, and build() refuses to go on if either is missing. The model is
 * built from the repository manager, Gson and Application, and the presenter from the model, the
 * view, the RxErrorHandler and the Application. Four small providers read those shared objects
 * from the AppComponent. Model and presenter sit behind DoubleCheck, so one component instance
 * makes at most one of each and reuses them on every inject call.
 */
package app.mine.di;

import android.app.Application;

import app.mine.contract.BaiduAccessTokenView;
import app.mine.di2.UploadFacePhotoModelFactory;
import app.mine.di3.UploadFacePhotoPresenterFactory;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.IRepositoryManager;

import com.jalderia.bxj.mine.mvp.model.UploadFacePhotoModel;
import com.jalderia.bxj.mine.mvp.presenter.UploadFacePhotoPresenter;
import com.jalderia.bxj.mine.mvp.ui.activity.uploadface.UploadFacePhotoActivity;
import com.google.gson.Gson;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * 类描述： 人脸相片上传
 */
public final class DaggerUploadFacePhotoComponent implements UploadFacePhotoComponent {
    /**
     * Used only by the model factory; it asks the AppComponent for its repository manager on each
     * get().
     */
    public CacheProvider cacheProvider;

    public GsonProvider gsonProvider;

    public ApplicationProvider applicationProvider;

    /**
     * DoubleCheck makes this hand out one model per component instance, however often it is asked.
     */
    public Provider<UploadFacePhotoModel> modelProvider;

    public Provider<BaiduAccessTokenView> viewProvider;

    public ErrorHandlerProvider errorHandlerProvider;

    /**
     * Cached like the model, so repeated inject calls on one component all receive the same
     * presenter.
     */
    public Provider<UploadFacePhotoPresenter> presenterProvider;

    public DaggerUploadFacePhotoComponent(Builder builder) {
        initialize(builder);
    }

    public static UploadFacePhotoComponent.Builder builder() {
        return new Builder();
    }

    /**
     * Order matters: the three AppComponent-backed providers must exist before the model factory
     * is made from them, and the model and view providers must exist before the presenter factory.
     * DoubleCheck.provider only wraps, so nothing is created here.
     */
    public final void initialize(final Builder builder) {
        this.cacheProvider = new CacheProvider(builder.appComponent);
        this.gsonProvider = new GsonProvider(builder.appComponent);
        this.applicationProvider = new ApplicationProvider(builder.appComponent);
        this.modelProvider = DoubleCheck.provider(UploadFacePhotoModelFactory.create(cacheProvider, gsonProvider, applicationProvider));
        this.viewProvider = InstanceFactory.create(builder.view);
        this.errorHandlerProvider = new ErrorHandlerProvider(builder.appComponent);
        this.presenterProvider = DoubleCheck.provider(UploadFacePhotoPresenterFactory.create((Provider) modelProvider, viewProvider, errorHandlerProvider, applicationProvider));
    }

    @Override
    public void inject(UploadFacePhotoActivity uploadFacePhotoActivity) {
        injectUploadFacePhotoActivity(uploadFacePhotoActivity);
    }

    /**
     * The first call creates the model and presenter. Later calls reuse them and pass the cached
     * presenter to BaseActivity_MembersInjector.a.
     */
    public final UploadFacePhotoActivity injectUploadFacePhotoActivity(UploadFacePhotoActivity instance) {
        // The first get() creates the presenter from its four providers, and later calls return
        // that same one. The activity and the presenter then go to the base activity's member
        // injector.
        BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider.get());
        return instance;
    }

    public static final class Builder implements UploadFacePhotoComponent.Builder {
        public AppComponent appComponent;

        public BaiduAccessTokenView view;

        @Override
        public Builder view(BaiduAccessTokenView view) {
            // checkNotNull throws NullPointerException at once, so build() sees null only when
            // this setter was never called. The same holds for appComponent below.
            this.view = Preconditions.checkNotNull(view);
            return this;
        }

        @Override
        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        /**
         * Both setters must have run, in either order. Without view(), the message is the view
         * interface's canonical name followed by " must be set".
         */
        @Override
        public UploadFacePhotoComponent build() {
            if (appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            if (view == null) {
                throw new IllegalStateException(BaiduAccessTokenView.class.getCanonicalName() + " must be set");
            }
            return new DaggerUploadFacePhotoComponent(this);
        }
    }

    /**
     * Calls appComponent.application() on every get() with no caching, and turns a null result
     * into a NullPointerException with the fixed message.
     */
    public static class ApplicationProvider implements Provider<Application> {
        public final AppComponent appComponent;

        public ApplicationProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public Application get() {
            return Preconditions.checkNotNull(appComponent.application(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Same delegate-and-null-check pattern, for the repository manager.
     */
    public static class CacheProvider implements Provider<IRepositoryManager> {
        public final AppComponent appComponent;

        public CacheProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public IRepositoryManager get() {
            return Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Supplies the RxErrorHandler to the presenter factory, checked for null on each get().
     */
    public static class ErrorHandlerProvider implements Provider<RxErrorHandler> {
        public final AppComponent appComponent;

        public ErrorHandlerProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public RxErrorHandler get() {
            return Preconditions.checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Supplies Gson to the model factory in the same way.
     */
    public static class GsonProvider implements Provider<Gson> {
        public final AppComponent appComponent;

        public GsonProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public Gson get() {
            return Preconditions.checkNotNull(appComponent.gson(), "Cannot return null from a non-@Nullable component method");
        }
    }
}
