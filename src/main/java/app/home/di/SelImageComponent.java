/*
 * Declares how SelImageActivity is injected, with HomeView as its view type; the Builder's
 * setComponent and setView chain, and build returns the component that performs inject.
 */
package app.home.di;

import com.jalderia.bxj.home.mvp.ui.activity.selimage.SelImageActivity;
import com.jess.arms.di.component.AppComponent;

import home.mvp.contract.HomeView;

/** Component of SelImageActivity (implemented by DaggerSelImageComponent). */
public interface SelImageComponent {
    void inject(SelImageActivity activity);

    interface Builder {
        Builder setComponent(AppComponent appComponent);

        Builder setView(HomeView view);

        SelImageComponent build();
    }
}
