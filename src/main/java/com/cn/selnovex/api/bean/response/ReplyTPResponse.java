/*
 * Holds a comment thread reply: a status code, a message and a DataBean with one head comment
 * (CommentInfoBean), a list of replies (CommentListBean) and two count strings. CommentListBean
 * has no getters and uses public fields tagged with @Variable. Its tag values (id, uid, avatar,
 * userName, time, content, zan, isUp, count) are the same names as the public fields of ReplyBean,
 * so each reply row lines up with a ReplyBean field by field.
 */
package com.cn.selnovex.api.bean.response;

import com.cn.selnovex.api.bean.BaseResponse;
import com.cn.selnovex.bean.anno.Variable;

import java.util.List;

public class ReplyTPResponse extends BaseResponse {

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
        private List<CommentListBean> comment_list;
        private CommentInfoBean comment_info;
        /**
         * Both counts are Strings. Parse them before comparing or adding, and expect null if they
         * were not filled.
         */
        private String two_comment_count;
        private String comment_counts;

        public List<CommentListBean> getComment_list() {
            return comment_list;
        }

        public CommentInfoBean getComment_info() {
            return comment_info;
        }

        public String getTwo_comment_count() {
            return two_comment_count;
        }

        public String getComment_counts() {
            return comment_counts;
        }

        /**
         * Field names and tags differ, for example support carries the tag zan and two_count
         * carries the tag count. It is the tag, not the Java field name, that lines up with
         * ReplyBean.
         */
        public static class CommentListBean {
            @Variable(variable = "id")
            public String comment_id;
            @Variable(variable = "uid")
            public String user_id;
            @Variable(variable = "avatar")
            public String user_img;
            @Variable(variable = "userName")
            public String user_name;
            @Variable(variable = "time")
            public String time;
            @Variable(variable = "content")
            public String content;
            @Variable(variable = "zan")
            public String support;
            @Variable(variable = "isUp")
            public String isUp;
            @Variable(variable = "count")
            public String two_count;
        }

        public static class CommentInfoBean {
            private String user_img;
            private String user_name;
            private String time;
            private String content;
            private String support;
            private String isUp;

            public String getUser_img() {
                return user_img;
            }

            public String getUser_name() {
                return user_name;
            }

            public String getTime() {
                return time;
            }

            public String getContent() {
                return content;
            }

            public String getSupport() {
                return support;
            }

            public String getIsUp() {
                return isUp;
            }
        }
    }
}
