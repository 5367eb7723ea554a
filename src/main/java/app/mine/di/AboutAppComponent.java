/*
 * Declares the injector for the about-app activity and a builder that must receive an AppComponent
 * and a LogoutView before build.
 */
package app.mine.di;

import app.mine.contract.LogoutView;

import com.jess.arms.di.component.AppComponent;

import com.jalderia.bxj.mine.mvp.ui.activity.about.AboutAppActivity;

public interface AboutAppComponent {
    void inject(AboutAppActivity AboutAppActivity);

    interface Builder {
        Builder setAppComponent(AppComponent appComponent);

        Builder setModule(LogoutView view);

        AboutAppComponent build();
    }
}
