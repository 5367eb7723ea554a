/*
 * Parses one answer that carries two independent lists, newest broadcasts and care records, inside
 * data together with a total. Nothing here defaults the lists, so either can be null when the
 * server leaves it out. The nested classes are read-only holders filled by field name.
 */
package com.jalderia.common.module.mvp.model.entity.response;

import java.util.List;

/** Answer of POST /property/broadcast/queryNewestMessageByType: newest broadcasts and care alerts. */
public class QueryNewestMessageByTypeResponse {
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
        /**
         * A single count parsed as given; this class does not tie it to the size of either list.
         */
        public int total;
        public List<BroadcastList> broadcastList;
        public List<ConcernRecordList> concernRecordList;

        public int getTotal() {
            return total;
        }

        public List<BroadcastList> getBroadcastList() {
            return broadcastList;
        }

        public List<ConcernRecordList> getConcernRecordList() {
            return concernRecordList;
        }
    }

    public static class BroadcastList {
        /**
         * isEmergency is an int flag, not a boolean, so callers compare it with a number.
         */
        public int id, type, isEmergency;
        /**
         * createTime stays the text the server sent; nothing here parses it into a date, and
         * picture is likewise a plain string.
         */
        public String title, content, createTime, typeName, picture;

        public int getId() {
            return id;
        }

        public int getType() {
            return type;
        }

        public int getIsEmergency() {
            return isEmergency;
        }

        public String getTitle() {
            return title;
        }

        public String getContent() {
            return content;
        }

        public String getCreateTime() {
            return createTime;
        }

        public String getTypeName() {
            return typeName;
        }

        public String getPicture() {
            return picture;
        }
    }

    /**
     * Each record pairs ids with display names for its creator, its sender and the residential, so
     * a list can show names without further lookups.
     */
    public static class ConcernRecordList {
        public int createUserId, residentialId, sendUserId;
        /**
         * sendTime stays a string, as the broadcasts' createTime does.
         */
        public String sendTime, createUserName, residentialName, sendUserName;

        public int getCreateUserId() {
            return createUserId;
        }

        public int getResidentialId() {
            return residentialId;
        }

        public int getSendUserId() {
            return sendUserId;
        }

        public String getSendTime() {
            return sendTime;
        }

        public String getCreateUserName() {
            return createUserName;
        }

        public String getResidentialName() {
            return residentialName;
        }

        public String getSendUserName() {
            return sendUserName;
        }
    }
}
