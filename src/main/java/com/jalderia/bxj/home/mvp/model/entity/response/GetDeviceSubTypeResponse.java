/*
 * Extends BaseResponse with a list of sub-type entries, each with a numeric id, a display name and
 * a type text.
 */
package com.jalderia.bxj.home.mvp.model.entity.response;

import com.jalderia.common.entity.BaseResponse;
import java.util.List;

/** Device sub-types offered by the list filter. */
public class GetDeviceSubTypeResponse extends BaseResponse {
    /**
     * Null when the reply has no list.
     */
    public List<Data> data;
    public List<Data> getData() { return data; }
    public void setData(List<Data> data) { this.data = data; }
    public static class Data {
        public int id;
        public String name;
        /**
         * Text beside the numeric id; null when omitted.
         */
        public String type;
        public int getId() { return id; }
        public void setId(int id) { this.id = id; }
        public String getName() { return name; }
        public void setName(String name) { this.name = name; }
        public String getType() { return type; }
        public void setType(String type) { this.type = type; }
    }
}
