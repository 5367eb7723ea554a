/*
 * Builds the object graph for the message notice screen. A builder collects an AppComponent and a
 * NewestMessageView, and the private constructor wires every provider once. inject then hands a
 * MessageNoticePresenter to a MessageNoticeActivity. Shared services (repository manager, Gson,
 * Application, RxErrorHandler) are read from the AppComponent on demand through small adapter
 * providers. The model and presenter are wrapped so that each component instance builds them at
 * most once. build is the only way to obtain an instance.
 */
package app.find.di;

import android.app.Application;

import app.find.mvp.contract.NewestMessageView;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.IRepositoryManager;

import com.jalderia.bxj.find.mvp.model.MessageNoticeModel;
import com.jalderia.bxj.find.mvp.presenter.MessageNoticePresenter;
import com.jalderia.bxj.find.mvp.ui.activity.message.MessageNoticeActivity;
import com.google.gson.Gson;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import find.di.presenter.MessageNoticePresenterFactory;
import app.find.mvp.factory.MessageNoticeModelFactory;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * 消息公告Component
 */
public final class DaggerMessageNoticeComponent implements MessageNoticeComponent {
    private Provider<NewestMessageView>newestMessageViewProvider;
    private RepositoryManagerProvider repositoryManagerProvider;
    private GsonProvider gsonProvider;
    private ApplicationProvider applicationProvider;
    /**
     * Wrapped by DoubleCheck, so the first get creates the model and every later get on this
     * component returns that same object.
     */
    private Provider<MessageNoticeModel>messageNoticeModelProvider;
    private RxErrorHandlerProvider rxErrorHandlerProvider;
    /**
     * Also memoized, so repeated inject calls on one component instance receive the same
     * presenter.
     */
    private Provider<MessageNoticePresenter>messageNoticePresenterProvider;

    private DaggerMessageNoticeComponent(Builder builder) {
        initialize(builder);
    }

    /**
     * Returns a fresh Builder. Both setAppComponent and setView must be called, in either order,
     * before build succeeds.
     */
    public static MessageNoticeComponentBuilder builder(){
        return new Builder();
    }

    /**
     * Order matters here: each factory captures provider objects when it is created. The
     * AppComponent adapters must exist before the model provider, and the model, view and error
     * handler providers must exist before the presenter provider. Otherwise a factory would
     * capture a null field.
     */
    private void initialize(final Builder builder){
        this.repositoryManagerProvider = new RepositoryManagerProvider(builder.appComponent);
        this.gsonProvider = new GsonProvider(builder.appComponent);
        this.applicationProvider = new ApplicationProvider(builder.appComponent);
        this.messageNoticeModelProvider = DoubleCheck.provider(MessageNoticeModelFactory.create(this.repositoryManagerProvider,gsonProvider,applicationProvider));
        // Wraps the caller's view as a fixed provider whose get always returns that same object.
        this.newestMessageViewProvider = InstanceFactory.create(builder.newestMessageView);
        this.rxErrorHandlerProvider = new RxErrorHandlerProvider(builder.appComponent);
        // Nothing is constructed yet. The presenter and, through it, the model are built lazily on
        // the first get.
        this.messageNoticePresenterProvider = DoubleCheck.provider(MessageNoticePresenterFactory.create((Provider) this.messageNoticeModelProvider,newestMessageViewProvider,rxErrorHandlerProvider,applicationProvider));
    }

    @Override
    public void inject(MessageNoticeActivity activity) {
        injectMessageNoticeActivity(activity);
    }

    private MessageNoticeActivity injectMessageNoticeActivity(MessageNoticeActivity instance){
        // The first inject triggers creation of the model and presenter. Later injects, for
        // example into a recreated activity, reuse them.
        BaseActivity_MembersInjector.injectMPresenter(instance,messageNoticePresenterProvider.get());
        return  instance;
    }

    private static final class Builder implements MessageNoticeComponentBuilder{

        private AppComponent appComponent;

        private NewestMessageView newestMessageView;

        @Override
        public MessageNoticeComponentBuilder setAppComponent(AppComponent appComponent) {
            // A null argument fails here at once with a NullPointerException rather than later in
            // build.
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        @Override
        public MessageNoticeComponentBuilder setView(NewestMessageView view) {
            this.newestMessageView = Preconditions.checkNotNull(view);
            return this;
        }

        @Override
        public MessageNoticeComponent build() {
            // Detects a setter that was never called and throws IllegalStateException naming the
            // missing type.
            if (appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }

            if (newestMessageView == null) {
                throw new IllegalStateException(NewestMessageView.class.getCanonicalName() + " must be set");
            }

            return new DaggerMessageNoticeComponent(this);
        }
    }

    /**
     * Adapter that asks the AppComponent for the Application on every get instead of caching it.
     * The three adapters below follow the same pattern for Gson, the repository manager and the
     * error handler.
     */
    private static class ApplicationProvider implements Provider<Application>{

        private final AppComponent appComponent;

        ApplicationProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public Application get() {
            // If the AppComponent returns null, this throws a NullPointerException carrying the
            // given message.
            return Preconditions.checkNotNull(appComponent.application(),"Cannot return null from a non-@Nullable component method");
        }
    }

    private static class GsonProvider implements Provider<Gson>{

        private final AppComponent appComponent;

        GsonProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public Gson get() {
            return Preconditions.checkNotNull(appComponent.gson(),"Cannot return null from a non-@Nullable component method");
        }
    }

    private static class RepositoryManagerProvider implements Provider<IRepositoryManager>{

        private final AppComponent appComponent;

        RepositoryManagerProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public IRepositoryManager get() {
            return Preconditions.checkNotNull(appComponent.repositoryManager(),"Cannot return null from a non-@Nullable component method");
        }
    }

    private static class RxErrorHandlerProvider implements Provider<RxErrorHandler>{

        private final AppComponent appComponent;

        RxErrorHandlerProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public RxErrorHandler get() {
            return Preconditions.checkNotNull(appComponent.rxErrorHandler(),"Cannot return null from a non-@Nullable component method");
        }
    }
}
