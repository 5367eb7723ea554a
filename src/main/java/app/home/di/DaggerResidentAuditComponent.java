/*
 * Builds the object graph for the resident audit screen. A Builder collects the app-wide
 * AppComponent and an OwnerApplyView, and build() checks both before running initialize. That step
 * wraps the AppComponent's repository manager, Gson, Application and RxErrorHandler in small
 * providers, feeds the first three into a cached model provider, then passes model, view, error
 * handler and Application to a cached presenter provider. inject must come after build; it pulls
 * the presenter and hands it to the activity.
 */
package app.home.di;

import android.app.Application;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import app.di.model.ResidentAuditModelFactory;
import app.di.presenter2.ResidentAuditPresenterFactory;
import com.jess.arms.integration.IRepositoryManager;

import com.jalderia.bxj.home.mvp.model.ResidentAuditModel;
import com.jalderia.bxj.home.mvp.presenter.ResidentAuditPresenter;
import com.jalderia.bxj.home.mvp.ui.activity.ResidentAuditActivity;
import com.google.gson.Gson;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import home.mvp.contract.OwnerApplyView;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@SuppressWarnings({"unchecked"})
public final class DaggerResidentAuditComponent implements ResidentAuditComponent {
  public ApplicationProvider applicationProvider;

  // Wraps the OwnerApplyView set on the builder, not a repository; it becomes the presenter's
  // second argument.
  public Provider<OwnerApplyView> repositoryProvider;

  public DataManagerProvider dataManagerProvider;

  public GsonProvider gsonProvider;

  public Provider<ResidentAuditModel>  dynamicModelProvider;

  public RxErrorHandlerProvider rxErrorHandlerProvider;

  public Provider<ResidentAuditPresenter> dynamicPresenterProvider;

  // build() reaches this constructor only after both builder fields have been checked non-null.
  public DaggerResidentAuditComponent(Builder builder) {
    initialize(builder);
  }

  public static ResidentAuditComponent.Builder builder() {
    return new Builder();
  }

  // Order matters: every provider handed to a factory must already be assigned, because create
  // receives the field's current value, and a field read before assignment would pass null.
  public final void initialize(final Builder builder) {
	  this.dataManagerProvider = new DataManagerProvider(builder.appComponent);
	  this.gsonProvider = new GsonProvider(builder.appComponent);
    this.applicationProvider = new ApplicationProvider(builder.appComponent);
    // DoubleCheck memoizes the factory, so the first get() builds the model and every later get()
    // on this component returns that same instance.
    this.dynamicModelProvider = DoubleCheck.provider(ResidentAuditModelFactory.create(dataManagerProvider, gsonProvider, applicationProvider));
	    // InstanceFactory hands back the very view object held by the builder on each get().
	    this.repositoryProvider = InstanceFactory.create(builder.repository);
	    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(builder.appComponent);

    // Also memoized, so repeated inject calls on one component share one presenter while each new
    // component builds its own. The raw Provider cast drops the generic type for the factory call;
    // the class-level unchecked suppression covers it.
    this.dynamicPresenterProvider =
        DoubleCheck.provider(
        	ResidentAuditPresenterFactory.create(
                    (Provider) dynamicModelProvider, 
              repositoryProvider, 
              rxErrorHandlerProvider, this.applicationProvider));
  }

  @Override
  public void inject(ResidentAuditActivity activity) {
    injectActivity(activity);
  }

  // Hands the presenter over through BaseActivity_MembersInjector and returns the same activity it was given.
  public final ResidentAuditActivity injectActivity(ResidentAuditActivity instance) {
    // The first call here triggers creation of model and presenter, so the AppComponent lookups
    // happen at injection time, not at build time.
    BaseActivity_MembersInjector.injectMPresenter(instance, dynamicPresenterProvider.get());
    return instance;
  }

  public static final class Builder implements ResidentAuditComponent.Builder {
    public AppComponent appComponent;
    
    public OwnerApplyView repository;

    public Builder() {
    }


    @Override
    public Builder setComponent(AppComponent appComponent) {
      // A null argument fails at once with NullPointerException, so build() only sees a missing
      // value when this setter was never called.
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
    
    @Override
    public Builder setView(OwnerApplyView view) {
    	this.repository = Preconditions.checkNotNull(view);
    	return this;
    }

    @Override
    public ResidentAuditComponent build() {
      // Both values are required; a missing one fails here, naming its type in the message, before
      // any provider exists.
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      if (repository == null) {
    	  throw new IllegalStateException(OwnerApplyView.class.getCanonicalName() + " must be set");
      }

      return new DaggerResidentAuditComponent(this);
    }
  }

  // Asks the AppComponent afresh on every get() with no caching of its own; a null result throws
  // NullPointerException with the given message.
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

  
  // Same lookup pattern as ApplicationProvider, for the repository manager the model factory
  // needs.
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
  
 
  
  // Supplies the error handler to the presenter factory, re-read from the AppComponent on each
  // get().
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
