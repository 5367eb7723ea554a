package app.injection;

import app.mvp.contract2.PropertyView;

import c.c.b.g.a.a_2;

import com.jalderia.bxj.base.mvp.ui.fragment.CloudKeyFragment;

/**
 * 云钥匙
 */
public interface CloudKeyComponent {
	void inject(CloudKeyFragment fragment);

	interface Builder {
		CloudKeyComponent.Builder appComponent(a_2 appComponent);

		CloudKeyComponent.Builder module(PropertyView view);

		CloudKeyComponent build();
	}
}
