/*
 * Models a reply whose data block has three parts: an art block with a title and url, a list block
 * with a comment count and comment rows, and a related list of item rows. Comment rows use public
 * fields tagged with @Variable, while every other bean keeps private fields behind getters. All
 * leaf values are Strings.
 */
package com.cn.selnovex.api.bean.response;

import com.cn.selnovex.api.bean.BaseResponse;
import com.cn.selnovex.bean.anno.Variable;

import java.util.List;

public class IndexDetailReponse extends BaseResponse {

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
        private ArtBean art;
        /**
         * Despite its name, list holds a single ListBean object, not a List; the comment rows sit
         * one level deeper.
         */
        private ListBean list;
        private List<RelatedListBean> related_list;

        public ArtBean getArt() {
            return art;
        }

        public ListBean getList() {
            return list;
        }

        public List<RelatedListBean> getRelated_list() {
            return related_list;
        }

        public static class ArtBean {
            private String title;
            private String url;

            public String getTitle() {
                return title;
            }

            public String getUrl() {
                return url;
            }
        }

        public static class ListBean {
            /**
             * comment_counts is a String stored apart from comment_list, so it need not match
             * comment_list.size().
             */
            private String comment_counts;
            private List<CommentListBean> comment_list;

            public String getComment_counts() {
                return comment_counts;
            }

            public List<CommentListBean> getComment_list() {
                return comment_list;
            }

            public static class CommentListBean {
                /**
                 * Tag values differ from most field names; for example, user_img is tagged avatar
                 * and support is tagged zan. Renaming a field leaves its tag unchanged.
                 */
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
                /**
                 * isUp is a String, not a boolean, so checks must compare its text.
                 */
                @Variable(variable = "isUp")
                public String isUp;
                /**
                 * two_count is tagged count, which is a different value from comment_counts on the
                 * enclosing ListBean.
                 */
                @Variable(variable = "count")
                public String two_count;
            }
        }

        /**
         * Uses news_ names like ArtResponse.DataBean, but it has fewer fields and is a separate
         * class.
         */
        public static class RelatedListBean {
            private String news_id;
            private String news_pic;
            private String news_hits;
            private String news_name;
            private String news_addtime;

            public String getNews_id() {
                return news_id;
            }

            public String getNews_pic() {
                return news_pic;
            }

            public String getNews_hits() {
                return news_hits;
            }

            public String getNews_name() {
                return news_name;
            }

            public String getNews_addtime() {
                return news_addtime;
            }
        }
    }
}
