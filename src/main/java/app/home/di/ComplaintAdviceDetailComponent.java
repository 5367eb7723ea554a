/*
 * Injection contract for the complaint detail screen; its builder takes the app component and a
 * ComplaintAdviceView, then build() returns the injector for ComplaintAdviceDetailActivity and its
 * dependencies.
 */
package app.home.di;

import com.jess.arms.di.component.AppComponent;

import com.jalderia.bxj.home.mvp.ui.activity.complaintadvice.ComplaintAdviceDetailActivity;

import home.mvp.contract.ComplaintAdviceView;

public interface ComplaintAdviceDetailComponent {
	void inject(ComplaintAdviceDetailActivity activity);

	interface Builder {
		Builder appComponent(AppComponent appComponent);

		Builder view(ComplaintAdviceView view);

		ComplaintAdviceDetailComponent build();
	}
}
