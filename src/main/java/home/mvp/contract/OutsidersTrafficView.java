/*
 * Shows the residential lookup and outsiders' traffic records. The records arrive as the whole
 * response with a hasMore flag beside them, not as an extracted list.
 */
package home.mvp.contract;

import com.jalderia.bxj.home.mvp.model.entity.response.QueryOutsidersTrafficRecordsResponse;
import com.jalderia.common.module.mvp.model.entity.response.GetResidentialByUidResponse;

import com.jess.arms.mvp.IView;

public interface OutsidersTrafficView extends IView {
    void showResidentials(GetResidentialByUidResponse getResidentialByUidResponse);
    void showOutsidersTrafficRecords(QueryOutsidersTrafficRecordsResponse queryOutsidersTrafficRecordsResponse, boolean hasMore);
}
