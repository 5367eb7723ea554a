/*
 * Declares the injection contract for ResidentAuditDetailActivity with OwnerApplyView2 as its
 * view; the Builder's setComponent and setView return the builder for chaining, and build returns
 * the component that performs inject.
 */
package app.home.di;

import com.jalderia.bxj.home.mvp.ui.activity.ResidentAuditDetailActivity;
import com.jess.arms.di.component.AppComponent;

import home.mvp.contract.OwnerApplyView2;

/** Component of ResidentAuditDetailActivity (implemented by DaggerResidentAuditDetailComponent). */
public interface ResidentAuditDetailComponent {
    void inject(ResidentAuditDetailActivity activity);

    interface Builder {
        Builder setComponent(AppComponent appComponent);

        Builder setView(OwnerApplyView2 view);

        ResidentAuditDetailComponent build();
    }
}
