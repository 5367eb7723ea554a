/*
 * Dagger factory for OftenKeySettingModel. It constructs the model with the repository manager,
 * then sets the model's Gson and Application fields through OftenKeySettingModelInjector. Each
 * get() call repeats the whole sequence and returns a new model.
 */
package app.di.model2;

import android.app.Application;

import com.jess.arms.integration.IRepositoryManager;

import com.jalderia.bxj.key.mvp.model.OftenKeySettingModel;
import com.google.gson.Gson;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * <pre>
 *     desc   : OftenKeySettingModel 工厂
 * </pre>
 */
public final class OftenKeySettingModelFactory implements Factory<OftenKeySettingModel> {
	public final Provider<IRepositoryManager> repositoryProvider;
	public final Provider<Gson> gsonProvider;
	public final Provider<Application> applicationProvider;

	public OftenKeySettingModelFactory(Provider<IRepositoryManager> repositoryProvider, Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
		this.repositoryProvider = repositoryProvider;
		this.gsonProvider = gsonProvider;
		this.applicationProvider = applicationProvider;
	}

	@Override
	public OftenKeySettingModel get() {
		// All three providers are queried again on every call; nothing is cached between builds.
		return newInstance(repositoryProvider, gsonProvider, applicationProvider);
	}

	public static OftenKeySettingModelFactory create(Provider<IRepositoryManager> repositoryProvider, Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
		return new OftenKeySettingModelFactory(repositoryProvider, gsonProvider, applicationProvider);
	}

	public static OftenKeySettingModel newInstance(Provider<IRepositoryManager> repositoryProvider, Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        // Only the repository manager goes through the constructor, so gson and application are
        // not yet injected while the constructor runs and must not be relied on there.
        OftenKeySettingModel instance = new OftenKeySettingModel(repositoryProvider.get());
        // Field injection follows construction. The order of these two calls does not matter,
        // since each sets a separate field.
        OftenKeySettingModelInjector.injectGson(instance, gsonProvider.get());
        OftenKeySettingModelInjector.injectApplication(instance, applicationProvider.get());
		return instance;
	}
}
