/*
 * Dagger factory that builds a new RemoteKeyOpenDoorModel on every request, passing it the
 * repository manager from the provider it holds.
 */
package app.di.model2;

import com.jess.arms.integration.IRepositoryManager;

import com.jalderia.bxj.key.mvp.model.RemoteKeyOpenDoorModel;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * <pre>
 *     desc   : RemoteKeyOpenDoorModel 工厂
 * </pre>
 */
public final class RemoteKeyOpenDoorModelFactory implements Factory<RemoteKeyOpenDoorModel> {
	public final Provider<IRepositoryManager> repositoryProvider;

	public RemoteKeyOpenDoorModelFactory(Provider<IRepositoryManager> repositoryProvider) {
		this.repositoryProvider = repositoryProvider;
	}

	@Override
	public RemoteKeyOpenDoorModel get() {
		// There is no caching: each get() call constructs a fresh model.
		return newInstance(repositoryProvider);
	}

	public static RemoteKeyOpenDoorModelFactory create(Provider<IRepositoryManager> repositoryProvider) {
		return new RemoteKeyOpenDoorModelFactory(repositoryProvider);
	}

	public static RemoteKeyOpenDoorModel newInstance(Provider<IRepositoryManager> repositoryProvider) {
        // The provider is read at build time rather than when the factory is created, so it is
        // queried again for every model.
        return new RemoteKeyOpenDoorModel(repositoryProvider.get());
	}
}
