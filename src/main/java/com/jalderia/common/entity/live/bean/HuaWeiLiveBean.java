/*
 * Holds the outcome of a live-stream lookup: a failure count, a request identifier, a list of
 * per-channel live URLs and a list of per-device peer-to-peer connection details. Each live URL
 * entry and each connection entry carries its own code-and-message result, so success can be
 * judged per entry rather than only by the top-level count. Connection entries nest a list of
 * nodes with address lists, an address type, a node type and TCP and UDP ports. All classes are
 * plain holders that store values as given, with no validation.
 */
package com.jalderia.common.entity.live.bean;

import java.util.List;

public class HuaWeiLiveBean {

    /**
     * Failure count as supplied; nothing here recomputes it from the result objects in the lists.
     */
    public int fail_num;
    /**
     * Null until set; each entry identifies its target by device_id and channel_id.
     */
    public List<LiveUrlsBean> live_urls;
    public List<P2pConnectionsBean> p2p_connections;
    public String request_id;

    public int getFail_num() {
        return fail_num;
    }

    public List<LiveUrlsBean> getLive_urls() {
        return live_urls;
    }

    public List<P2pConnectionsBean> getP2p_connections() {
        return p2p_connections;
    }

    public String getRequest_id() {
        return request_id;
    }

    public void setFail_num(int fail_num) {
        this.fail_num = fail_num;
    }

    public void setLive_urls(List<LiveUrlsBean> live_urls) {
        this.live_urls = live_urls;
    }

    public void setP2p_connections(List<P2pConnectionsBean> p2p_connections) {
        this.p2p_connections = p2p_connections;
    }

    public void setRequest_id(String request_id) {
        this.request_id = request_id;
    }

    public static class LiveUrlsBean {

        public String channel_id;
        public String device_id;
        public String live_url;
        public ResultBean result;

        public String getChannel_id() {
            return channel_id;
        }

        public String getDevice_id() {
            return device_id;
        }

        public String getLive_url() {
            return live_url;
        }

        public ResultBean getResult() {
            return result;
        }

        public void setChannel_id(String channel_id) {
            this.channel_id = channel_id;
        }

        public void setDevice_id(String device_id) {
            this.device_id = device_id;
        }

        public void setLive_url(String live_url) {
            this.live_url = live_url;
        }

        public void setResult(ResultBean result) {
            this.result = result;
        }

        /**
         * Holds a code and message as strings for one live URL entry.
         */
        public static class ResultBean {

            /**
             * Kept as a string, so compare it as text, not as a number.
             */
            public String code;
            public String msg;

            public String getCode() {
                return code;
            }

            public String getMsg() {
                return msg;
            }

            public void setCode(String code) {
                this.code = code;
            }

            public void setMsg(String msg) {
                this.msg = msg;
            }
        }
    }

    public static class P2pConnectionsBean {

        public String device_id;
        /**
         * Device state as a string; no fixed set of values is enforced here.
         */
        public String device_state;
        public List<P2pNodesBean> p2p_nodes;
        public ResultBean result;
        public String token;

        public String getDevice_id() {
            return device_id;
        }

        public String getDevice_state() {
            return device_state;
        }

        public List<P2pNodesBean> getP2p_nodes() {
            return p2p_nodes;
        }

        public ResultBean getResult() {
            return result;
        }

        public String getToken() {
            return token;
        }

        public void setDevice_id(String device_id) {
            this.device_id = device_id;
        }

        public void setDevice_state(String device_state) {
            this.device_state = device_state;
        }

        public void setP2p_nodes(List<P2pNodesBean> p2p_nodes) {
            this.p2p_nodes = p2p_nodes;
        }

        public void setResult(ResultBean result) {
            this.result = result;
        }

        public void setToken(String token) {
            this.token = token;
        }

        public static class P2pNodesBean {

            /**
             * One node can list several addresses, all sharing the single address_type and the
             * same TCP and UDP ports below.
             */
            public List<String> address;
            public String address_type;
            public String node_type;
            /**
             * Ports default to 0 when never set, which callers cannot tell apart from an explicit
             * 0.
             */
            public int tcp_port;
            public int udp_port;

            public List<String> getAddress() {
                return address;
            }

            public String getAddress_type() {
                return address_type;
            }

            public String getNode_type() {
                return node_type;
            }

            public int getTcp_port() {
                return tcp_port;
            }

            public int getUdp_port() {
                return udp_port;
            }

            public void setAddress(List<String> address) {
                this.address = address;
            }

            public void setAddress_type(String address_type) {
                this.address_type = address_type;
            }

            public void setNode_type(String node_type) {
                this.node_type = node_type;
            }

            public void setTcp_port(int tcp_port) {
                this.tcp_port = tcp_port;
            }

            public void setUdp_port(int udp_port) {
                this.udp_port = udp_port;
            }
        }

        /**
         * Same shape as the live URL ResultBean but a distinct type, so one cannot be assigned to
         * the other. Refer to it as P2pConnectionsBean.ResultBean to avoid ambiguity.
         */
        public static class ResultBean {
            public String code;
            public String msg;

            public String getCode() {
                return code;
            }

            public String getMsg() {
                return msg;
            }

            public void setCode(String code) {
                this.code = code;
            }

            public void setMsg(String msg) {
                this.msg = msg;
            }
        }
    }
}
