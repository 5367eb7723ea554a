/*
 * Dagger factory for RenterAndVisitorPresenter. It takes a VisitorModel and a VisitorView from
 * their providers for the constructor, then sets the RxErrorHandler through
 * RenterAndVisitorPresenterInjector. Each get() call builds a new presenter.
 */
package app.di.presenter3;

import app.key.contract.VisitorModel;
import app.key.contract.VisitorView;

import com.jalderia.bxj.key.mvp.presenter.RenterAndVisitorPresenter;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * <pre>
 *     desc   : RenterAndVisitorPresenter 工厂
 * </pre>
 */
public final class RenterAndVisitorPresenterFactory implements Factory<RenterAndVisitorPresenter> {
	public final Provider<VisitorModel> modelProvider;
	public final Provider<VisitorView> viewProvider;
	public final Provider<RxErrorHandler> errorHandlerProvider;

	public RenterAndVisitorPresenterFactory(Provider<VisitorModel> modelProvider, Provider<VisitorView> viewProvider, Provider<RxErrorHandler> errorHandlerProvider) {
		this.modelProvider = modelProvider;
		this.viewProvider = viewProvider;
		this.errorHandlerProvider = errorHandlerProvider;
	}

	@Override
	public RenterAndVisitorPresenter get() {
		// The three providers are queried again on each call; no presenter is cached.
		return newInstance(modelProvider, viewProvider, errorHandlerProvider);
	}

	public static RenterAndVisitorPresenterFactory create(Provider<VisitorModel> modelProvider, Provider<VisitorView> viewProvider, Provider<RxErrorHandler> errorHandlerProvider) {
		return new RenterAndVisitorPresenterFactory(modelProvider, viewProvider, errorHandlerProvider);
	}

	public static RenterAndVisitorPresenter newInstance(Provider<VisitorModel> modelProvider, Provider<VisitorView> viewProvider, Provider<RxErrorHandler> errorHandlerProvider) {
        // Only the model and view are constructor arguments, so the error handler is not yet
        // injected while the constructor body runs.
        RenterAndVisitorPresenter instance = new RenterAndVisitorPresenter(modelProvider.get(), viewProvider.get());
        // This injection happens before the instance is returned, so every caller gets a presenter
        // whose handler is already set.
        RenterAndVisitorPresenterInjector.injectErrorHandler(instance, errorHandlerProvider.get());
		return instance;
	}
}
