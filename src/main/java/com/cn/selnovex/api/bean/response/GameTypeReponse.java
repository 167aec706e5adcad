/*
 * Models a reply whose data block wraps one list of rows, each holding nine down_ String values
 * with getters only. The same nine fields lead the rows in GameAjsResponse and GameInfoResponse,
 * which add more.
 */
package com.cn.selnovex.api.bean.response;

import com.cn.selnovex.api.bean.BaseResponse;

import java.util.List;

public class GameTypeReponse extends BaseResponse {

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
         * This is a separate class from the larger row types that carry the same down_ fields, so
         * adding a field here does not add it there.
         */
        public static class ListBean {
            private String down_id;
            private String down_name;
            private String down_pic;
            /**
             * down_integral is a String, so a total over rows needs each value parsed.
             */
            private String down_integral;
            private String down_remark;
            private String down_size;
            private String down_hits;
            private String down_down1;
            private String down_cate;

            public String getDown_id() {
                return down_id;
            }

            public String getDown_name() {
                return down_name;
            }

            public String getDown_pic() {
                return down_pic;
            }

            public String getDown_integral() {
                return down_integral;
            }

            public String getDown_remark() {
                return down_remark;
            }

            public String getDown_size() {
                return down_size;
            }

            public String getDown_hits() {
                return down_hits;
            }

            public String getDown_down1() {
                return down_down1;
            }

            public String getDown_cate() {
                return down_cate;
            }
        }
    }
}
