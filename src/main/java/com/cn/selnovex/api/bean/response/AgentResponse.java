/*
 * Models a reply with a status code, a message and a data block of agent values plus two lists:
 * idol/url pairs and reward rows. The values are kept as Strings; the only int inside the data
 * block is the reward rows' status.
 */
package com.cn.selnovex.api.bean.response;

import com.cn.selnovex.api.bean.BaseResponse;

import java.util.List;

public class AgentResponse extends BaseResponse {

    private int code;
    private String msg;
    private DataBean data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String is_agent;
        private String my_url;
        private String agent_count_day;
        private String agent_count;
        private String rebates;
        /**
         * Both lists stay null until they are filled, so check them before looping.
         */
        private List<IdolListBean> idol_list;
        private List<AgentRewardBean> agent_reward;

        public String getIs_agent() {
            return is_agent;
        }

        public String getMy_url() {
            return my_url;
        }

        public String getAgent_count_day() {
            return agent_count_day;
        }

        public String getAgent_count() {
            return agent_count;
        }

        public String getRebates() {
            return rebates;
        }

        public List<IdolListBean> getIdol_list() {
            return idol_list;
        }

        public List<AgentRewardBean> getAgent_reward() {
            return agent_reward;
        }

        public static class IdolListBean {
            private String idol;
            private String my_url;

            public String getIdol() {
                return idol;
            }

            /**
             * IdolListBean is the only nested bean here with setters, so callers can build or edit
             * its entries directly.
             */
            public void setIdol(String idol) {
                this.idol = idol;
            }

            public String getMy_url() {
                return my_url;
            }

            public void setMy_url(String my_url) {
                this.my_url = my_url;
            }
        }

        public static class AgentRewardBean {
            private String user_name;
            private String addtime;
            /**
             * status is an int, so a status missing from a row reads as 0.
             */
            private int status;

            public String getUser_name() {
                return user_name;
            }

            public String getAddtime() {
                return addtime;
            }

            public int getStatus() {
                return status;
            }
        }
    }
}
