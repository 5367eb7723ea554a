package app.di.presenter2;

import android.app.Application;

import home.mvp.contract.ReviewSingleModel;
import home.mvp.contract.ReviewSingleView;

import com.jalderia.bxj.home.mvp.presenter.DecorationReviewPresenter;

import d.c.b_2;

import f.a.a_2;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Builds a DecorationReviewPresenter from four providers. Only the error handler and the
 * application are set after construction.
 */
public final class DecorationReviewPresenterFactory implements b_2<DecorationReviewPresenter> {
    public final a_2<ReviewSingleModel> modelProvider;

    public final a_2<ReviewSingleView> viewProvider;

    public final a_2<RxErrorHandler> errorHandlerProvider;

    public final a_2<Application> applicationProvider;

    /**
     * No null checks here. A null provider surfaces as NullPointerException on the first get().
     */
    public DecorationReviewPresenterFactory(
            a_2<ReviewSingleModel> modelProvider,
            a_2<ReviewSingleView> viewProvider,
            a_2<RxErrorHandler> errorHandlerProvider,
            a_2<Application> applicationProvider) {
        this.modelProvider = modelProvider;
        this.viewProvider = viewProvider;
        this.errorHandlerProvider = errorHandlerProvider;
        this.applicationProvider = applicationProvider;
    }

    /**
     * Each call creates a new presenter. Nothing is shared between calls.
     */
    @Override
    public DecorationReviewPresenter get() {
        return newPresenter(
                modelProvider, viewProvider, errorHandlerProvider, applicationProvider);
    }

    /**
     * Same as the constructor.
     */
    public static DecorationReviewPresenterFactory create(
            a_2<ReviewSingleModel> modelProvider,
            a_2<ReviewSingleView> viewProvider,
            a_2<RxErrorHandler> errorHandlerProvider,
            a_2<Application> applicationProvider) {
        return new DecorationReviewPresenterFactory(
                modelProvider, viewProvider, errorHandlerProvider, applicationProvider);
    }

    /**
     * Model and view go to the constructor. Error handler and application are assigned afterwards,
     * so the constructor cannot use them.
     */
    public static DecorationReviewPresenter newPresenter(
            a_2<ReviewSingleModel> modelProvider,
            a_2<ReviewSingleView> viewProvider,
            a_2<RxErrorHandler> errorHandlerProvider,
            a_2<Application> applicationProvider) {
        DecorationReviewPresenter decorationReviewPresenter =
                new DecorationReviewPresenter(modelProvider.get(), viewProvider.get());
        // Each provider is consulted once per presenter. If one throws, the exception propagates
        // and the instance is lost.
        DecorationReviewPresenterMembersInjector.injectErrorHandler(
                decorationReviewPresenter, errorHandlerProvider.get());
        DecorationReviewPresenterMembersInjector.injectApplication(
                decorationReviewPresenter, applicationProvider.get());
        return decorationReviewPresenter;
    }
}
