/*
 * Declares an injector for OwnerSearchActivity and a builder that accepts an OwnerRoomView and an
 * AppComponent. Each setter returns the builder for chaining before build().
 */
package app.home.di;

import com.jalderia.bxj.home.mvp.ui.activity.household.OwnerSearchActivity;
import com.jess.arms.di.component.AppComponent;

import home.mvp.contract.OwnerRoomView;

/**
 * 通过 Dagger 向 {@link OwnerSearchActivity} 注入所需要的实例
 */
public interface OwnerSearchComponent {
    void inject(OwnerSearchActivity activity);

    interface Builder {

        OwnerSearchComponent.Builder setView(OwnerRoomView view);

        OwnerSearchComponent.Builder setComponent(AppComponent appComponent);

        OwnerSearchComponent build();
    }
}
