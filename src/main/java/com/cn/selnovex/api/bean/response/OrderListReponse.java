/*
 * Holds an order list reply: a status code, a message and a List of DataBean rows, one per order.
 * Each row has an id, image, price, integral, add time, status name and goods name, all as
 * strings.
 */
package com.cn.selnovex.api.bean.response;

import com.cn.selnovex.api.bean.BaseResponse;

import java.util.List;

public class OrderListReponse extends BaseResponse {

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
        private String order_id;
        private String img;
        private String price;
        private String integral;
        private String addtime;
        /**
         * order_status_name is stored as the given text and the row has no numeric status field,
         * so any status check must compare strings.
         */
        private String order_status_name;
        private String goods_name;

        public String getOrder_id() {
            return order_id;
        }

        public String getImg() {
            return img;
        }

        public String getPrice() {
            return price;
        }

        public String getIntegral() {
            return integral;
        }

        public String getAddtime() {
            return addtime;
        }

        public String getOrder_status_name() {
            return order_status_name;
        }

        public String getGoods_name() {
            return goods_name;
        }
    }
}
