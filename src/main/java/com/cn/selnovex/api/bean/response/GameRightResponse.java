/*
 * Models a reply whose data block wraps one list of rows. Each row holds an id, a name and an
 * image String, read through getters.
 */
package com.cn.selnovex.api.bean.response;

import com.cn.selnovex.api.bean.BaseResponse;

import java.util.List;

public class GameRightResponse extends BaseResponse {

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

        public static class ListBean {
            /**
             * The special_name field also appears on GameInfoResponse beans, but the classes share
             * no code.
             */
            private String special_id;
            private String special_name;
            private String img;

            public String getSpecial_id() {
                return special_id;
            }

            public String getSpecial_name() {
                return special_name;
            }

            public String getImg() {
                return img;
            }
        }
    }
}
