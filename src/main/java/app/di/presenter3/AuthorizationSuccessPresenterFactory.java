/*
 * Dagger factory for AuthorizationSuccessPresenter. It takes a PropertyBaseModel and a
 * PropertyBaseView from their providers for the constructor, then sets the RxErrorHandler through
 * AuthorizationSuccessPresenterInjector. Each get() call builds a new presenter.
 */
package app.di.presenter3;

import app.key.contract.PropertyBaseModel;
import app.key.contract.PropertyBaseView;

import com.jalderia.bxj.key.mvp.presenter.AuthorizationSuccessPresenter;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * <pre>
 *     desc   : AuthorizationSuccessPresenter 工厂
 * </pre>
 */
public final class AuthorizationSuccessPresenterFactory implements Factory<AuthorizationSuccessPresenter> {
	public final Provider<PropertyBaseModel> modelProvider;
	public final Provider<PropertyBaseView> viewProvider;
	public final Provider<RxErrorHandler> errorHandlerProvider;

	public AuthorizationSuccessPresenterFactory(Provider<PropertyBaseModel> modelProvider, Provider<PropertyBaseView> viewProvider, Provider<RxErrorHandler> errorHandlerProvider) {
		this.modelProvider = modelProvider;
		this.viewProvider = viewProvider;
		this.errorHandlerProvider = errorHandlerProvider;
	}

	@Override
	public AuthorizationSuccessPresenter get() {
		// All three providers are queried again on every call; the factory keeps no built
		// presenter.
		return newInstance(modelProvider, viewProvider, errorHandlerProvider);
	}

	public static AuthorizationSuccessPresenterFactory create(Provider<PropertyBaseModel> modelProvider, Provider<PropertyBaseView> viewProvider, Provider<RxErrorHandler> errorHandlerProvider) {
		return new AuthorizationSuccessPresenterFactory(modelProvider, viewProvider, errorHandlerProvider);
	}

	public static AuthorizationSuccessPresenter newInstance(Provider<PropertyBaseModel> modelProvider, Provider<PropertyBaseView> viewProvider, Provider<RxErrorHandler> errorHandlerProvider) {
        // Model and view arrive through the constructor, while the error handler is injected only
        // afterwards, so it is not available inside the constructor.
        AuthorizationSuccessPresenter instance = new AuthorizationSuccessPresenter(modelProvider.get(), viewProvider.get());
        // This injection has to finish before the instance is returned, so callers always receive
        // a presenter with its handler set.
        AuthorizationSuccessPresenterInjector.injectErrorHandler(instance, errorHandlerProvider.get());
		return instance;
	}
}
