/*
 * Injection contract for the complaint list screen: the builder needs the app component and a
 * ComplaintListView, and build() produces what injects ComplaintAdviceActivity with its
 * dependencies.
 */
package app.home.di;

import com.jess.arms.di.component.AppComponent;

import com.jalderia.bxj.home.mvp.ui.activity.complaintadvice.ComplaintAdviceActivity;

import home.mvp.contract.ComplaintListView;

public interface ComplaintAdviceComponent {
	
	void inject(ComplaintAdviceActivity activity);
	
	interface Builder {
		Builder appComponent(AppComponent appComponent);
		
		Builder view(ComplaintListView view);
		
		ComplaintAdviceComponent	build();
	}
}
