/*
 * Declares an injector for ResidentAuditActivity and a builder taking an OwnerApplyView and an
 * AppComponent. Each setter returns the builder so the calls chain into build().
 */
package app.home.di;

import com.jalderia.bxj.home.mvp.ui.activity.ResidentAuditActivity;
import com.jess.arms.di.component.AppComponent;

import home.mvp.contract.OwnerApplyView;

/**
 * 通过 Dagger 向 {@link ResidentAuditActivity} 注入所需要的实例
 */
public interface ResidentAuditComponent {
    void inject(ResidentAuditActivity activity);

    interface Builder {

        Builder setView(OwnerApplyView view);

        Builder setComponent(AppComponent appComponent);

        ResidentAuditComponent build();
    }
}
