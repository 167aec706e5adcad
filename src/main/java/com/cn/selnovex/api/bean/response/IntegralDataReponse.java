/*
 * Carries a status code, a message and a data block of a title, a text value and a list of
 * entries. The entries' two public fields are tagged with @Variable.
 */
package com.cn.selnovex.api.bean.response;

import com.cn.selnovex.api.bean.BaseResponse;
import com.cn.selnovex.bean.anno.Variable;

import java.util.List;

public class IntegralDataReponse extends BaseResponse {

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
        private String title;
        private String recharge_content;
        private List<ListBean> list;

        public String getTitle() {
            return title;
        }

        public String getRecharge_content() {
            return recharge_content;
        }

        public List<ListBean> getList() {
            return list;
        }

        public static class ListBean {
            /**
             * integral is tagged name and money is tagged details, so tag and field names
             * disagree. Both are Strings, so any arithmetic needs parsing.
             */
            @Variable(variable = "name")
            public String integral;
            @Variable(variable = "details")
            public String money;
        }
    }
}
