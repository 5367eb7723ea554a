/*
 * Dagger factory for OftenKeySettingPresenter. It takes a KeyManagementModel and a
 * KeyManagementView for the constructor, then sets the RxErrorHandler and the Application through
 * OftenKeySettingPresenterInjector. Each get() call runs this sequence and returns a new
 * presenter.
 */
package app.di.presenter3;

import android.app.Application;

import app.key.contract.KeyManagementModel;
import app.key.contract.KeyManagementView;

import com.jalderia.bxj.key.mvp.presenter.OftenKeySettingPresenter;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * <pre>
 *     desc   : OftenKeySettingPresenter 工厂
 * </pre>
 */
public final class OftenKeySettingPresenterFactory implements Factory<OftenKeySettingPresenter> {
	public final Provider<KeyManagementModel> modelProvider;
	public final Provider<KeyManagementView> viewProvider;
	public final Provider<RxErrorHandler> errorHandlerProvider;
	public final Provider<Application> applicationProvider;

	public OftenKeySettingPresenterFactory(Provider<KeyManagementModel> modelProvider, Provider<KeyManagementView> viewProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider) {
		this.modelProvider = modelProvider;
		this.viewProvider = viewProvider;
		this.errorHandlerProvider = errorHandlerProvider;
		this.applicationProvider = applicationProvider;
	}

	@Override
	public OftenKeySettingPresenter get() {
		// The four providers are queried anew on each call; no presenter is cached.
		return newInstance(modelProvider, viewProvider, errorHandlerProvider, applicationProvider);
	}

	public static OftenKeySettingPresenterFactory create(Provider<KeyManagementModel> modelProvider, Provider<KeyManagementView> viewProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider) {
		return new OftenKeySettingPresenterFactory(modelProvider, viewProvider, errorHandlerProvider, applicationProvider);
	}

	public static OftenKeySettingPresenter newInstance(Provider<KeyManagementModel> modelProvider, Provider<KeyManagementView> viewProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider) {
        // Only the model and view are constructor arguments. The error handler and the Application
        // are injected afterwards, so neither is available while the constructor runs.
        OftenKeySettingPresenter instance = new OftenKeySettingPresenter(modelProvider.get(), viewProvider.get());
        // Both injections complete before the instance is returned. The two are independent of
        // each other's order, because each writes its own field.
        OftenKeySettingPresenterInjector.injectErrorHandler(instance, errorHandlerProvider.get());
        OftenKeySettingPresenterInjector.injectApplication(instance, applicationProvider.get());
		return instance;
	}
}
