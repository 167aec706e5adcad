/*
 * Holds a login reply: an int status code, a message and one DataBean with a token and the user's
 * image, name, account and id, all strings. No code here assigns a field, so unset values stay 0
 * or null.
 */
package com.cn.selnovex.api.bean.response;

import com.cn.selnovex.api.bean.BaseResponse;

public class LoginResponse extends BaseResponse {

    private int code;
    private String msg;
    /**
     * data stays null unless filled, so check getData() before calling getToken().
     */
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
        private String token;
        private String user_img;
        private String user_name;
        private String account;
        private String user_id;

        public String getToken() {
            return token;
        }

        public String getUser_img() {
            return user_img;
        }

        public String getUser_name() {
            return user_name;
        }

        public String getAccount() {
            return account;
        }

        public String getUser_id() {
            return user_id;
        }
    }
}
