/*
 * Writes the RxErrorHandler into the errorHandler field of a RenterAndVisitorPresenter. Its
 * factory calls this right after construction.
 */
package app.di.presenter3;

import com.jalderia.bxj.key.mvp.presenter.RenterAndVisitorPresenter;

import dagger.MembersInjector;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * <pre>
 *     desc   : RenterAndVisitorPresenter 注入器
 * </pre>
 */
public final class RenterAndVisitorPresenterInjector implements MembersInjector<RenterAndVisitorPresenter> {
	public static void injectErrorHandler(RenterAndVisitorPresenter instance, RxErrorHandler errorHandler) {
        instance.errorHandler = errorHandler;
	}

	/**
	 * The generic member-injection entry point throws, so the field is set only through the static
	 * method above.
	 */
	@Override
	public void injectMembers(RenterAndVisitorPresenter instance) {
        throw new UnsupportedOperationException();
	}

}
