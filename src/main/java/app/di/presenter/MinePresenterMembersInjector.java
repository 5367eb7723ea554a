/*
 * Sets MinePresenter's mErrorHandler field on an already built instance. This happens either
 * through injectMembers, which fetches a fresh RxErrorHandler each call, or through the static
 * injectErrorHandler that MinePresenterFactory calls.
 */
package app.di.presenter;

import com.jalderia.bxj.base.mvp.presenter.MinePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class MinePresenterMembersInjector implements MembersInjector<MinePresenter> {
  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  public MinePresenterMembersInjector(Provider<RxErrorHandler> mErrorHandlerProvider) {
    this.mErrorHandlerProvider = mErrorHandlerProvider;
  }

  @Override
  public void injectMembers(MinePresenter instance) {
    injectErrorHandler(instance, mErrorHandlerProvider.get());
  }

  public static void injectErrorHandler(MinePresenter instance, RxErrorHandler errorHandler) {
    // The field is mErrorHandler here, unlike the name most presenters in this package use;
    // renaming it on the presenter requires changing this assignment.
    instance.mErrorHandler = errorHandler;
  }
}
