/*
 * Carries a status code, a message and one data block of four String values, each exposed by a
 * read-only getter.
 */
package com.cn.selnovex.api.bean.response;

import com.cn.selnovex.api.bean.BaseResponse;

public class AppDataReponse extends BaseResponse {

    /**
     * A primitive int, so a code absent from the reply reads as 0.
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
         * Kept as a String, so any status check must compare text rather than numbers.
         */
        private String confirm_status;
        private String url;
        private String zfsm_h5;
        private String main_url;

        public String getConfirm_status() {
            return confirm_status;
        }

        public String getUrl() {
            return url;
        }

        public String getZfsm_h5() {
            return zfsm_h5;
        }

        public String getMain_url() {
            return main_url;
        }
    }
}
