/*
 * Dagger factory that builds a new AuthorizationAreaModel on every request, handing it the
 * repository manager from the provider it holds.
 */
package app.di.model2;

import com.jess.arms.integration.IRepositoryManager;

import com.jalderia.bxj.key.mvp.model.AuthorizationAreaModel;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * <pre>
 *     desc   : AuthorizationAreaModel 工厂
 * </pre>
 */
public final class AuthorizationAreaModelFactory implements Factory<AuthorizationAreaModel> {
	public final Provider<IRepositoryManager> repositoryProvider;

	public AuthorizationAreaModelFactory(Provider<IRepositoryManager> repositoryProvider) {
		this.repositoryProvider = repositoryProvider;
	}

	@Override
	public AuthorizationAreaModel get() {
		// There is no caching here: every get() call constructs a fresh model.
		return newInstance(repositoryProvider);
	}

	public static AuthorizationAreaModelFactory create(Provider<IRepositoryManager> repositoryProvider) {
		return new AuthorizationAreaModelFactory(repositoryProvider);
	}

	public static AuthorizationAreaModel newInstance(Provider<IRepositoryManager> repositoryProvider) {
        // The provider is queried at build time, not when the factory is made, so it is asked
        // again for each model.
        return new AuthorizationAreaModel(repositoryProvider.get());
	}
}
