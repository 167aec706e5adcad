/*
 * Holds a reply that pairs one selected address (SelectAddressInfoBean) with one selected goods
 * item (SelectGoodsInfoBean) inside DataBean, next to a status code and message. Callers reach a
 * value through two levels, for example getData().getSelect_address_info().getMobile(). Each level
 * can be null, because this code sets no field.
 */
package com.cn.selnovex.api.bean.response;

import com.cn.selnovex.api.bean.BaseResponse;

public class OrderSureResponse extends BaseResponse {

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
         * select_address_info may be null when never filled, and
         * getData().getSelect_address_info().getMobile() then throws NullPointerException.
         */
        private SelectAddressInfoBean select_address_info;
        private SelectGoodsInfoBean select_goods_info;

        public SelectAddressInfoBean getSelect_address_info() {
            return select_address_info;
        }

        public SelectGoodsInfoBean getSelect_goods_info() {
            return select_goods_info;
        }

        public static class SelectAddressInfoBean {
            private String address_id;
            private String consignee;
            private String province;
            private String address;
            private String mobile;

            public String getAddress_id() {
                return address_id;
            }

            public String getConsignee() {
                return consignee;
            }

            public String getProvince() {
                return province;
            }

            public String getAddress() {
                return address;
            }

            public String getMobile() {
                return mobile;
            }
        }

        public static class SelectGoodsInfoBean {
            private String name;
            private String img;
            private String integral;
            /**
             * type is a raw string with no mapping here. The goods price and integral are likewise
             * kept as text.
             */
            private String type;
            private String price;

            public String getName() {
                return name;
            }

            public String getImg() {
                return img;
            }

            public String getIntegral() {
                return integral;
            }

            public String getType() {
                return type;
            }

            public String getPrice() {
                return price;
            }
        }
    }
}
