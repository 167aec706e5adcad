/*
 * Holds a game score reply: an envelope with code, msg and time around a list of DataBean rows,
 * each a flat set of String fields describing one game. Accessors store and return references
 * unchanged, so an unset list reads as null, not empty, and every caller shares the same objects.
 */
package com.cn.selnovex.api.bean.response;

import com.cn.selnovex.api.bean.BaseResponse;

import java.util.List;

/**
 * 游戏评分
 */

public class GameScoreReponse extends BaseResponse {

    /**
     * A primitive int, so an unset code reads as 0, the same as an explicit 0.
     */
    private int code;
    private String msg;
    private int time;
    /**
     * Unlike the download details reply, data here is a List. getData returns the stored list
     * itself, so changes made through it affect this object.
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
     * One game row in which every field is a String. Counts such as down_count and down_hits must
     * be parsed, for example "42" to 42, before numeric use.
     */
    public static class DataBean {

        private String down_id;
        private String down_name;
        private String down_count;
        private String down_pic;
        private String down_hits;
        private String down_size;
        private String down_addtime;
        private String down_remark;
        private String down_integral;
        private String down_cate;
        private String down_down1;

        /**
         * The down_down1 and down_cate accessors are declared first; the order has no effect on
         * behaviour.
         */
        public String getDown_down1() {
            return down_down1;
        }

        public void setDown_down1(String down_down1) {
            this.down_down1 = down_down1;
        }

        public String getDown_cate() {
            return down_cate;
        }

        public void setDown_cate(String down_cate) {
            this.down_cate = down_cate;
        }

        public String getDown_count() {
            return down_count;
        }

        public void setDown_count(String down_count) {
            this.down_count = down_count;
        }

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

        public String getDown_hits() {
            return down_hits;
        }

        public void setDown_hits(String down_hits) {
            this.down_hits = down_hits;
        }

        public String getDown_size() {
            return down_size;
        }

        public void setDown_size(String down_size) {
            this.down_size = down_size;
        }

        public String getDown_addtime() {
            return down_addtime;
        }

        public void setDown_addtime(String down_addtime) {
            this.down_addtime = down_addtime;
        }

        public String getDown_remark() {
            return down_remark;
        }

        public void setDown_remark(String down_remark) {
            this.down_remark = down_remark;
        }

        public String getDown_integral() {
            return down_integral;
        }

        public void setDown_integral(String down_integral) {
            this.down_integral = down_integral;
        }
    }
}
