/*
 * Models a reply that holds a method name, a result with a list of date strings, and an error code
 * object.
 */
package com.jalderia.common.entity.live.bean.hw;

import java.util.List;

public class HwRecordDateResult {

    public String method;
    public RecordDateBean result;
    /**
     * Error here resolves to this package's class, which shadows java.lang.Error.
     */
    public Error error;

    public Error getError() {
        return error;
    }

    public String getMethod() {
        return method;
    }

    public RecordDateBean getResult() {
        return result;
    }

    public void setError(Error error) {
        this.error = error;
    }

    public void setMethod(String method) {
        this.method = method;
    }

    public void setResult(RecordDateBean result) {
        this.result = result;
    }
    /**
     * A non-static inner class, so creating one needs an enclosing HwRecordDateResult, for example
     * outer.new RecordDateBean().
     */
    public class RecordDateBean {
        public List<String> dates;

        public List<String> getDates() {
            return dates;
        }

        public void setDates(List<String> dates) {
            this.dates = dates;
        }
    }
}
