/*
 * Assembles dependencies for the resident audit detail screen. The Builder takes an AppComponent
 * and an OwnerApplyView2; build() rejects either one missing and then initialize wires providers.
 * Repository manager, Gson and Application are read from the AppComponent and feed a cached model,
 * which joins the view, the RxErrorHandler and the Application in a cached presenter. Calling
 * inject after build creates that presenter on first use and stores it in the activity.
 */
package app.home.di;

import android.app.Application;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import app.di.model.ResidentAuditDetailActivityModelFactory;
import app.di.presenter2.ResidentAuditDetailActivityPresenterFactory;
import com.jess.arms.integration.IRepositoryManager;

import com.jalderia.bxj.home.mvp.model.ResidentAuditDetailActivityModel;
import com.jalderia.bxj.home.mvp.presenter.ResidentAuditDetailActivityPresenter;
import com.jalderia.bxj.home.mvp.ui.activity.ResidentAuditDetailActivity;
import com.google.gson.Gson;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import home.mvp.contract.OwnerApplyView2;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@SuppressWarnings({"unchecked"})
public final class DaggerResidentAuditDetailComponent implements ResidentAuditDetailComponent {
  public ApplicationProvider applicationProvider;

  // Holds the OwnerApplyView2 that the builder keeps in its repository field; it is the
  // presenter's second argument.
  public Provider<OwnerApplyView2> viewProvider;

  public DataManagerProvider dataManagerProvider;

  public GsonProvider gsonProvider;

  public Provider<ResidentAuditDetailActivityModel>  modelProvider;

  public RxErrorHandlerProvider rxErrorHandlerProvider;

  public Provider<ResidentAuditDetailActivityPresenter> presenterProvider;

  // Called from build() only once both builder values have passed their null checks.
  public DaggerResidentAuditDetailComponent(Builder builder) {
    initialize(builder);
  }

  public static ResidentAuditDetailComponent.Builder builder() {
    return new Builder();
  }

  // The three lookup providers must be assigned before the model factory call, and the error
  // handler before the presenter call, since each create takes the fields' values at that moment.
  public final void initialize(final Builder builder) {
	  this.dataManagerProvider = new DataManagerProvider(builder.appComponent);
	  this.gsonProvider = new GsonProvider(builder.appComponent);
    this.applicationProvider = new ApplicationProvider(builder.appComponent);
    // Memoized through DoubleCheck: the model is created on the first get() and reused for the
    // life of this component.
    this.modelProvider = DoubleCheck.provider(ResidentAuditDetailActivityModelFactory.create(dataManagerProvider, gsonProvider, applicationProvider));
	    // Returns the same view instance from the builder on every get().
	    this.viewProvider = InstanceFactory.create(builder.repository);
	    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(builder.appComponent);

    // Memoized too, so one component yields one presenter however often inject runs. The raw
    // Provider cast strips the generic type for the factory; the class-level unchecked suppression
    // covers that.
    this.presenterProvider =
        DoubleCheck.provider(
        	ResidentAuditDetailActivityPresenterFactory.create(
                    (Provider) modelProvider, 
              viewProvider, 
              rxErrorHandlerProvider, this.applicationProvider));
  }

  @Override
  public void inject(ResidentAuditDetailActivity activity) {
    injectActivity(activity);
  }

  // Pulls the presenter, creating model and presenter on the first call, passes it through
  // BaseActivity_MembersInjector and returns the same activity.
  public final ResidentAuditDetailActivity injectActivity(ResidentAuditDetailActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider.get());
    return instance;
  }

  public static final class Builder implements ResidentAuditDetailComponent.Builder {
    public AppComponent appComponent;
    
    public OwnerApplyView2 repository;

    public Builder() {
    }


    @Override
    public Builder setComponent(AppComponent appComponent) {
      // Null is rejected immediately with NullPointerException, so only a never-called setter
      // leaves this unset at build().
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
    
    @Override
    public Builder setView(OwnerApplyView2 view) {
    	this.repository = Preconditions.checkNotNull(view);
    	return this;
    }

    @Override
    public ResidentAuditDetailComponent build() {
      // Each required value is checked in turn; a missing one throws IllegalStateException naming
      // its type, and no component is created.
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      if (repository == null) {
    	  throw new IllegalStateException(OwnerApplyView2.class.getCanonicalName() + " must be set");
      }

      return new DaggerResidentAuditDetailComponent(this);
    }
  }

  // Reads the Application from the AppComponent on every get(), without caching, and throws
  // NullPointerException with this message if it is null.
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

  
  // Follows the same uncached lookup, here for the repository manager used by the model factory.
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
  
 
  
  // Gives the presenter factory the AppComponent's error handler, fetched anew on each get().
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
