/*
 * Carries a status code, a message and one data block of three String values, each read through a
 * getter.
 */
package com.cn.selnovex.api.bean.response;

import com.cn.selnovex.api.bean.BaseResponse;

public class IconResponse extends BaseResponse {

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
        /**
         * url and all_url are separate fields, and nothing here builds one from the other.
         */
        private String url;
        private String all_url;

        public String getUser_img() {
            return user_img;
        }

        public String getUrl() {
            return url;
        }

        public String getAll_url() {
            return all_url;
        }
    }
}
