/*
 * Holds a reply with a status code, a message and a list of address entries. Every field is
 * private and is read through a getter; the default flag on an entry is the only value that can be
 * changed after the bean is filled.
 */
package com.cn.selnovex.api.bean.response;

import com.cn.selnovex.api.bean.BaseResponse;

import java.io.Serializable;
import java.util.List;

public class AddressAllResponse extends BaseResponse {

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

    /**
     * This is the only bean in these classes that implements Serializable, so an entry can be
     * passed where Java serialization is required.
     */
    public static class DataBean implements Serializable {
        private String address_id;
        private String consignee;
        private String province;
        private String address;
        private String mobile;
        private String is_default;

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

        public String getIs_default() {
            return is_default;
        }

        /**
         * This is the entry's only setter, so callers can flip the default flag locally without
         * building a new entry. The value stays a String, not a boolean.
         */
        public void setIs_default(String is_default) {
            this.is_default = is_default;
        }
    }
}
