/*
 * Static field writers for MineAbnormalAttendancePresenter, called by
 * MineAbnormalAttendancePresenterFactory once the presenter exists. Each is a plain assignment
 * with no null check. Two of them write fields named differently from the method: injectDataCache
 * sets cacheHelper and injectConfigStore sets appManager.
 */
package app.mine.di3;

import android.app.Application;

import com.jess.arms.integration.AppManager;

import com.jalderia.bxj.mine.mvp.presenter.MineAbnormalAttendancePresenter;

import dagger.MembersInjector;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class MineAbnormalAttendancePresenterInjector implements
    MembersInjector<MineAbnormalAttendancePresenter> {
   /**
    * A null instance raises NullPointerException; a null handler is stored as is.
    */
   public static void injectErrorHandler(   MineAbnormalAttendancePresenter instance,
      RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

   public static void injectApplication(   MineAbnormalAttendancePresenter instance,
      Application application) {
    instance.application = application;
  }

   /**
    * The parameter type is fully qualified because MembersInjector here already names the imported dagger.MembersInjector.
    */
   public static void injectDataCache(   MineAbnormalAttendancePresenter instance,
      com.jess.arms.http.imageloader.ImageLoader dataCache) {
    instance.cacheHelper = dataCache;
  }

   public static void injectConfigStore(   MineAbnormalAttendancePresenter instance,
      AppManager configStore) {
    // Any existing appManager value is simply replaced.
    instance.appManager = configStore;
  }

    @Override public void injectMembers(MineAbnormalAttendancePresenter instance) { } // the factory writes the fields through the static methods
}
