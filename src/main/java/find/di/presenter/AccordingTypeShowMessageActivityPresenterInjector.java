package find.di.presenter;

import android.app.Application;

import c.c.b.h.f.b_2;
import c.c.b.i.f_2;

import com.jalderia.bxj.find.mvp.presenter.AccordingTypeShowMessageActivityPresenter;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Static setters that assign presenter fields directly, with no null check. The presenter lives in
 * another package, so these fields must stay public.
 */
public final class AccordingTypeShowMessageActivityPresenterInjector implements d.b_2<AccordingTypeShowMessageActivityPresenter> {
  public static void injectErrorHandler(AccordingTypeShowMessageActivityPresenter instance,
      RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  public static void injectApplication(AccordingTypeShowMessageActivityPresenter instance,
      Application application) {
    instance.application = application;
  }

  /**
   * The value lands in resourceCache.
   */
  public static void injectRepository(AccordingTypeShowMessageActivityPresenter instance,
      b_2 repository) {
    instance.resourceCache = repository;
  }

  public static void injectAppManager(AccordingTypeShowMessageActivityPresenter instance,
      f_2 appManager) {
    instance.userInfoCache = appManager;
  }
}
