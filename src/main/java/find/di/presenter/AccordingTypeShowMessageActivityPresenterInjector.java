/*
 * Writes dependencies straight into fields of AccordingTypeShowMessageActivityPresenter through
 * static setters, which the presenter factory calls after construction. The direct assignments
 * compile only because those fields are visible from this package.
 */
package find.di.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import com.jalderia.bxj.find.mvp.presenter.AccordingTypeShowMessageActivityPresenter;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class AccordingTypeShowMessageActivityPresenterInjector implements dagger.MembersInjector<AccordingTypeShowMessageActivityPresenter> {
  public static void injectErrorHandler(AccordingTypeShowMessageActivityPresenter instance,
      RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  public static void injectApplication(AccordingTypeShowMessageActivityPresenter instance,
      Application application) {
    instance.application = application;
  }

  /**
   * Stores the ImageLoader in the presenter's resourceCache field, replacing any earlier value
   * without a null check.
   */
  public static void injectRepository(AccordingTypeShowMessageActivityPresenter instance,
      ImageLoader repository) {
    instance.resourceCache = repository;
  }

  /**
   * Stores the AppManager in the presenter's userInfoCache field, also without a null check.
   */
  public static void injectAppManager(AccordingTypeShowMessageActivityPresenter instance,
      AppManager appManager) {
    instance.userInfoCache = appManager;
  }

    @Override public void injectMembers(AccordingTypeShowMessageActivityPresenter instance) { } // the factory writes the fields through the static methods
}
