package app.mine.di3;

import android.app.Application;

import c.c.b.i.f_2;

import com.jalderia.bxj.mine.mvp.presenter.MineAbnormalAttendancePresenter;

import d.b_2;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Field writers run after construction. Every written field must be public and non-final, since
 * the presenter is in another package.
 */
public final class MineAbnormalAttendancePresenterInjector implements
    b_2<MineAbnormalAttendancePresenter> {
   public static void injectErrorHandler(   MineAbnormalAttendancePresenter instance,
      RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

   public static void injectApplication(   MineAbnormalAttendancePresenter instance,
      Application application) {
    instance.application = application;
  }

   /**
    * The parameter type is fully qualified because b_2 here already names the imported d.b_2.
    */
   public static void injectDataCache(   MineAbnormalAttendancePresenter instance,
      c.c.b.h.f.b_2 dataCache) {
    instance.cacheHelper = dataCache;
  }

   public static void injectConfigStore(   MineAbnormalAttendancePresenter instance,
      f_2 configStore) {
    instance.rootView = configStore;
  }
}
