/*
 * Builds CloudKeyPresenter objects for the dependency graph. get() hands the four stored providers
 * to the static provideCloudKeyPresenter. That method takes the model and view from their
 * providers for the constructor, then sets the error handler and application through
 * CloudKeyPresenterMembersInjector's static setters. Nothing is cached, so every get() builds a
 * new presenter and calls get() once on each provider. create() only wraps the constructor, so
 * callers can build the factory without new.
 */
package app.di.presenter;

import android.app.Application;

import app.mvp.contract2.PropertyDataModel;
import app.mvp.contract2.PropertyView;

import com.jalderia.bxj.base.mvp.presenter.CloudKeyPresenter;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@SuppressWarnings("all")
public final class CloudKeyPresenterFactory implements Factory<CloudKeyPresenter> {
  public final Provider<PropertyDataModel> modelProvider;

  public final Provider<PropertyView> repositoryProvider;

  public final Provider<RxErrorHandler> errorHandlerProvider;

  public final Provider<Application> applicationProvider;

  public CloudKeyPresenterFactory(Provider<PropertyDataModel> modelProvider,
      Provider<PropertyView> repositoryProvider, Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider) {
    this.modelProvider = modelProvider;
    this.repositoryProvider = repositoryProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public CloudKeyPresenter get() {
    return provideCloudKeyPresenter(modelProvider, repositoryProvider, errorHandlerProvider, applicationProvider);
  }

  public static CloudKeyPresenterFactory create(Provider<PropertyDataModel> modelProvider,
      Provider<PropertyView> repositoryProvider, Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider) {
    return new CloudKeyPresenterFactory(modelProvider, repositoryProvider, errorHandlerProvider, applicationProvider);
  }

  public static CloudKeyPresenter provideCloudKeyPresenter(
      Provider<PropertyDataModel> modelProvider, Provider<PropertyView> repositoryProvider,
      Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider) {
    // The presenter is constructed first and its errorHandler and application fields are filled
    // only afterwards, so this factory has set neither value while the CloudKeyPresenter
    // constructor runs.
    CloudKeyPresenter instance = new CloudKeyPresenter(modelProvider.get(), repositoryProvider.get());
    CloudKeyPresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    CloudKeyPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }
}
