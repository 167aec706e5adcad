/*
 * Models a reply whose data block wraps one list of rows. Each row is a flat set of nine String
 * values with getters only.
 */
package com.cn.selnovex.api.bean.response;

import com.cn.selnovex.api.bean.BaseResponse;

import java.util.List;

public class GameDownAllResponse extends BaseResponse {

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
         * Null until it is filled, so check before iterating.
         */
        private List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        /**
         * Shares down_id, down_name, down_pic and down_cate with other ListBean classes here, but
         * uses integral and integral_level in place of down_integral. The classes are independent,
         * so a change to one does not reach the others.
         */
        public static class ListBean {
            private String down_id;
            private String down_name;
            private String down_pic;
            private String down_cate;
            private String three_id;
            private String integral;
            private String integral_level;
            /**
             * down_reward_count is a String, so treat it as text until it is parsed.
             */
            private String down_reward_count;
            private String down_try_end;

            public String getDown_id() {
                return down_id;
            }

            public String getDown_name() {
                return down_name;
            }

            public String getDown_pic() {
                return down_pic;
            }

            public String getDown_cate() {
                return down_cate;
            }

            public String getThree_id() {
                return three_id;
            }

            public String getIntegral() {
                return integral;
            }

            public String getIntegral_level() {
                return integral_level;
            }

            public String getDown_reward_count() {
                return down_reward_count;
            }

            public String getDown_try_end() {
                return down_try_end;
            }
        }
    }
}
