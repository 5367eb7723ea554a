/*
 * Models a reply with a method name, an error code object and a result that wraps a list of
 * HwRecordBean entries.
 */
package com.jalderia.common.entity.live.bean.hw;

import java.util.List;

public class HwRecordResult {

    /**
     * This is the same-package Error class, not java.lang.Error.
     */
    public Error error;
    public String method;
    public Result result;

    public Error getError() {
        return error;
    }

    public String getMethod() {
        return method;
    }

    public Result getResult() {
        return result;
    }

    public void setError(Error error) {
        this.error = error;
    }

    public void setMethod(String method) {
        this.method = method;
    }

    public void setResult(Result result) {
        this.result = result;
    }

    /**
     * Inner and not static, so building a Result needs an HwRecordResult instance first.
     */
    public class Result{
        public List<HwRecordBean> records;

        public List<HwRecordBean> getRecords() {
            return records;
        }

        public void setRecords(List<HwRecordBean> records) {
            this.records = records;
        }
    }
}
