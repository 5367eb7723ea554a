/*
 * Writes the RxErrorHandler and Application fields of an OftenKeySettingPresenter. Its factory
 * calls both methods right after construction.
 */
package app.di.presenter3;

import android.app.Application;

import com.jalderia.bxj.key.mvp.presenter.OftenKeySettingPresenter;

import dagger.MembersInjector;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * <pre>
 *     desc   : OftenKeySettingPresenter 注入器
 * </pre>
 */
public final class OftenKeySettingPresenterInjector implements MembersInjector<OftenKeySettingPresenter> {
	public static void injectErrorHandler(OftenKeySettingPresenter instance, RxErrorHandler errorHandler) {
        instance.errorHandler = errorHandler;
	}

	public static void injectApplication(OftenKeySettingPresenter instance, Application application) {
        instance.application = application;
	}

	/**
	 * The generic entry point throws UnsupportedOperationException, so these fields are set only
	 * through the static methods above.
	 */
	@Override
	public void injectMembers(OftenKeySettingPresenter instance) {
        throw new UnsupportedOperationException();
	}

}
