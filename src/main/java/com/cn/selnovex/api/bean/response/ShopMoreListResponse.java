/*
 * Holds a list reply of shop items whose rows are public fields tagged with @Variable and have no
 * getters, so code reads them directly or by tag.
 */
package com.cn.selnovex.api.bean.response;

import com.cn.selnovex.api.bean.BaseResponse;
import com.cn.selnovex.bean.anno.Variable;

import java.util.List;

public class ShopMoreListResponse extends BaseResponse {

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
        @Variable(variable = "img")
        public String img;
        @Variable(variable = "name")
        public String name;
        /**
         * cost, price and score are separate strings, and nothing here converts them to numbers.
         */
        @Variable(variable = "cost")
        public String cost;
        @Variable(variable = "price")
        public String price;
        @Variable(variable = "score")
        public String score;
    }
}
