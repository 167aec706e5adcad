/*
 * Carries a status code, a message and a list of entries whose two fields are public and tagged
 * with @Variable.
 */
package com.cn.selnovex.api.bean.response;

import com.cn.selnovex.api.bean.BaseResponse;
import com.cn.selnovex.bean.anno.Variable;

import java.util.List;

public class GameLeftResponse extends BaseResponse {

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
        /**
         * The tag values differ from the field names: id on special_cid and name on special_cname.
         * Renaming a field leaves its tag unchanged.
         */
        @Variable(variable = "id")
        public String special_cid;
        @Variable(variable = "name")
        public String special_cname;
    }
}
