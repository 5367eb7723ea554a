/*
 * Parses a list of staff rows. Each row carries a check flag that the picker sets on the parsed
 * object itself.
 */
package com.jalderia.common.module.mvp.model.entity.response;

import java.util.List;

/** Staff members of a department. */
public class QueryPropertyListBean {
    public int code;
    public String message;
    public List<RowsBean> rows;

    public static class RowsBean {
        public int id;
        public String userName;
        /**
         * The one mutable field: server data and picker state share this row object, so a reload
         * resets the picks.
         */
        public boolean checkedPerson;

        public String getUserName() {
            return userName;
        }

        public boolean isCheckedPerson() {
            return checkedPerson;
        }

        /**
         * Changes only this row; department rows that embed the same class keep their own flags.
         */
        public void setCheckedPerson(boolean checkedPerson) {
            this.checkedPerson = checkedPerson;
        }
    }
}
