/*
 * Dagger factory for RemoteKeyOpenDoorPresenter. It takes an OpenDoorModel and an OpenDoorView
 * from their providers for the constructor, then sets the RxErrorHandler through
 * RemoteKeyOpenDoorPresenterInjector. Each get() call builds a new presenter.
 */
package app.di.presenter3;

import app.key.contract.OpenDoorModel;
import app.key.contract.OpenDoorView;

import com.jalderia.bxj.key.mvp.presenter.RemoteKeyOpenDoorPresenter;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * <pre>
 *     desc   : RemoteKeyOpenDoorPresenter 工厂
 * </pre>
 */
public final class RemoteKeyOpenDoorPresenterFactory implements Factory<RemoteKeyOpenDoorPresenter> {
	public final Provider<OpenDoorModel> modelProvider;
	public final Provider<OpenDoorView> viewProvider;
	public final Provider<RxErrorHandler> errorHandlerProvider;

	public RemoteKeyOpenDoorPresenterFactory(Provider<OpenDoorModel> modelProvider, Provider<OpenDoorView> viewProvider, Provider<RxErrorHandler> errorHandlerProvider) {
		this.modelProvider = modelProvider;
		this.viewProvider = viewProvider;
		this.errorHandlerProvider = errorHandlerProvider;
	}

	@Override
	public RemoteKeyOpenDoorPresenter get() {
		// The three providers are queried again on every call; the factory caches nothing.
		return newInstance(modelProvider, viewProvider, errorHandlerProvider);
	}

	public static RemoteKeyOpenDoorPresenterFactory create(Provider<OpenDoorModel> modelProvider, Provider<OpenDoorView> viewProvider, Provider<RxErrorHandler> errorHandlerProvider) {
		return new RemoteKeyOpenDoorPresenterFactory(modelProvider, viewProvider, errorHandlerProvider);
	}

	public static RemoteKeyOpenDoorPresenter newInstance(Provider<OpenDoorModel> modelProvider, Provider<OpenDoorView> viewProvider, Provider<RxErrorHandler> errorHandlerProvider) {
        // Model and view arrive through the constructor, but the error handler is injected only
        // afterwards, so it is not set while the constructor runs.
        RemoteKeyOpenDoorPresenter instance = new RemoteKeyOpenDoorPresenter(modelProvider.get(), viewProvider.get());
        // This injection completes before the presenter is returned, so callers never receive one
        // without its handler.
        RemoteKeyOpenDoorPresenterInjector.injectErrorHandler(instance, errorHandlerProvider.get());
		return instance;
	}
}
