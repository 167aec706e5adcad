/*
 * Holds a list reply of records, each with an add time, a platform name, a user name and a mobile
 * number, beside a status code and message.
 */
package com.cn.selnovex.api.bean.response;

import com.cn.selnovex.api.bean.BaseResponse;

import java.util.List;

public class PushGameScoreResponse extends BaseResponse {

    private int code;
    private String msg;
    /**
     * data is a List that stays null until filled, so a reply with no rows needs a null check
     * before iteration.
     */
    private List<DataBean> data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private String addtime;
        private String platform_name;
        private String user_name;
        private String mobile;

        public String getAddtime() {
            return addtime;
        }

        public String getPlatform_name() {
            return platform_name;
        }

        public String getUser_name() {
            return user_name;
        }

        public String getMobile() {
            return mobile;
        }
    }
}
