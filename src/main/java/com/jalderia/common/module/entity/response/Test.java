/*
 * Mirrors a nested response shape as four levels of static classes with public fields and no
 * accessors or logic. Test holds DataBean, which holds ChildDataBean, whose channels list holds
 * ChannelsBean entries, each with a ResultBean. Test.code is an int while ResultBean.code is a
 * String.
 */
package com.jalderia.common.module.entity.response;

import java.util.List;

public class Test {

    public int code;
    public String pass;
    public String message;
    public DataBean data;

    public static class DataBean {

        public int manufacturerType;
        public ChildDataBean data;

        public static class ChildDataBean {

            public int fail_num;
            public String request_id;
            public List<ChannelsBean> channels;

            public static class ChannelsBean {

                public ResultBean result;
                public String live_url;
                public String channel_id;
                public String device_id;

                public static class ResultBean {

                    public String msg;
                    public String code;
                }
            }
        }
    }
}
