/*
 * Builds the dependency graph for the send work order screen. A Builder typed as
 * WorkOrderComponentBuilder collects an AppComponent and a WorkOrderView; build() validates both
 * and initialize wires providers. The repository manager, Gson and Application from the
 * AppComponent feed a cached model, which, with the view, RxErrorHandler and Application, feeds a
 * cached SnedWorkOrderPresenter. inject must follow build; it obtains the presenter and sets it on
 * the activity.
 */
package app.home.di;

import android.app.Application;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import app.di.model.SendWorkOrderModelFactory;
import app.di.presenter2.SnedWorkOrderPresenterFactory;
import com.jess.arms.integration.IRepositoryManager;

import com.jalderia.bxj.home.mvp.model.SendWorkOrderModel;
import com.jalderia.bxj.home.mvp.presenter.SnedWorkOrderPresenter;
import com.jalderia.bxj.home.mvp.ui.activity.workorder.SendWorkOrderActivity;
import com.google.gson.Gson;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import home.mvp.contract.WorkOrderView;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@SuppressWarnings({"unchecked"})
public final class DaggerSendWorkOrderComponent implements SendWorkOrderComponent {
  public ApplicationProvider applicationProvider;

  // Wraps the WorkOrderView stored in the builder's repository field; it is passed second to the
  // presenter factory.
  public Provider<WorkOrderView> viewProvider;

  public DataManagerProvider dataManagerProvider;

  public GsonProvider gsonProvider;

  public Provider<SendWorkOrderModel>  modelProvider;

  public RxErrorHandlerProvider rxErrorHandlerProvider;

  public Provider<SnedWorkOrderPresenter> presenterProvider;

  // build() calls this only after confirming both builder fields are non-null.
  public DaggerSendWorkOrderComponent(Builder builder) {
    initialize(builder);
  }

  public static SendWorkOrderComponent.WorkOrderComponentBuilder builder() {
    return new Builder();
  }

  // Every provider a factory receives is assigned before that factory's create call, because
  // create captures the field values present at that moment.
  public final void initialize(final Builder builder) {
	  this.dataManagerProvider = new DataManagerProvider(builder.appComponent);
	  this.gsonProvider = new GsonProvider(builder.appComponent);
    this.applicationProvider = new ApplicationProvider(builder.appComponent);
    // DoubleCheck memoizes the model so the first get() builds it and later calls on this
    // component reuse it.
    this.modelProvider = DoubleCheck.provider(SendWorkOrderModelFactory.create(dataManagerProvider, gsonProvider, applicationProvider));
	    // get() always returns the same view object the builder received.
	    this.viewProvider = InstanceFactory.create(builder.repository);
	    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(builder.appComponent);

    // Memoized, so repeated inject calls on one component share a presenter; the raw Provider cast
    // drops the generic type, under the class-level unchecked suppression.
    this.presenterProvider =
        DoubleCheck.provider(
        		SnedWorkOrderPresenterFactory.create(
                    (Provider) modelProvider, 
              viewProvider, 
              rxErrorHandlerProvider, this.applicationProvider));
  }

  @Override
  public void inject(SendWorkOrderActivity activity) {
    injectActivity(activity);
  }

  // Gives the presenter to the activity through BaseActivity_MembersInjector and returns the activity
  // unchanged.
  public final SendWorkOrderActivity injectActivity(SendWorkOrderActivity instance) {
    // The first get() triggers model and presenter creation, so the AppComponent lookups run at
    // this point.
    BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider.get());
    return instance;
  }

  public static final class Builder implements SendWorkOrderComponent.WorkOrderComponentBuilder {
    public AppComponent appComponent;
    
    public WorkOrderView repository;

    public Builder() {
    }


    @Override
    public Builder setComponent(AppComponent appComponent) {
      // Rejects null immediately with NullPointerException; build() then only sees values never
      // set.
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
    
    @Override
    public Builder setView(WorkOrderView view) {
    	this.repository = Preconditions.checkNotNull(view);
    	return this;
    }

    @Override
    public SendWorkOrderComponent build() {
      // Both values are required; a missing one throws IllegalStateException with its type name
      // and no component is built.
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      if (repository == null) {
    	  throw new IllegalStateException(WorkOrderView.class.getCanonicalName() + " must be set");
      }

      return new DaggerSendWorkOrderComponent(this);
    }
  }

  // Queries the AppComponent for the Application on every get() without caching; a null result
  // throws NullPointerException with this message.
  public static class ApplicationProvider implements Provider<Application> {
    public final AppComponent appComponent;

    public ApplicationProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Application get() {
      return Preconditions.checkNotNull(
          appComponent.application(), "Cannot return null from a non-@Nullable component method");
    }
  }

  
  // Same uncached lookup pattern, for the repository manager handed to the model factory.
  public static class DataManagerProvider implements Provider<IRepositoryManager> {
	    public final AppComponent appComponent;

	    public DataManagerProvider(AppComponent appComponent) {
	      this.appComponent = appComponent;
	    }

	    @Override
	    public IRepositoryManager get() {
	      return Preconditions.checkNotNull(
	    		  appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
	    }
	  }

  // Provides the AppComponent's Gson to the model factory, re-fetched on each get().
  public static class GsonProvider implements Provider<Gson> {
	    public final AppComponent appComponent;

	    public GsonProvider(AppComponent appComponent) {
	      this.appComponent = appComponent;
	    }

	    @Override
	    public Gson get() {
	      return Preconditions.checkNotNull(
	          appComponent.gson(), "Cannot return null from a non-@Nullable component method");
	    }
	  }
  
 
  
  // Supplies the error handler to the presenter factory, looked up anew on each get().
  public static class RxErrorHandlerProvider implements Provider<RxErrorHandler> {
	    public final AppComponent appComponent;

	    public RxErrorHandlerProvider(AppComponent appComponent) {
	      this.appComponent = appComponent;
	    }

	    @Override
	    public RxErrorHandler get() {
	      return Preconditions.checkNotNull(
	          appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
	    }
	  }
}
