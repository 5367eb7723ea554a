/*
 * Dagger factory for RemoteCallElevatorModel. It constructs the model with the repository manager,
 * then sets the model's Gson and Application fields through RemoteCallElevatorModelInjector. Each
 * get() call repeats this and returns a new model.
 */
package app.di.model2;

import android.app.Application;

import com.jess.arms.integration.IRepositoryManager;

import com.jalderia.bxj.key.mvp.model.RemoteCallElevatorModel;
import com.google.gson.Gson;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * <pre>
 *     desc   : RemoteCallElevatorModel 工厂
 * </pre>
 */
public final class RemoteCallElevatorModelFactory implements Factory<RemoteCallElevatorModel> {
	public final Provider<IRepositoryManager> repositoryProvider;
	public final Provider<Gson> gsonProvider;
	public final Provider<Application> applicationProvider;

	public RemoteCallElevatorModelFactory(Provider<IRepositoryManager> repositoryProvider, Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
		this.repositoryProvider = repositoryProvider;
		this.gsonProvider = gsonProvider;
		this.applicationProvider = applicationProvider;
	}

	@Override
	public RemoteCallElevatorModel get() {
		// All three providers are queried again on every call; no instance is kept between builds.
		return newInstance(repositoryProvider, gsonProvider, applicationProvider);
	}

	public static RemoteCallElevatorModelFactory create(Provider<IRepositoryManager> repositoryProvider, Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
		return new RemoteCallElevatorModelFactory(repositoryProvider, gsonProvider, applicationProvider);
	}

	public static RemoteCallElevatorModel newInstance(Provider<IRepositoryManager> repositoryProvider, Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        // Only the repository manager is a constructor argument, so gson and application are not
        // yet injected while the constructor runs and cannot be used there.
        RemoteCallElevatorModel instance = new RemoteCallElevatorModel(repositoryProvider.get());
        // Field injection happens after construction. The two calls are independent of each
        // other's order, because each sets its own field.
        RemoteCallElevatorModelInjector.injectGson(instance, gsonProvider.get());
        RemoteCallElevatorModelInjector.injectApplication(instance, applicationProvider.get());
		return instance;
	}
}
