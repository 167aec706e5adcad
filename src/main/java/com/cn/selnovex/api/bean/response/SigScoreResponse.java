/*
 * Holds a sign calendar reply: a status code, a message and a DataBean. The DataBean has summary
 * values (retro card count, cumulative sign, today's sign flag and integral, month, content) plus
 * a List of ListBean day entries. Flag-like values are mixed: is_card and each entry's is_retro
 * are int, so they read 0 when absent, while is_today_sign is a String and reads null.
 */
package com.cn.selnovex.api.bean.response;

import com.cn.selnovex.api.bean.BaseResponse;

import java.util.List;

public class SigScoreResponse extends BaseResponse {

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
        private String my_retro_card_count;
        private String cumu_sign;
        private String ymd;
        private String is_today_sign;
        private String today_integral;
        /**
         * is_card is an int, so a missing value gives 0, which cannot be told apart from an
         * explicit 0.
         */
        private int is_card;
        private String month;
        private String content;
        private List<ListBean> list;

        public String getMy_retro_card_count() {
            return my_retro_card_count;
        }

        public String getCumu_sign() {
            return cumu_sign;
        }

        public String getYmd() {
            return ymd;
        }

        public String getIs_today_sign() {
            return is_today_sign;
        }

        public String getToday_integral() {
            return today_integral;
        }

        public int getIs_card() {
            return is_card;
        }

        public String getMonth() {
            return month;
        }

        public String getContent() {
            return content;
        }

        public List<ListBean> getList() {
            return list;
        }

        public static class ListBean {
            private int is_retro;
            /**
             * day and ymd are kept as text, and no date parsing happens here.
             */
            private String day;
            private String ymd;

            public int getIs_retro() {
                return is_retro;
            }

            public String getDay() {
                return day;
            }

            public String getYmd() {
                return ymd;
            }
        }
    }
}
