/*
 * Callbacks for the outcome of updating or deleting a building, plus loading, results and closing.
 */
package home.mvp.contract;

import com.jess.arms.mvp.IView;

/** 楼栋/单元详情: the screen side. */
public interface BuildingDetailView extends IView {
    void onUpdateSuccess();

    void onDeleteSuccess();

    void showLoading(boolean show, String msg);

    void showResult(boolean isSuccess, String msg);

    void closePage();
}
