/*
 * Injection contract for CloudKeyFragment, built from the AppComponent plus a PropertyView, whose
 * inject fills the fragment's dependencies.
 */
package app.injection;

import app.mvp.contract2.PropertyView;

import com.jess.arms.di.component.AppComponent;

import com.jalderia.bxj.base.mvp.ui.fragment.CloudKeyFragment;

/**
 * 云钥匙
 */
public interface CloudKeyComponent {
	void inject(CloudKeyFragment fragment);

	interface Builder {
		CloudKeyComponent.Builder appComponent(AppComponent appComponent);

		CloudKeyComponent.Builder module(PropertyView view);

		CloudKeyComponent build();
	}
}
