/*
 * Fills mErrorHandler and mApplication on an existing RetrievePasswordPresenter. injectMembers
 * fetches both values anew on each call and passes them to the static setters.
 * RetrievePasswordPresenterFactory also calls those setters right after construction.
 */
package app.di.presenter;

import android.app.Application;

import com.jalderia.bxj.base.mvp.presenter.RetrievePasswordPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class RetrievePasswordPresenterMembersInjector implements MembersInjector<RetrievePasswordPresenter> {
  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  public RetrievePasswordPresenterMembersInjector(Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider) {
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public void injectMembers(RetrievePasswordPresenter instance) {
    injectErrorHandler(instance, mErrorHandlerProvider.get());
    injectApplication(instance, mApplicationProvider.get());
  }

  public static void injectErrorHandler(RetrievePasswordPresenter instance, RxErrorHandler errorHandler) {
    instance.mErrorHandler = errorHandler;
  }

  public static void injectApplication(RetrievePasswordPresenter instance, Application application) {
    // Needs mApplication to be public on the presenter, since this class lives in a different
    // package.
    instance.mApplication = application;
  }
}
