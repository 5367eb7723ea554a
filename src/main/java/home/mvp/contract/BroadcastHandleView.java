/*
 * Shows paged broadcast handle rows, the residentials from the Uid lookup, and the broadcast
 * types. Each arrives as a list of its response's nested data type.
 */
package home.mvp.contract;

import android.app.Activity;

import com.jalderia.bxj.home.mvp.model.entity.response.QueryBroadcastHandleResponse;
import com.jalderia.bxj.home.mvp.model.entity.response.QueryBroadcastTypeResponse;
import com.jalderia.common.module.mvp.model.entity.response.GetResidentialByUidResponse;

import com.jess.arms.mvp.IView;

import java.util.List;

public interface BroadcastHandleView extends IView {
    Activity getActivity();
    /**
     * Besides the rows, it receives the page index, the page size, an int named waitForHandle and
     * a hasMore flag, all as plain values.
     */
    void showBroadcastHandles(int pageIndex, int pageSize, int waitForHandle, List<QueryBroadcastHandleResponse.RowData> data, boolean hasMore);
    void showResidentials(List<GetResidentialByUidResponse.Data> data);
    void showBroadcastTypes(List<QueryBroadcastTypeResponse.BroadcastType> types);
}
