/*
 * Wires the image selection screen. The Builder needs an AppComponent and a HomeView; build()
 * checks both, then initialize builds a cached model from the AppComponent's repository manager
 * alone and a cached presenter from model, view and RxErrorHandler. inject, called after build,
 * fetches the presenter and hands it to the activity.
 */
package app.home.di;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import app.di.model.SelImageModelFactory;
import app.di.presenter2.SelImagePresenterFactory;
import com.jess.arms.integration.IRepositoryManager;

import com.jalderia.bxj.home.mvp.model.SelImageModel;
import com.jalderia.bxj.home.mvp.presenter.SelImagePresenter;
import com.jalderia.bxj.home.mvp.ui.activity.selimage.SelImageActivity;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import home.mvp.contract.HomeView;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@SuppressWarnings({"unchecked"})
public final class DaggerSelImageComponent implements SelImageComponent {
  public DataManagerProvider dataManagerProvider;

  public Provider<SelImageModel>  modelProvider;

  // Carries the HomeView that the builder stores in its repository field.
  public Provider<HomeView> viewProvider;

  public RxErrorHandlerProvider rxErrorHandlerProvider;

  public Provider<SelImagePresenter> presenterProvider;

  // Reached from build() only after both builder values are known to be set.
  public DaggerSelImageComponent(Builder builder) {
    initialize(builder);
  }

  public static SelImageComponent.Builder builder() {
    return new Builder();
  }

  // The repository manager provider must exist before the model factory call, and the error
  // handler provider before the presenter call, because create takes their current values.
  public final void initialize(final Builder builder) {
	  this.dataManagerProvider = new DataManagerProvider(builder.appComponent);

    // Cached by DoubleCheck: first get() builds the model, later calls return it.
    this.modelProvider = DoubleCheck.provider(SelImageModelFactory.create(dataManagerProvider));
	    this.viewProvider = InstanceFactory.create(builder.repository);
	    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(builder.appComponent); 

    // Cached as well, so a component keeps one presenter across repeated inject calls; the raw
    // Provider cast drops the generic type, covered by the unchecked suppression.
    this.presenterProvider =
        DoubleCheck.provider(
        	SelImagePresenterFactory.create(
                    (Provider) modelProvider, 
              viewProvider, 
              rxErrorHandlerProvider));
  }

  @Override
  public void inject(SelImageActivity activity) {
    injectActivity(activity);
  }

  public final SelImageActivity injectActivity(SelImageActivity instance) {
    // The first call builds model and presenter, so AppComponent lookups occur here; the activity
    // itself is returned unchanged.
    BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider.get());
    return instance;
  }

  public static final class Builder implements SelImageComponent.Builder {
    public AppComponent appComponent;
    
    public HomeView repository;

    public Builder() {
    }


    @Override
    public Builder setComponent(AppComponent appComponent) {
      // Fails fast with NullPointerException on null, leaving build() to catch only setters never
      // called.
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
    
    @Override
    public Builder setView(HomeView view) {
    	this.repository = Preconditions.checkNotNull(view);
    	return this;
    }

    @Override
    public SelImageComponent build() {
      // Missing values throw IllegalStateException naming the type, before any provider is made.
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      if (repository == null) {
    	  throw new IllegalStateException(HomeView.class.getCanonicalName() + " must be set");
      }

      return new DaggerSelImageComponent(this);
    }
  }

  
  // Looks up the repository manager on every get() with no caching, and throws
  // NullPointerException with this message if it is null.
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

  
 
  
  // Fetches the error handler for the presenter from the AppComponent on each get().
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
