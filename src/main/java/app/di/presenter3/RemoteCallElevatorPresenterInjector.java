/*
 * Writes the error handler and Application fields of a RemoteCallElevatorPresenter. Its factory
 * calls both methods right after construction.
 */
package app.di.presenter3;

import android.app.Application;

import com.jalderia.bxj.key.mvp.presenter.RemoteCallElevatorPresenter;

import dagger.MembersInjector;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * <pre>
 *     desc   : RemoteCallElevatorPresenter 注入器
 * </pre>
 */
public final class RemoteCallElevatorPresenterInjector implements MembersInjector<RemoteCallElevatorPresenter> {
	/**
	 * In this presenter the target field is named rxErrorHandler, not errorHandler as in the other
	 * presenters.
	 */
	public static void injectErrorHandler(RemoteCallElevatorPresenter instance, RxErrorHandler errorHandler) {
        instance.rxErrorHandler = errorHandler;
	}

	public static void injectApplication(RemoteCallElevatorPresenter instance, Application application) {
        instance.application = application;
	}

	/**
	 * The generic entry point throws UnsupportedOperationException, so the fields can be set only
	 * through the static methods above.
	 */
	@Override
	public void injectMembers(RemoteCallElevatorPresenter instance) {
        throw new UnsupportedOperationException();
	}

}
