/*
 * Dagger factory for AuthorizationAreaPresenter. It takes a PropertyDeviceModel and a
 * PropertyDeviceView from their providers for the constructor, then sets the RxErrorHandler
 * through AuthorizationAreaPresenterInjector. Every get() call builds a new presenter this way.
 */
package app.di.presenter3;

import app.key.contract.PropertyDeviceModel;
import app.key.contract.PropertyDeviceView;

import com.jalderia.bxj.key.mvp.presenter.AuthorizationAreaPresenter;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * <pre>
 *     desc   : AuthorizationAreaPresenter 工厂
 * </pre>
 */
public final class AuthorizationAreaPresenterFactory implements Factory<AuthorizationAreaPresenter> {
	public final Provider<PropertyDeviceModel> modelProvider;
	public final Provider<PropertyDeviceView> viewProvider;
	public final Provider<RxErrorHandler> errorHandlerProvider;

	public AuthorizationAreaPresenterFactory(Provider<PropertyDeviceModel> modelProvider, Provider<PropertyDeviceView> viewProvider, Provider<RxErrorHandler> errorHandlerProvider) {
		this.modelProvider = modelProvider;
		this.viewProvider = viewProvider;
		this.errorHandlerProvider = errorHandlerProvider;
	}

	@Override
	public AuthorizationAreaPresenter get() {
		// The three providers are queried anew on each call, so every presenter gets whatever its
		// providers return at that moment.
		return newInstance(modelProvider, viewProvider, errorHandlerProvider);
	}

	public static AuthorizationAreaPresenterFactory create(Provider<PropertyDeviceModel> modelProvider, Provider<PropertyDeviceView> viewProvider, Provider<RxErrorHandler> errorHandlerProvider) {
		return new AuthorizationAreaPresenterFactory(modelProvider, viewProvider, errorHandlerProvider);
	}

	public static AuthorizationAreaPresenter newInstance(Provider<PropertyDeviceModel> modelProvider, Provider<PropertyDeviceView> viewProvider, Provider<RxErrorHandler> errorHandlerProvider) {
        // The model and view are passed through the constructor, but the error handler is set only
        // afterwards, so it is not yet injected while the constructor body runs.
        AuthorizationAreaPresenter instance = new AuthorizationAreaPresenter(modelProvider.get(), viewProvider.get());
        // This must run before the presenter is returned, or the caller would receive a presenter
        // without its error handler.
        AuthorizationAreaPresenterInjector.injectErrorHandler(instance, errorHandlerProvider.get());
		return instance;
	}
}
