/*
 * Holds a list reply of type entries. Three fields are public and tagged with @Variable (id, name,
 * gameType) so they can be matched by tag name. list_jumpurl is private and can be read only
 * through its getter.
 */
package com.cn.selnovex.api.bean.response;

import com.cn.selnovex.api.bean.BaseResponse;
import com.cn.selnovex.bean.anno.Variable;

import java.util.List;

public class SelnoVexTypeReponse extends BaseResponse {

    private int code;
    private String msg;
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
        @Variable(variable = "id")
        public String list_id;
        @Variable(variable = "name")
        public String list_name;
        /**
         * down_cate has no getter, so code reads it as a public field or by its gameType tag.
         */
        @Variable(variable = "gameType")
        public String down_cate;
        private String list_jumpurl;

        public String getList_id() {
            return list_id;
        }

        public String getList_name() {
            return list_name;
        }

        public String getList_jumpurl() {
            return list_jumpurl;
        }
    }
}
