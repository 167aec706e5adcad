/*
 * Models a reply whose data block nests three kinds of entries: a list of idol/url pairs, one
 * invitation summary, and a list of per-user rows that each carry a status. Nothing here computes
 * or validates a value; the getters only read. Every value is a String except the rows' status, so
 * any arithmetic on these values needs parsing by the caller.
 */
package com.cn.selnovex.api.bean.response;

import com.cn.selnovex.api.bean.BaseResponse;

import java.util.List;

public class AgentActiveResponse extends BaseResponse {

    /**
     * code is a primitive int, so a value absent from the reply reads as 0.
     */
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
        /**
         * The field and the getter are both spelled confrimtime. If either is renamed, keep the
         * other in step.
         */
        private String confrimtime;
        private String my_url;
        /**
         * idol and list stay null unless filled, so callers should check them before iterating.
         */
        private List<IdolBean> idol;
        /**
         * Unlike its sibling fields idol and list, this is a single object and not a list.
         */
        private InviteInfoBean invite_info;
        private List<ListBean> list;
        private String active_that;

        public String getConfrimtime() {
            return confrimtime;
        }

        public String getMy_url() {
            return my_url;
        }

        public List<IdolBean> getIdol() {
            return idol;
        }

        public InviteInfoBean getInvite_info() {
            return invite_info;
        }

        public List<ListBean> getList() {
            return list;
        }

        public String getActive_that() {
            return active_that;
        }

        public static class IdolBean {
            private String idol;
            private String my_url;

            public String getIdol() {
                return idol;
            }

            public String getMy_url() {
                return my_url;
            }
        }

        /**
         * All seven values are Strings, even where they hold counts, so comparing or summing them
         * needs parsing first.
         */
        public static class InviteInfoBean {
            private String agent_invite_count;
            private String reach_count;
            private String total_integral;
            private String differ_number;
            private String round;
            private String the_number;
            private String agent_invite_number;

            public String getAgent_invite_count() {
                return agent_invite_count;
            }

            public String getReach_count() {
                return reach_count;
            }

            public String getTotal_integral() {
                return total_integral;
            }

            public String getDiffer_number() {
                return differ_number;
            }

            public String getRound() {
                return round;
            }

            public String getThe_number() {
                return the_number;
            }

            public String getAgent_invite_number() {
                return agent_invite_number;
            }
        }

        public static class ListBean {
            private String user_name;
            private String addtime;
            private String status_name;
            private String status_name_status;
            /**
             * status is an int while the two status_name fields are Strings. A missing status
             * therefore reads as 0, which cannot be told apart from an explicit zero.
             */
            private int status;

            public String getUser_name() {
                return user_name;
            }

            public String getAddtime() {
                return addtime;
            }

            public String getStatus_name() {
                return status_name;
            }

            public String getStatus_name_status() {
                return status_name_status;
            }

            public int getStatus() {
                return status;
            }
        }
    }
}
