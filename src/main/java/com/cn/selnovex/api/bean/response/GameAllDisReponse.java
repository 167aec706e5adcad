/*
 * Models a reply whose data block holds a count and a list of comment rows. Each row has time,
 * image, name, stars and content Strings, and every value is read-only.
 */
package com.cn.selnovex.api.bean.response;

import com.cn.selnovex.api.bean.BaseResponse;

import java.util.List;

public class GameAllDisReponse extends BaseResponse {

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
        /**
         * count is a String stored apart from the list, so it need not equal comment_list.size();
         * nothing here ties the two together.
         */
        private String count;
        private List<CommentListBean> comment_list;

        public String getCount() {
            return count;
        }

        public List<CommentListBean> getComment_list() {
            return comment_list;
        }

        public static class CommentListBean {
            private String time;
            private String user_img;
            private String user_name;
            /**
             * stars is text, so showing a rating needs parsing first.
             */
            private String stars;
            private String content;

            public String getTime() {
                return time;
            }

            public String getUser_img() {
                return user_img;
            }

            public String getUser_name() {
                return user_name;
            }

            public String getStars() {
                return stars;
            }

            public String getContent() {
                return content;
            }
        }
    }
}
