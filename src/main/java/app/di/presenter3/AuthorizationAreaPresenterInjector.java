/*
 * Writes the RxErrorHandler into the errorHandler field of an AuthorizationAreaPresenter. Its
 * factory calls this right after construction.
 */
package app.di.presenter3;

import com.jalderia.bxj.key.mvp.presenter.AuthorizationAreaPresenter;

import dagger.MembersInjector;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * <pre>
 *     desc   : AuthorizationAreaPresenter 注入器
 * </pre>
 */
public final class AuthorizationAreaPresenterInjector implements MembersInjector<AuthorizationAreaPresenter> {
	public static void injectErrorHandler(AuthorizationAreaPresenter instance, RxErrorHandler errorHandler) {
        instance.errorHandler = errorHandler;
	}

	/**
	 * The generic entry point throws UnsupportedOperationException, so only the static method
	 * above sets the field.
	 */
	@Override
	public void injectMembers(AuthorizationAreaPresenter instance) {
        throw new UnsupportedOperationException();
	}

}
