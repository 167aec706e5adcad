/*
 * Holds an order detail reply: a status code, a message and a DataBean with an order_info_url
 * string and a list of SoftBean goods lines. Each goods line carries an image, a name, a price, an
 * integral and a goods id, all as strings.
 */
package com.cn.selnovex.api.bean.response;

import com.cn.selnovex.api.bean.BaseResponse;

import java.util.List;

public class OrderDetailsReponse extends BaseResponse {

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
        private String order_info_url;
        /**
         * soft is null until filled, so getSoft() needs a null check before iteration.
         */
        private List<SoftBean> soft;

        public String getOrder_info_url() {
            return order_info_url;
        }

        public List<SoftBean> getSoft() {
            return soft;
        }

        public static class SoftBean {
            private String img;
            private String name;
            /**
             * price and integral are separate string values, and nothing here combines or converts
             * them.
             */
            private String price;
            private String integral;
            private String goods_id;

            public String getImg() {
                return img;
            }

            public String getName() {
                return name;
            }

            public String getPrice() {
                return price;
            }

            public String getIntegral() {
                return integral;
            }

            public String getGoods_id() {
                return goods_id;
            }
        }
    }
}
