/*
 * Carries a status code, a message and one data block of seven String values. Each value has a
 * getter and no setter, so once the bean is filled it can only be read.
 */
package com.cn.selnovex.api.bean.response;

import com.cn.selnovex.api.bean.BaseResponse;

public class AuthDetailsReponse extends BaseResponse {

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
        private String true_name;
        private String idcard;
        private String zphone;
        private String bphone;
        /**
         * The two _url fields are plain Strings kept beside zphone and bphone. Nothing in the code
         * links either pair.
         */
        private String zphone_url;
        private String bphone_url;
        /**
         * audit_status is text, so any comparison must match its exact string form.
         */
        private String audit_status;

        public String getTrue_name() {
            return true_name;
        }

        public String getIdcard() {
            return idcard;
        }

        public String getZphone() {
            return zphone;
        }

        public String getBphone() {
            return bphone;
        }

        public String getZphone_url() {
            return zphone_url;
        }

        public String getBphone_url() {
            return bphone_url;
        }

        public String getAudit_status() {
            return audit_status;
        }
    }
}
