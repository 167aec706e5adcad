/*
 * Models a reply whose data block holds one list of id/name pairs. Both values are Strings read
 * through getters.
 */
package com.cn.selnovex.api.bean.response;

import com.cn.selnovex.api.bean.BaseResponse;

import java.util.List;

public class GameDownTypeResponse extends BaseResponse {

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
        private List<CateListBean> cate_list;

        public List<CateListBean> getCate_list() {
            return cate_list;
        }

        /**
         * list_id is a String, so lookups by id compare text; for example, "7" and "07" are
         * different keys.
         */
        public static class CateListBean {
            private String list_id;
            private String list_name;

            public String getList_id() {
                return list_id;
            }

            public String getList_name() {
                return list_name;
            }
        }
    }
}
