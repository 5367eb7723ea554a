package app.elevator.call.presenter;

import com.jalderia.bxj.home.mvp.presenter.SelImagePresenter;

import dagger.MembersInjector;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * injectMembers is empty; errorHandler is the only field set, and only through injectErrorHandler.
 */
public final class SelImagePresenter_MembersInjector implements MembersInjector<SelImagePresenter> {
  @Override
  public void injectMembers(SelImagePresenter instance) {
    // Fields are set by the factory through the static method below.
  }

  public static void injectErrorHandler(SelImagePresenter instance, RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }
}
