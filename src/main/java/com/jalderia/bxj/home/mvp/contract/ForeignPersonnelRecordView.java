/*
 * Declares the traffic records list callbacks, which receive whole response objects rather than
 * unpacked data, plus a loading dialog hook that defaults to showLoading.
 */
package com.jalderia.bxj.home.mvp.contract;

import com.jalderia.bxj.home.mvp.model.entity.response.QueryOutsidersTrafficRecordsResponse;
import com.jalderia.common.module.mvp.model.entity.response.GetResidentialByUidResponse;
import com.jess.arms.mvp.IView;

/** View of the traffic records list (ForeignPersonnelRecordFragment). */
public interface ForeignPersonnelRecordView extends IView {
    /**
     * The isLoadMoreType flag is passed together with the response.
     */
    void queryOutsidersTrafficRecordsSuccess(QueryOutsidersTrafficRecordsResponse response, boolean isLoadMoreType);
    void getResidentialByUidSuccess(GetResidentialByUidResponse response);
    default void setLoadingDialog(boolean show, String message) {
        showLoading(show, message);
    }
}
