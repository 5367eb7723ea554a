/*
 * Builds DecorationReviewPresenter instances. get() passes the four stored providers to
 * newPresenter, which constructs the presenter from a model and a view and then sets the error
 * handler and application through DecorationReviewPresenterMembersInjector. No image loader or app
 * manager is supplied here, so only those two fields are written after construction.
 */
package app.di.presenter2;

import android.app.Application;

import home.mvp.contract.ReviewSingleModel;
import home.mvp.contract.ReviewSingleView;

import com.jalderia.bxj.home.mvp.presenter.DecorationReviewPresenter;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DecorationReviewPresenterFactory implements Factory<DecorationReviewPresenter> {
    public final Provider<ReviewSingleModel> modelProvider;

    public final Provider<ReviewSingleView> viewProvider;

    public final Provider<RxErrorHandler> errorHandlerProvider;

    public final Provider<Application> applicationProvider;

    public DecorationReviewPresenterFactory(
            Provider<ReviewSingleModel> modelProvider,
            Provider<ReviewSingleView> viewProvider,
            Provider<RxErrorHandler> errorHandlerProvider,
            Provider<Application> applicationProvider) {
        this.modelProvider = modelProvider;
        this.viewProvider = viewProvider;
        this.errorHandlerProvider = errorHandlerProvider;
        this.applicationProvider = applicationProvider;
    }

    /**
     * Each call yields a distinct presenter; only the providers decide whether its dependencies
     * are shared.
     */
    @Override
    public DecorationReviewPresenter get() {
        return newPresenter(
                modelProvider, viewProvider, errorHandlerProvider, applicationProvider);
    }

    /**
     * Same as the constructor; null providers are not rejected here and surface as a
     * NullPointerException on the first get().
     */
    public static DecorationReviewPresenterFactory create(
            Provider<ReviewSingleModel> modelProvider,
            Provider<ReviewSingleView> viewProvider,
            Provider<RxErrorHandler> errorHandlerProvider,
            Provider<Application> applicationProvider) {
        return new DecorationReviewPresenterFactory(
                modelProvider, viewProvider, errorHandlerProvider, applicationProvider);
    }

    public static DecorationReviewPresenter newPresenter(
            Provider<ReviewSingleModel> modelProvider,
            Provider<ReviewSingleView> viewProvider,
            Provider<RxErrorHandler> errorHandlerProvider,
            Provider<Application> applicationProvider) {
        // Model and view are fetched before the field writes because the instance does not exist
        // until the constructor returns.
        DecorationReviewPresenter decorationReviewPresenter =
                new DecorationReviewPresenter(modelProvider.get(), viewProvider.get());
        // Error handler is set before application; a throwing provider here discards the partly
        // built presenter.
        DecorationReviewPresenterMembersInjector.injectErrorHandler(
                decorationReviewPresenter, errorHandlerProvider.get());
        DecorationReviewPresenterMembersInjector.injectApplication(
                decorationReviewPresenter, applicationProvider.get());
        return decorationReviewPresenter;
    }
}
