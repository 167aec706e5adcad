/*
 * Holds a points detail reply: a status code, a message and a DataBean. The DataBean has an
 * integral total, an overdue value and a List of ListBean entries, each with a type, an integral
 * amount, a title and an add time.
 */
package com.cn.selnovex.api.bean.response;

import com.cn.selnovex.api.bean.BaseResponse;

import java.util.List;

public class ScoreDetailsReponse extends BaseResponse {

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
        private String integral;
        private String overdue;
        /**
         * list is null until filled. integral and overdue are strings and must be parsed before
         * arithmetic, which throws NumberFormatException on null or non-numeric text.
         */
        private List<ListBean> list;

        public String getIntegral() {
            return integral;
        }

        public String getOverdue() {
            return overdue;
        }

        public List<ListBean> getList() {
            return list;
        }

        public static class ListBean {
            private String type;
            private String integral;
            private String title;
            private String addtime;

            public String getType() {
                return type;
            }

            public String getIntegral() {
                return integral;
            }

            public String getTitle() {
                return title;
            }

            public String getAddtime() {
                return addtime;
            }
        }
    }
}
