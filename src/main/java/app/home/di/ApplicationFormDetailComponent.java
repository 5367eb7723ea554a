/*
 * Declares the injector for ApplicationFormDetailActivity: its Builder takes a ReviewView and the
 * AppComponent, and build() returns a component whose inject(...) fills that activity.
 */
package app.home.di;

import com.jalderia.bxj.home.mvp.ui.activity.decorationreview.ApplicationFormDetailActivity;

import com.jess.arms.di.component.AppComponent;

import home.mvp.contract.ReviewView;

public interface ApplicationFormDetailComponent {
    void inject(ApplicationFormDetailActivity applicationFormDetailActivity);

    interface Builder {
        Builder setModule(ReviewView view);

        Builder setAppComponent(AppComponent appComponent);

        ApplicationFormDetailComponent build();
    }
}
