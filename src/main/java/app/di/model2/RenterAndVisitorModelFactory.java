/*
 * Dagger factory that builds a new RenterAndVisitorModel on every request, passing in the
 * repository manager from the held provider.
 */
package app.di.model2;

import com.jess.arms.integration.IRepositoryManager;

import com.jalderia.bxj.key.mvp.model.RenterAndVisitorModel;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * <pre>
 *     desc   : RenterAndVisitorModel 工厂
 * </pre>
 */
public final class RenterAndVisitorModelFactory implements Factory<RenterAndVisitorModel> {
	public final Provider<IRepositoryManager> repositoryProvider;

	public RenterAndVisitorModelFactory(Provider<IRepositoryManager> repositoryProvider) {
		this.repositoryProvider = repositoryProvider;
	}

	@Override
	public RenterAndVisitorModel get() {
		// There is no caching: every get() call builds a fresh model.
		return newInstance(repositoryProvider);
	}

	public static RenterAndVisitorModelFactory create(Provider<IRepositoryManager> repositoryProvider) {
		return new RenterAndVisitorModelFactory(repositoryProvider);
	}

	public static RenterAndVisitorModel newInstance(Provider<IRepositoryManager> repositoryProvider) {
        // The provider is read when the model is built, not when the factory is created, so it is
        // queried once per model.
        return new RenterAndVisitorModel(repositoryProvider.get());
	}
}
