/*
 * Holds a response whose data is a list of DataBean entries. Each entry records an item's id, name
 * and picture, two int inventory counts and several String fields. Accessors read and write single
 * fields with no checks. data is null until set, and its getter returns the stored list itself.
 */
package com.cn.selnovex.api.bean.response;

import com.cn.selnovex.api.bean.BaseResponse;

import java.util.List;

public class MyPushGameResponse extends BaseResponse {

    /**
     * code and time are ints and read as 0 when never set.
     */
    private int code;
    private String msg;
    private int time;
    /**
     * Unlike IndexTPResponse, data is a list directly, so callers iterate getData() without an
     * intermediate object.
     */
    private List<DataBean> data;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public int getTime() {
        return time;
    }

    public void setTime(int time) {
        this.time = time;
    }

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {
        private String down_id;
        private String down_name;
        private String down_pic;
        /**
         * The two inventory counts are ints, so an absent value reads as 0. Nothing here relates
         * down_inventory to down_inventory1.
         */
        private int down_inventory;
        private int down_inventory1;
        /**
         * down_integral, down_status and the two down_real fields are Strings, so numeric or
         * status comparisons need the caller to parse or match the text.
         */
        private String down_integral;
        private String down_invite_code;
        private String down_status;
        private String down_real;
        private String down_real1;

        public String getDown_id() {
            return down_id;
        }

        public void setDown_id(String down_id) {
            this.down_id = down_id;
        }

        public String getDown_name() {
            return down_name;
        }

        public void setDown_name(String down_name) {
            this.down_name = down_name;
        }

        public String getDown_pic() {
            return down_pic;
        }

        public void setDown_pic(String down_pic) {
            this.down_pic = down_pic;
        }

        public int getDown_inventory() {
            return down_inventory;
        }

        public void setDown_inventory(int down_inventory) {
            this.down_inventory = down_inventory;
        }

        public int getDown_inventory1() {
            return down_inventory1;
        }

        public void setDown_inventory1(int down_inventory1) {
            this.down_inventory1 = down_inventory1;
        }

        public String getDown_integral() {
            return down_integral;
        }

        public void setDown_integral(String down_integral) {
            this.down_integral = down_integral;
        }

        public String getDown_invite_code() {
            return down_invite_code;
        }

        public void setDown_invite_code(String down_invite_code) {
            this.down_invite_code = down_invite_code;
        }

        public String getDown_status() {
            return down_status;
        }

        public void setDown_status(String down_status) {
            this.down_status = down_status;
        }

        public String getDown_real() {
            return down_real;
        }

        public void setDown_real(String down_real) {
            this.down_real = down_real;
        }

        public String getDown_real1() {
            return down_real1;
        }

        public void setDown_real1(String down_real1) {
            this.down_real1 = down_real1;
        }
    }
}
