/*
 * Holds a list reply of news entries: a status code, a message and a List of DataBean rows. Every
 * row field is a String, so values such as stars or the ids must be parsed by the caller. Most row
 * fields are read-only. content, cid, ctime, type, title and nickname have setters, so code
 * elsewhere can rewrite those six after the list is loaded.
 */
package com.cn.selnovex.api.bean.response;

import com.cn.selnovex.api.bean.BaseResponse;

import java.util.List;

public class NewsResponse extends BaseResponse {

    private int code;
    private String msg;
    /**
     * data is null rather than empty when never filled, so loop over getData() only after a null
     * check.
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
        private String news_name;
        private String content;
        private String time;
        private String type_url;
        /**
         * stars is a String, and Integer.parseInt on a missing value (null) throws
         * NumberFormatException, so test for null before converting.
         */
        private String stars;
        private String down_id;
        private String down_cate;
        private String cid;
        private String ctime;
        private String type;
        private String title;
        private String nickname;
        private String order_id;
        private String news_id;

        public String getNews_name() {
            return news_name;
        }

        public String getContent() {
            return content;
        }

        /**
         * setContent assigns to this row object only. Every holder of the same DataBean instance
         * sees the new text, because the reference is shared, not copied.
         */
        public void setContent(String content) {
            this.content = content;
        }

        public String getTime() {
            return time;
        }

        public String getType_url() {
            return type_url;
        }

        public String getStars() {
            return stars;
        }

        public String getDown_id() {
            return down_id;
        }

        public String getDown_cate() {
            return down_cate;
        }

        public String getCid() {
            return cid;
        }

        public void setCid(String cid) {
            this.cid = cid;
        }

        public String getCtime() {
            return ctime;
        }

        public void setCtime(String ctime) {
            this.ctime = ctime;
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getNickname() {
            return nickname;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
        }

        public String getOrder_id() {
            return order_id;
        }

        public String getNews_id() {
            return news_id;
        }
    }
}
