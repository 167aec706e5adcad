/*
 * Carries a status code, a message and a data block. The block mixes a sign flag, several String
 * values and a nested wx_pay block of five Strings, all read through getters.
 */
package com.cn.selnovex.api.bean.response;

import com.cn.selnovex.api.bean.BaseResponse;

public class IntergalReponse extends BaseResponse {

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
         * is_sign is an int, so an absent value reads as 0 and cannot be told apart from an
         * explicit 0.
         */
        private int is_sign;
        private String integral;
        private String type;
        private String url;
        private String href;
        /**
         * Stays null when the reply has no wx_pay object, so check it before reading its fields.
         */
        private WxPayBean wx_pay;

        public int getIs_sign() {
            return is_sign;
        }

        public String getIntegral() {
            return integral;
        }

        public String getType() {
            return type;
        }

        public String getUrl() {
            return url;
        }

        public String getHref() {
            return href;
        }

        public WxPayBean getWx_pay() {
            return wx_pay;
        }

        /**
         * Five String values with getters only; nothing here signs, checks or builds them.
         */
        public static class WxPayBean {
            private String partnerid;
            private String prepayid;
            private String noncestr;
            /**
             * timestamp is text, not a number, so parse it before doing any arithmetic.
             */
            private String timestamp;
            private String sign;

            public String getPartnerid() {
                return partnerid;
            }

            public String getPrepayid() {
                return prepayid;
            }

            public String getNoncestr() {
                return noncestr;
            }

            public String getTimestamp() {
                return timestamp;
            }

            public String getSign() {
                return sign;
            }
        }
    }
}
