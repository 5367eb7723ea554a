package app.mine.di;

import android.app.Application;

import app.mine.contract.BaiduAccessTokenView;
import app.mine.di2.UploadFacePhotoModelFactory;
import app.mine.di3.UploadFacePhotoPresenterFactory;

import c.c.b.b.b_2;
import c.c.b.g.a.a_2;
import c.c.b.i.j_2;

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
    public CacheProvider cacheProvider;

    public GsonProvider gsonProvider;

    public ApplicationProvider applicationProvider;

    public Provider<UploadFacePhotoModel> modelProvider;

    public Provider<BaiduAccessTokenView> viewProvider;

    public ErrorHandlerProvider errorHandlerProvider;

    public Provider<UploadFacePhotoPresenter> presenterProvider;

    /**
     * Everything is wired once here, so a component can inject as soon as it is constructed.
     */
    public DaggerUploadFacePhotoComponent(Builder builder) {
        initialize(builder);
    }

    public static UploadFacePhotoComponent.Builder builder() {
        return new Builder();
    }

    /**
     * The order matters because the model and presenter factories take the provider fields as
     * arguments. Each field must be assigned before the factory that reads it.
     */
    public final void initialize(final Builder builder) {
        this.cacheProvider = new CacheProvider(builder.appComponent);
        this.gsonProvider = new GsonProvider(builder.appComponent);
        this.applicationProvider = new ApplicationProvider(builder.appComponent);
        // DoubleCheck keeps one model per component, and every presenter from this component
        // receives that same model.
        this.modelProvider = DoubleCheck.provider(UploadFacePhotoModelFactory.create(cacheProvider, gsonProvider, applicationProvider));
        // get() always returns the exact view object passed to the builder.
        this.viewProvider = InstanceFactory.create(builder.view);
        this.errorHandlerProvider = new ErrorHandlerProvider(builder.appComponent);
        // The presenter is also cached per component, so repeated inject calls hand every activity
        // the same presenter instance.
        this.presenterProvider = DoubleCheck.provider(UploadFacePhotoPresenterFactory.create((Provider) modelProvider, viewProvider, errorHandlerProvider, applicationProvider));
    }

    @Override
    public void inject(UploadFacePhotoActivity uploadFacePhotoActivity) {
        injectUploadFacePhotoActivity(uploadFacePhotoActivity);
    }

    /**
     * The first call creates the model and presenter. Later calls reuse them and pass the cached
     * presenter to b_2.a.
     */
    public final UploadFacePhotoActivity injectUploadFacePhotoActivity(UploadFacePhotoActivity instance) {
        b_2.a(instance, presenterProvider.get());
        return instance;
    }

    public static final class Builder implements UploadFacePhotoComponent.Builder {
        public a_2 appComponent;

        public BaiduAccessTokenView view;

        @Override
        public Builder view(BaiduAccessTokenView view) {
            // A null view throws NullPointerException right away. So build() only sees a null view
            // when view(...) was never called.
            this.view = Preconditions.checkNotNull(view);
            return this;
        }

        @Override
        public Builder appComponent(a_2 appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        @Override
        public UploadFacePhotoComponent build() {
            // Both checks run before construction. A missing dependency fails here with
            // IllegalStateException instead of as a NullPointerException on a later get().
            if (appComponent == null) {
                throw new IllegalStateException(a_2.class.getCanonicalName() + " must be set");
            }
            if (view == null) {
                throw new IllegalStateException(BaiduAccessTokenView.class.getCanonicalName() + " must be set");
            }
            return new DaggerUploadFacePhotoComponent(this);
        }
    }

    /**
     * These providers query appComponent again on every get() and never cache the result. A null
     * result throws NullPointerException with the message below.
     */
    public static class ApplicationProvider implements Provider<Application> {
        public final a_2 appComponent;

        public ApplicationProvider(a_2 appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public Application get() {
            return Preconditions.checkNotNull(appComponent.a(), "Cannot return null from a non-@Nullable component method");
        }
    }

    public static class CacheProvider implements Provider<j_2> {
        public final a_2 appComponent;

        public CacheProvider(a_2 appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public j_2 get() {
            return Preconditions.checkNotNull(appComponent.h(), "Cannot return null from a non-@Nullable component method");
        }
    }

    public static class ErrorHandlerProvider implements Provider<RxErrorHandler> {
        public final a_2 appComponent;

        public ErrorHandlerProvider(a_2 appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public RxErrorHandler get() {
            return Preconditions.checkNotNull(appComponent.c(), "Cannot return null from a non-@Nullable component method");
        }
    }

    public static class GsonProvider implements Provider<Gson> {
        public final a_2 appComponent;

        public GsonProvider(a_2 appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public Gson get() {
            return Preconditions.checkNotNull(appComponent.b(), "Cannot return null from a non-@Nullable component method");
        }
    }
}
