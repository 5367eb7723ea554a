/*
 * Assigns HomePresenter's mErrorHandler directly; HomePresenterFactory calls injectErrorHandler
 * after construction, while injectMembers does nothing.
 */
package app.di.presenter;

import com.jalderia.bxj.base.mvp.presenter.HomePresenter;

import dagger.MembersInjector;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@SuppressWarnings("all")
public final class HomePresenterMembersInjector implements MembersInjector<HomePresenter> {
  @Override
  public void injectMembers(HomePresenter instance) {
  }

  public static void injectErrorHandler(HomePresenter instance, RxErrorHandler errorHandler) {
    instance.mErrorHandler = errorHandler;
  }
}
