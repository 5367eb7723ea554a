/*
 * Dagger factory that builds a new AuthorizationSuccessModel on every request, handing it the
 * repository manager from the provider it holds.
 */
package app.di.model2;

import com.jess.arms.integration.IRepositoryManager;

import com.jalderia.bxj.key.mvp.model.AuthorizationSuccessModel;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * <pre>
 *     desc   : AuthorizationSuccessModel 工厂
 * </pre>
 */
public final class AuthorizationSuccessModelFactory implements Factory<AuthorizationSuccessModel> {
	public final Provider<IRepositoryManager> repositoryProvider;

	public AuthorizationSuccessModelFactory(Provider<IRepositoryManager> repositoryProvider) {
		this.repositoryProvider = repositoryProvider;
	}

	@Override
	public AuthorizationSuccessModel get() {
		// There is no caching here: each get() call constructs a fresh model.
		return newInstance(repositoryProvider);
	}

	public static AuthorizationSuccessModelFactory create(Provider<IRepositoryManager> repositoryProvider) {
		return new AuthorizationSuccessModelFactory(repositoryProvider);
	}

	public static AuthorizationSuccessModel newInstance(Provider<IRepositoryManager> repositoryProvider) {
        // The provider is queried at build time rather than when the factory is created, so it is
        // asked again for every model built.
        return new AuthorizationSuccessModel(repositoryProvider.get());
	}
}
