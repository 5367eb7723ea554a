/*
 * Writes the error handler of a RemoteKeyOpenDoorPresenter into its rxErrorHandler field. Its
 * factory calls this after construction.
 */
package app.di.presenter3;

import com.jalderia.bxj.key.mvp.presenter.RemoteKeyOpenDoorPresenter;

import dagger.MembersInjector;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * <pre>
 *     desc   : RemoteKeyOpenDoorPresenter 注入器
 * </pre>
 */
public final class RemoteKeyOpenDoorPresenterInjector implements MembersInjector<RemoteKeyOpenDoorPresenter> {
	public static void injectErrorHandler(RemoteKeyOpenDoorPresenter instance, RxErrorHandler errorHandler) {
        instance.rxErrorHandler = errorHandler;
	}

	/**
	 * The generic entry point throws, so the field can be set only through the static method
	 * above.
	 */
	@Override
	public void injectMembers(RemoteKeyOpenDoorPresenter instance) {
        throw new UnsupportedOperationException();
	}

}
