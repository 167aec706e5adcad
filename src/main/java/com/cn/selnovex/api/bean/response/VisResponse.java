/*
 * Holds a reply with a version_number, content text and a url inside DataBean. version_number is a
 * String, so comparing versions needs parsing: "10".compareTo("9") is negative, which orders 10
 * before 9.
 */
package com.cn.selnovex.api.bean.response;

import com.cn.selnovex.api.bean.BaseResponse;

public class VisResponse extends BaseResponse {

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
        private String version_number;
        private String content;
        private String url;

        public String getVersion_number() {
            return version_number;
        }

        public String getContent() {
            return content;
        }

        public String getUrl() {
            return url;
        }
    }
}
