/*
 * Holds a user profile reply: a status code, a message and a DataBean with a user image, name,
 * integral, agent flag, VIP level, rebates, audit status and a main url.
 */
package com.cn.selnovex.api.bean.response;

import com.cn.selnovex.api.bean.BaseResponse;

public class UserInfoResponse extends BaseResponse {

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
        private String user_img;
        private String user_name;
        private String integral;
        /**
         * is_agent is the only int here, so it reads 0 when absent. The other values, including
         * integral and rebates, are strings and read null when absent.
         */
        private int is_agent;
        private String vip_level;
        private String rebates;
        private String audit_status;
        private String main_url;

        public String getUser_img() {
            return user_img;
        }

        public String getUser_name() {
            return user_name;
        }

        public String getIntegral() {
            return integral;
        }

        public int getIs_agent() {
            return is_agent;
        }

        public String getVip_level() {
            return vip_level;
        }

        public String getRebates() {
            return rebates;
        }

        public String getAudit_status() {
            return audit_status;
        }

        public String getMain_url() {
            return main_url;
        }
    }
}
