/*
 * Creates MineAttendancePresenter on demand from six providers: get pulls the model and view to
 * call the constructor, then uses the static writers of MineAttendancePresenterInjector to set the
 * error handler, Application, ImageLoader and AppManager fields. The factory itself caches
 * nothing; any reuse depends on how the supplied providers or the caller wrap it.
 */
package app.mine.di3;

import android.app.Application;

import app.mine.contract.MineAttendanceModel2;
import app.mine.contract.MineAttendanceView;

import com.jalderia.bxj.mine.mvp.presenter.MineAttendancePresenter;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Builds MineAttendancePresenter from the six providers MineAttendanceComponent hands it, in the
 * way of the other presenter factories of this folder.
 */
public final class MineAttendancePresenterFactory implements Factory<MineAttendancePresenter> {
    /**
     * Held unchanged from construction; none is read until get is called.
     */
    public final Provider<MineAttendanceModel2> modelProvider;
    public final Provider<MineAttendanceView> viewProvider;
    public final Provider<RxErrorHandler> errorHandlerProvider;
    public final Provider<Application> applicationProvider;
    public final Provider<ImageLoader> imageLoaderProvider;
    public final Provider<AppManager> appManagerProvider;

    /**
     * Stores the providers without calling them, so no dependency is resolved until get.
     */
    public MineAttendancePresenterFactory(Provider<MineAttendanceModel2> modelProvider, Provider<MineAttendanceView> viewProvider,
                                          Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider,
                                          Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
        this.modelProvider = modelProvider;
        this.viewProvider = viewProvider;
        this.errorHandlerProvider = errorHandlerProvider;
        this.applicationProvider = applicationProvider;
        this.imageLoaderProvider = imageLoaderProvider;
        this.appManagerProvider = appManagerProvider;
    }

    /**
     * Static twin of the constructor, matching the create(...) style the other factories are
     * called with.
     */
    public static MineAttendancePresenterFactory create(Provider<MineAttendanceModel2> modelProvider, Provider<MineAttendanceView> viewProvider,
                                                        Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider,
                                                        Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
        return new MineAttendancePresenterFactory(modelProvider, viewProvider, errorHandlerProvider, applicationProvider,
                imageLoaderProvider, appManagerProvider);
    }

    @Override
    public MineAttendancePresenter get() {
        // The constructor runs first, so the four injected fields are still unset while it
        // executes; they are filled only afterwards.
        MineAttendancePresenter presenter = new MineAttendancePresenter(modelProvider.get(), viewProvider.get());
        MineAttendancePresenterInjector.injectErrorHandler(presenter, errorHandlerProvider.get());
        MineAttendancePresenterInjector.injectApplication(presenter, applicationProvider.get());
        // The ImageLoader goes to loadingHelper and the AppManager to pageHelper.
        MineAttendancePresenterInjector.injectLoadingHelper(presenter, imageLoaderProvider.get());
        MineAttendancePresenterInjector.injectPageHelper(presenter, appManagerProvider.get());
        return presenter;
    }
}
