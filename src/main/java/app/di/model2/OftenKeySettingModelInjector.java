/*
 * Writes the Gson and Application fields of an OftenKeySettingModel. Its factory calls these
 * methods right after construction.
 */
package app.di.model2;

import android.app.Application;

import com.jalderia.bxj.key.mvp.model.OftenKeySettingModel;
import com.google.gson.Gson;

import dagger.MembersInjector;

/**
 * <pre>
 *     desc   : OftenKeySettingModel 注入器
 * </pre>
 */
public final class OftenKeySettingModelInjector implements MembersInjector<OftenKeySettingModel> {
	public static void injectGson(OftenKeySettingModel instance, Gson gson) {
        instance.gson = gson;
	}

	public static void injectApplication(OftenKeySettingModel instance, Application application) {
        instance.application = application;
	}

	/**
	 * The generic member-injection entry point throws, so the fields can be set only through the
	 * two static methods above.
	 */
	@Override
	public void injectMembers(OftenKeySettingModel instance) {
        throw new UnsupportedOperationException();
	}

}
