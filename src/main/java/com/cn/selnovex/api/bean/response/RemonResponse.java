/*
 * Holds a response whose data is a list of DataBean entries. Each DataBean has the same fields and
 * @Variable labels as IndexTPResponse.DataBean.SyswListBean: seven public tagged fields, plus
 * down_stars, down_stars_score and down_remark as private ones. Accessors are plain reads and
 * writes, and data stays null until setData runs.
 */
package com.cn.selnovex.api.bean.response;

import com.cn.selnovex.api.bean.BaseResponse;
import com.cn.selnovex.bean.anno.Variable;

import java.util.List;

public class RemonResponse extends BaseResponse {

    private int code;
    private String msg;
    private int time;
    /**
     * data is a list rather than a wrapper object, so getData() gives the entries directly, or
     * null when unset.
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

    /**
     * This class and SyswListBean are separate types, so an instance of one cannot be passed where
     * the other is expected, and a field added to one is not present in the other.
     */
    public static class DataBean {
        /**
         * Each label differs from its field name; for example, down_pic is tagged "url" and
         * down_recharge_rebate "reCount". Code matching by label must use these short names.
         */
        @Variable(variable = "id")
        public String down_id;

        @Variable(variable = "url")
        public String down_pic;

        @Variable(variable = "reCount")
        public String down_recharge_rebate;

        @Variable(variable = "score")
        public String down_integral;

        @Variable(variable = "typeGame")
        public String down_cate;

        @Variable(variable = "name")
        public String down_name;
        private String down_stars;
        /**
         * down_stars_score is an int and reads as 0 when unset, while the String down_stars reads
         * as null.
         */
        private int down_stars_score;

        private String down_remark;

        public int getDown_stars_score() {
            return down_stars_score;
        }

        public void setDown_stars_score(int down_stars_score) {
            this.down_stars_score = down_stars_score;
        }
        /**
         * These accessors use down_integral_money, which is declared just below them. Java lets
         * methods use a field declared later in the class body.
         */
        public String getDown_integral_money() {
            return down_integral_money;
        }

        public void setDown_integral_money(String down_integral_money) {
            this.down_integral_money = down_integral_money;
        }

        /**
         * Labelled "money". It is a String like down_integral ("score"), and nothing ties the two
         * values together.
         */
        @Variable(variable = "money")
        public String down_integral_money;

        public String getDown_id() {
            return down_id;
        }

        public void setDown_id(String down_id) {
            this.down_id = down_id;
        }

        public String getDown_pic() {
            return down_pic;
        }

        public void setDown_pic(String down_pic) {
            this.down_pic = down_pic;
        }

        public String getDown_name() {
            return down_name;
        }

        public void setDown_name(String down_name) {
            this.down_name = down_name;
        }

        public String getDown_recharge_rebate() {
            return down_recharge_rebate;
        }

        public void setDown_recharge_rebate(String down_recharge_rebate) {
            this.down_recharge_rebate = down_recharge_rebate;
        }

        public String getDown_integral() {
            return down_integral;
        }

        public void setDown_integral(String down_integral) {
            this.down_integral = down_integral;
        }

        public String getDown_remark() {
            return down_remark;
        }

        public void setDown_remark(String down_remark) {
            this.down_remark = down_remark;
        }

        public String getDown_stars() {
            return down_stars;
        }

        public void setDown_stars(String down_stars) {
            this.down_stars = down_stars;
        }
        public String getDown_cate() {
            return down_cate;
        }

        public void setDown_cate(String down_cate) {
            this.down_cate = down_cate;
        }
    }
}
