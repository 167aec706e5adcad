/*
 * Carries a status code, a message and a list of id/value entries. The entry fields are public,
 * tagged with @Variable and also settable.
 */
package com.cn.selnovex.api.bean.response;

import com.cn.selnovex.api.bean.BaseResponse;
import com.cn.selnovex.bean.anno.Variable;

import java.util.List;

public class GevalResponse extends BaseResponse {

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
        public String id;
        /**
         * The field value carries the tag name, so tag and field disagree; renaming one does not
         * rename the other.
         */
        @Variable(variable = "name")
        public String value;

        /**
         * The setters add nothing beyond the public fields, since both paths write the same state.
         */
        public void setId(String id) {
            this.id = id;
        }

        public void setValue(String value) {
            this.value = value;
        }
    }
}
