/*
 * Declares an injector for OwnerDetailActivity and a builder that takes an OwnerView and an
 * AppComponent. Each setter returns the builder, so the calls chain before build().
 */
package app.home.di;

import com.jalderia.bxj.home.mvp.ui.activity.household.OwnerDetailActivity;
import com.jess.arms.di.component.AppComponent;

import home.mvp.contract.OwnerView;

/**
 * 通过 Dagger 向 {@link OwnerDetailActivity} 注入所需要的实例
 */
public interface OwnerDetailComponent {
    void inject(OwnerDetailActivity activity);

    interface Builder {

        OwnerDetailComponent.Builder setView(OwnerView view);

        OwnerDetailComponent.Builder setComponent(AppComponent appComponent);

        OwnerDetailComponent build();
    }
}
