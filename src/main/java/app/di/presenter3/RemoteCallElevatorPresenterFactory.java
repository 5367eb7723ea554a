/*
 * Dagger factory for RemoteCallElevatorPresenter. It takes an ElevatorCallModel and an
 * ElevatorCallView for the constructor, then sets the RxErrorHandler and the Application through
 * RemoteCallElevatorPresenterInjector. Every get() call builds a new presenter.
 */
package app.di.presenter3;

import android.app.Application;

import app.key.contract.ElevatorCallModel;
import app.key.contract.ElevatorCallView;

import com.jalderia.bxj.key.mvp.presenter.RemoteCallElevatorPresenter;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * <pre>
 *     desc   : RemoteCallElevatorPresenter 工厂
 * </pre>
 */
public final class RemoteCallElevatorPresenterFactory implements Factory<RemoteCallElevatorPresenter> {
	public final Provider<ElevatorCallModel> modelProvider;
	public final Provider<ElevatorCallView> viewProvider;
	public final Provider<RxErrorHandler> errorHandlerProvider;
	public final Provider<Application> applicationProvider;

	public RemoteCallElevatorPresenterFactory(Provider<ElevatorCallModel> modelProvider, Provider<ElevatorCallView> viewProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider) {
		this.modelProvider = modelProvider;
		this.viewProvider = viewProvider;
		this.errorHandlerProvider = errorHandlerProvider;
		this.applicationProvider = applicationProvider;
	}

	@Override
	public RemoteCallElevatorPresenter get() {
		// All four providers are queried again on every call; nothing is kept between builds.
		return newInstance(modelProvider, viewProvider, errorHandlerProvider, applicationProvider);
	}

	public static RemoteCallElevatorPresenterFactory create(Provider<ElevatorCallModel> modelProvider, Provider<ElevatorCallView> viewProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider) {
		return new RemoteCallElevatorPresenterFactory(modelProvider, viewProvider, errorHandlerProvider, applicationProvider);
	}

	public static RemoteCallElevatorPresenter newInstance(Provider<ElevatorCallModel> modelProvider, Provider<ElevatorCallView> viewProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider) {
        // Only the model and view go through the constructor. The handler and the Application are
        // written afterwards, so the constructor body cannot use them.
        RemoteCallElevatorPresenter instance = new RemoteCallElevatorPresenter(modelProvider.get(), viewProvider.get());
        // Both injections finish before the presenter is returned. Their relative order does not
        // matter, since each sets a different field.
        RemoteCallElevatorPresenterInjector.injectErrorHandler(instance, errorHandlerProvider.get());
        RemoteCallElevatorPresenterInjector.injectApplication(instance, applicationProvider.get());
		return instance;
	}
}
