/*
 * Holds a VIP level reply: a status code, a message and a DataBean with an InfoBean (max_status,
 * need_integral, name), a UserInfoBean with the user's integral, level and profile values, and two
 * url strings. UserInfoBean repeats several fields of UserInfoResponse.DataBean, but it is a
 * separate class, so one cannot be passed where the other is expected.
 */
package com.cn.selnovex.api.bean.response;

import com.cn.selnovex.api.bean.BaseResponse;

public class VipLevoReponse extends BaseResponse {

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
        private InfoBean info;
        private UserInfoBean user_info;
        private String main_url;
        private String detail_url;

        public InfoBean getInfo() {
            return info;
        }

        public UserInfoBean getUser_info() {
            return user_info;
        }

        public String getMain_url() {
            return main_url;
        }

        public String getDetail_url() {
            return detail_url;
        }

        public static class InfoBean {
            /**
             * max_status is an int and reads 0 when absent. need_integral is a string and must be
             * parsed before it is compared with the user's integral.
             */
            private int max_status;
            private String need_integral;
            private String name;

            public int getMax_status() {
                return max_status;
            }

            public String getNeed_integral() {
                return need_integral;
            }

            public String getName() {
                return name;
            }
        }

        public static class UserInfoBean {
            private String integral;
            private String vip_level;
            private String user_img;
            private String user_name;
            private String rebates;
            /**
             * is_agent is an int here, as in UserInfoResponse, so 0 means either unset or a real
             * 0.
             */
            private int is_agent;

            public String getIntegral() {
                return integral;
            }

            public String getVip_level() {
                return vip_level;
            }

            public String getUser_img() {
                return user_img;
            }

            public String getUser_name() {
                return user_name;
            }

            public String getRebates() {
                return rebates;
            }

            public int getIs_agent() {
                return is_agent;
            }
        }
    }
}
