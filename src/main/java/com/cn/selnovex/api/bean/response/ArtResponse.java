/*
 * Carries a status code, a message and a list of item entries. Each entry is a flat set of String
 * values read through getters, and nothing here computes or checks them.
 */
package com.cn.selnovex.api.bean.response;

import com.cn.selnovex.api.bean.BaseResponse;

import java.util.List;

public class ArtResponse extends BaseResponse {

    private int code;
    private String msg;
    /**
     * Here data is a list rather than a single object. It is null, not empty, until it is filled.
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
        private String news_id;
        private String news_name;
        /**
         * Hits and gold are Strings like every other field, so sorting or summing them needs
         * parsing first.
         */
        private String news_hits;
        private String news_pic;
        private String news_addtime;
        private String news_cid;
        private String news_color;
        private String news_gold;
        private String url_type;

        public String getNews_id() {
            return news_id;
        }

        public String getNews_name() {
            return news_name;
        }

        public String getNews_hits() {
            return news_hits;
        }

        public String getNews_pic() {
            return news_pic;
        }

        public String getNews_addtime() {
            return news_addtime;
        }

        public String getNews_cid() {
            return news_cid;
        }

        public String getNews_color() {
            return news_color;
        }

        public String getNews_gold() {
            return news_gold;
        }

        public String getUrl_type() {
            return url_type;
        }
    }
}
