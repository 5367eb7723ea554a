/*
 * Parses one page of staff work orders. total is a count sent alongside records and can exceed the
 * list's size when the list is one page.
 */
package com.jalderia.common.module.mvp.model.entity.response;

import com.jalderia.bxj.base.mvp.model.entity.BaseResponse;

import java.util.List;

/** One page of work orders for a staff member. */
public class QueryStaffWorkOrderBean extends BaseResponse {
    public Data data;

    public Data getData() {
        return data;
    }

    public static class Data {
        public int total;
        public List<WorkOrderListBean> records;

        public int getTotal() {
            return total;
        }

        public List<WorkOrderListBean> getRecords() {
            return records;
        }
    }
}
