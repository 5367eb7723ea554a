/*
 * Writes the four injected fields of MineAttendancePresenter. The static inject methods are plain
 * field assignments that MineAttendancePresenterFactory calls right after constructing a
 * presenter; the instance form holds providers and applies all four through injectMembers to an
 * existing presenter.
 */
package app.mine.di3;

import android.app.Application;

import com.jalderia.bxj.mine.mvp.presenter.MineAttendancePresenter;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/** Field writers for MineAttendancePresenter's injected members. */
public final class MineAttendancePresenterInjector implements MembersInjector<MineAttendancePresenter> {
    public final javax.inject.Provider<RxErrorHandler> errorHandlerProvider;
    public final javax.inject.Provider<Application> applicationProvider;
    public final javax.inject.Provider<ImageLoader> imageLoaderProvider;
    public final javax.inject.Provider<AppManager> appManagerProvider;

    public MineAttendancePresenterInjector(javax.inject.Provider<RxErrorHandler> errorHandlerProvider, javax.inject.Provider<Application> applicationProvider,
                                           javax.inject.Provider<ImageLoader> imageLoaderProvider, javax.inject.Provider<AppManager> appManagerProvider) {
        this.errorHandlerProvider = errorHandlerProvider;
        this.applicationProvider = applicationProvider;
        this.imageLoaderProvider = imageLoaderProvider;
        this.appManagerProvider = appManagerProvider;
    }

    @Override
    public void injectMembers(MineAttendancePresenter instance) {
        // Each provider is read once per call, in the same order the factory uses, and earlier
        // values are overwritten, so calling it twice replaces all four fields.
        injectErrorHandler(instance, errorHandlerProvider.get());
        injectApplication(instance, applicationProvider.get());
        injectLoadingHelper(instance, imageLoaderProvider.get());
        injectPageHelper(instance, appManagerProvider.get());
    }

    /**
     * Assigns as given with no null check, so a null argument clears the field.
     */
    public static void injectErrorHandler(MineAttendancePresenter instance, RxErrorHandler errorHandler) {
        instance.errorHandler = errorHandler;
    }

    public static void injectApplication(MineAttendancePresenter instance, Application application) {
        instance.application = application;
    }

    /**
     * Stores the ImageLoader in the presenter's loadingHelper field.
     */
    public static void injectLoadingHelper(MineAttendancePresenter instance, ImageLoader loadingHelper) {
        instance.loadingHelper = loadingHelper;
    }

    /**
     * Stores the AppManager in the presenter's pageHelper field.
     */
    public static void injectPageHelper(MineAttendancePresenter instance, AppManager pageHelper) {
        instance.pageHelper = pageHelper;
    }
}
