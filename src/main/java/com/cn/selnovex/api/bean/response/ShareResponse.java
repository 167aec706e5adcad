/*
 * Holds a share reply whose DataBean carries a url, a title, a picture and remark text. Unlike
 * most replies here, data and every DataBean field have setters, so a caller can build or change a
 * share object in code instead of only reading one.
 */
package com.cn.selnovex.api.bean.response;

import com.cn.selnovex.api.bean.BaseResponse;

public class ShareResponse extends BaseResponse {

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

    /**
     * setData stores the given reference as is. Passing null clears the payload, and later
     * getData() calls then return null.
     */
    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        private String url;
        private String title;
        private String news_pic;
        private String news_remark;

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getNews_pic() {
            return news_pic;
        }

        public void setNews_pic(String news_pic) {
            this.news_pic = news_pic;
        }

        public String getNews_remark() {
            return news_remark;
        }

        public void setNews_remark(String news_remark) {
            this.news_remark = news_remark;
        }
    }
}
