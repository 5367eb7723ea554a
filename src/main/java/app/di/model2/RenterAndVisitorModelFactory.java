package app.di.model2;

import app.modules.base.integration.RepositoryManager;

import com.jalderia.bxj.key.mvp.model.RenterAndVisitorModel;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * <pre>
 *     desc   : RenterAndVisitorModel 工厂
 * </pre>
 */
public final class RenterAndVisitorModelFactory implements Factory<RenterAndVisitorModel> {
	/**
	 * The provider is kept rather than resolved, so the repository is fetched on each get(), not
	 * when the factory is built.
	 */
	public final Provider<RepositoryManager> repositoryProvider;

	public RenterAndVisitorModelFactory(Provider<RepositoryManager> repositoryProvider) {
		this.repositoryProvider = repositoryProvider;
	}

	@Override
	public RenterAndVisitorModel get() {
		// Every call builds a new model; nothing is cached here.
		return newInstance(repositoryProvider);
	}

	public static RenterAndVisitorModelFactory create(Provider<RepositoryManager> repositoryProvider) {
		return new RenterAndVisitorModelFactory(repositoryProvider);
	}

	/**
	 * Static so it can be called without a factory instance. The provider is read exactly once per
	 * call.
	 */
	public static RenterAndVisitorModel newInstance(Provider<RepositoryManager> repositoryProvider) {
        return new RenterAndVisitorModel(repositoryProvider.get());
	}
}
