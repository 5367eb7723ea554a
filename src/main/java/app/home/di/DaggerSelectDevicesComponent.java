/*
 * Supplies dependencies to the device selection screen. Its Builder gathers an AppComponent and an
 * OwnerDeviceView; build() insists on both and initialize creates a cached model fed only by the
 * repository manager, then a cached presenter from model, view and RxErrorHandler. After build,
 * inject fetches that presenter and passes it to the activity.
 */
package app.home.di;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import app.di.model.SelectDevicesModelFactory;
import app.di.presenter2.SelectDevicesPresenterFactory;
import com.jess.arms.integration.IRepositoryManager;

import com.jalderia.bxj.home.mvp.model.SelectDevicesModel;
import com.jalderia.bxj.home.mvp.presenter.SelectDevicesPresenter;
import com.jalderia.bxj.home.mvp.ui.activity.household.SelectDevicesActivity;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import home.mvp.contract.OwnerDeviceView;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@SuppressWarnings({"unchecked"})
public final class DaggerSelectDevicesComponent implements SelectDevicesComponent {
	public DataManagerProvider dataManagerProvider;

	public Provider<SelectDevicesModel>  modelProvider;

	// Wraps the OwnerDeviceView kept in the builder's repository field.
	public Provider<OwnerDeviceView> viewProvider;

	public RxErrorHandlerProvider rxErrorHandlerProvider;

	public Provider<SelectDevicesPresenter> presenterProvider;

	// Only reached through build() once both builder values are set.
	public DaggerSelectDevicesComponent(Builder builder) {
		initialize(builder);
	}

	public static SelectDevicesComponent.Builder builder() {
		return new Builder();
	}

	// Providers used by a factory are assigned first, since each create reads the fields as they
	// stand at that call.
	public final void initialize(final Builder builder) {
		this.dataManagerProvider = new DataManagerProvider(builder.appComponent);

		// DoubleCheck caches the model: built on the first get(), then reused by this component.
		this.modelProvider = DoubleCheck.provider(SelectDevicesModelFactory.create(dataManagerProvider));
		// Each get() returns the exact view instance passed to the builder.
		this.viewProvider = InstanceFactory.create(builder.repository);
		this.rxErrorHandlerProvider = new RxErrorHandlerProvider(builder.appComponent);

		// One presenter per component, however many inject calls; the raw Provider cast removes
		// the generic type and the unchecked suppression covers it.
		this.presenterProvider = DoubleCheck.provider(SelectDevicesPresenterFactory.create((Provider) modelProvider, viewProvider,
				rxErrorHandlerProvider));
	}

	@Override
	public void inject(SelectDevicesActivity activity) {
		injectActivity(activity);
	}

	// Returns the same activity after BaseActivity_MembersInjector receives the presenter.
	public final SelectDevicesActivity injectActivity(SelectDevicesActivity instance) {
		// Model and presenter are created on this first get(), not when the component is built.
		BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider.get());
		return instance;
	}

	public static final class Builder implements SelectDevicesComponent.Builder {
		public AppComponent appComponent;

		public OwnerDeviceView repository;

		public Builder() {
		}


		@Override
		public Builder setComponent(AppComponent appComponent) {
			// A null here throws NullPointerException right away, so build() only catches setters
			// that were skipped.
			this.appComponent = Preconditions.checkNotNull(appComponent);
			return this;
		}

		@Override
		public Builder setView(OwnerDeviceView view) {
			this.repository = Preconditions.checkNotNull(view);
			return this;
		}

		@Override
		public SelectDevicesComponent build() {
			// A missing value stops construction with IllegalStateException naming its type.
			if (appComponent == null) {
				throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
			}
			if (repository == null) {
				throw new IllegalStateException(OwnerDeviceView.class.getCanonicalName() + " must be set");
			}

			return new DaggerSelectDevicesComponent(this);
		}
	}

	// Resolves the repository manager from the AppComponent on every get(), uncached; null throws
	// NullPointerException with this message.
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


	// Same per-call lookup, for the error handler the presenter receives.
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
