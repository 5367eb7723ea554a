/*
 * Holds one parsed monthly attendance answer: a code and message, then data, whose recordMap
 * carries five punch counts. A caller reaches a count through getData().getRecordMap(). Both links
 * stay null unless set, so check each before use. The int counts read 0 until set.
 */
package com.jalderia.bxj.mine.mvp.model.entity.response;

/** Answer of POST /attendance/wxPropertyAttendance/queryWxMainByUserId: counts of one month. */
public class MineAttendanceResponse {
    public int code;
    public String message;
    public Data data;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public Data getData() {
        return data;
    }

    public static class Data {
        public RecordMap recordMap;

        public RecordMap getRecordMap() {
            return recordMap;
        }
    }

    public static class RecordMap {
        /**
         * The five counts share one declaration. A count that is never set reads 0, the same as a
         * real zero.
         */
        public int leatCount, earlyCount, workCount, unpunchedCount, overtimeCount;

        public int getLeatCount() {
            return leatCount;
        }

        public int getEarlyCount() {
            return earlyCount;
        }

        public int getWorkCount() {
            return workCount;
        }

        public int getUnpunchedCount() {
            return unpunchedCount;
        }

        public int getOvertimeCount() {
            return overtimeCount;
        }
    }
}
