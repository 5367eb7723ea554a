/*
 * DaggerWorkOrderDetailComponent implements this contract. Its build() throws
 * IllegalStateException unless both view and appComponent are set, and inject then supplies
 * WorkOrderDetailActivity with one cached presenter.
 */
package app.mine.di;

import app.mine.contract.WorkOrderView;

import com.jess.arms.di.component.AppComponent;

import com.jalderia.bxj.mine.mvp.ui.activity.workorder.WorkOrderDetailActivity;

/**
 * 类描述： WorkOrderDetailComponent 工单详情
 */
public interface WorkOrderDetailComponent {
    void inject(WorkOrderDetailActivity activity);

    interface Builder {
        WorkOrderDetailComponent.Builder view(WorkOrderView view);

        WorkOrderDetailComponent.Builder appComponent(AppComponent appComponent);

        WorkOrderDetailComponent build();
    }
}
