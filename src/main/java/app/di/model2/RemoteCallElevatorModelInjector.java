/*
 * Writes the Gson and Application fields of a RemoteCallElevatorModel. Its factory calls these
 * methods immediately after constructing the model.
 */
package app.di.model2;

import android.app.Application;

import com.jalderia.bxj.key.mvp.model.RemoteCallElevatorModel;
import com.google.gson.Gson;

import dagger.MembersInjector;

/**
 * <pre>
 *     desc   : RemoteCallElevatorModel 注入器
 * </pre>
 */
public final class RemoteCallElevatorModelInjector implements MembersInjector<RemoteCallElevatorModel> {
	public static void injectGson(RemoteCallElevatorModel instance, Gson gson) {
        instance.gson = gson;
	}

	public static void injectApplication(RemoteCallElevatorModel instance, Application application) {
        instance.application = application;
	}

	/**
	 * The generic member-injection path throws UnsupportedOperationException, so these fields are
	 * set only through the two static methods above.
	 */
	@Override
	public void injectMembers(RemoteCallElevatorModel instance) {
        throw new UnsupportedOperationException();
	}

}
