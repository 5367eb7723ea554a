/*
 * Writes the RxErrorHandler into the errorHandler field of an AuthorizationSuccessPresenter. Its
 * factory calls this right after construction.
 */
package app.di.presenter3;

import com.jalderia.bxj.key.mvp.presenter.AuthorizationSuccessPresenter;

import dagger.MembersInjector;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * <pre>
 *     desc   : AuthorizationSuccessPresenter 注入器
 * </pre>
 */
public final class AuthorizationSuccessPresenterInjector implements MembersInjector<AuthorizationSuccessPresenter> {
	public static void injectErrorHandler(AuthorizationSuccessPresenter instance, RxErrorHandler errorHandler) {
        instance.errorHandler = errorHandler;
	}

	/**
	 * The generic member-injection entry point throws, so the field can be set only through the
	 * static method above.
	 */
	@Override
	public void injectMembers(AuthorizationSuccessPresenter instance) {
        throw new UnsupportedOperationException();
	}

}
