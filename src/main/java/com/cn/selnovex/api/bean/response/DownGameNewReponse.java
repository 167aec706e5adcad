/*
 * Models a reply whose DataBean gathers display data: flags and totals as text, plus four lists of
 * nested beans for slides, luobo entries and two game lists. Whatever fills the bean calls the
 * setters, and readers then use the getters, which hand back the same list objects rather than
 * copies. SyswListBean and NewSyswListBean declare the same fields with the same @Variable tags
 * but are separate types, so a list of one cannot be passed where the other is expected. Only
 * public fields carry @Variable tags; every private field is untagged.
 */
package com.cn.selnovex.api.bean.response;

import com.cn.selnovex.api.bean.BaseResponse;
import com.cn.selnovex.bean.anno.Variable;

import java.util.List;

public class DownGameNewReponse extends BaseResponse {

    /**
     * Reply code, message and time repeat the fields of the other response beans here rather than
     * living in BaseResponse; time is an int, so it reads 0 until set.
     */
    private int code;
    private String msg;
    private int time;
    private DataBean data;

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

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Container for the payload; all nine fields start null, since none is initialised and none is
     * primitive.
     */
    public static class DataBean {

        /**
         * is_begin and the totals are held as text; code that tests or sums them must parse the
         * String first and handle null.
         */
        private String is_begin;
        private String draw_image;
        private String total_money;
        private String total_number;
        private String active_type;
        /**
         * The four lists are stored by reference: setters keep the caller's list and getters
         * return it, so edits through either side show in the other.
         */
        private List<SlideBean> slide;
        private List<LuoboBean> luobo;
        /**
         * sysw_list and new_sysw_list hold different element types even though those types have
         * matching fields.
         */
        private List<SyswListBean> sysw_list;
        private List<NewSyswListBean> new_sysw_list;

        public String getActive_type() {
            return active_type;
        }

        public void setActive_type(String active_type) {
            this.active_type = active_type;
        }

        public String getIs_begin() {
            return is_begin;
        }

        public void setIs_begin(String is_begin) {
            this.is_begin = is_begin;
        }

        public String getDraw_image() {
            return draw_image;
        }

        public void setDraw_image(String draw_image) {
            this.draw_image = draw_image;
        }

        public String getTotal_money() {
            return total_money;
        }

        public void setTotal_money(String total_money) {
            this.total_money = total_money;
        }

        public String getTotal_number() {
            return total_number;
        }

        public void setTotal_number(String total_number) {
            this.total_number = total_number;
        }

        /**
         * getSlide and the other list getters can return null, so callers iterating them need a
         * null check.
         */
        public List<SlideBean> getSlide() {
            return slide;
        }

        public void setSlide(List<SlideBean> slide) {
            this.slide = slide;
        }

        public List<LuoboBean> getLuobo() {
            return luobo;
        }

        public void setLuobo(List<LuoboBean> luobo) {
            this.luobo = luobo;
        }

        public List<SyswListBean> getSysw_list() {
            return sysw_list;
        }

        public void setSysw_list(List<SyswListBean> sysw_list) {
            this.sysw_list = sysw_list;
        }

        /**
         * Returns the new_sysw_list field itself, or null if setNew_sysw_list was never called.
         */
        public List<NewSyswListBean> getNew_sysw_list() {
            return new_sysw_list;
        }

        public void setNew_sysw_list(List<NewSyswListBean> new_sysw_list) {
            this.new_sysw_list = new_sysw_list;
        }


        /**
         * Slide entry with fifteen text fields; every one, including times and order, is a String,
         * so sorting by ads_order compares text, where "10" comes before "9", unless the values
         * are parsed first.
         */
        public static class SlideBean {

            private String ads_id;
            private String ads_name;
            private String ads_cate;
            private String ads_img;
            /**
             * ads_img_url sits beside ads_img and ads_url as its own field; the setters never fill
             * one from another.
             */
            private String ads_img_url;
            private String ads_url;
            private String ads_open;
            private String ads_status;
            private String ads_order;
            /**
             * ads_type, ads_status, ads_open and ads_shelves are all text; no values are checked
             * when set.
             */
            private String ads_type;
            /**
             * start_time, end_time and add_time are plain strings with no format enforced here.
             */
            private String start_time;
            private String end_time;
            private String remark;
            private String add_time;
            private String ads_shelves;

            public String getAds_id() {
                return ads_id;
            }

            public void setAds_id(String ads_id) {
                this.ads_id = ads_id;
            }

            public String getAds_name() {
                return ads_name;
            }

            public void setAds_name(String ads_name) {
                this.ads_name = ads_name;
            }

            public String getAds_cate() {
                return ads_cate;
            }

            public void setAds_cate(String ads_cate) {
                this.ads_cate = ads_cate;
            }

            public String getAds_img() {
                return ads_img;
            }

            public void setAds_img(String ads_img) {
                this.ads_img = ads_img;
            }

            public String getAds_img_url() {
                return ads_img_url;
            }

            public void setAds_img_url(String ads_img_url) {
                this.ads_img_url = ads_img_url;
            }

            public String getAds_url() {
                return ads_url;
            }

            public void setAds_url(String ads_url) {
                this.ads_url = ads_url;
            }

            public String getAds_open() {
                return ads_open;
            }

            public void setAds_open(String ads_open) {
                this.ads_open = ads_open;
            }

            public String getAds_status() {
                return ads_status;
            }

            public void setAds_status(String ads_status) {
                this.ads_status = ads_status;
            }

            public String getAds_order() {
                return ads_order;
            }

            public void setAds_order(String ads_order) {
                this.ads_order = ads_order;
            }

            public String getAds_type() {
                return ads_type;
            }

            public void setAds_type(String ads_type) {
                this.ads_type = ads_type;
            }

            public String getStart_time() {
                return start_time;
            }

            public void setStart_time(String start_time) {
                this.start_time = start_time;
            }

            public String getEnd_time() {
                return end_time;
            }

            public void setEnd_time(String end_time) {
                this.end_time = end_time;
            }

            public String getRemark() {
                return remark;
            }

            public void setRemark(String remark) {
                this.remark = remark;
            }

            public String getAdd_time() {
                return add_time;
            }

            public void setAdd_time(String add_time) {
                this.add_time = add_time;
            }

            public String getAds_shelves() {
                return ads_shelves;
            }

            public void setAds_shelves(String ads_shelves) {
                this.ads_shelves = ads_shelves;
            }
        }

        /**
         * Pair of text values under the names xin and fen, with no other members; both are null
         * until set.
         */
        public static class LuoboBean {

            private String xin;
            private String fen;

            public String getXin() {
                return xin;
            }

            public void setXin(String xin) {
                this.xin = xin;
            }

            public String getFen() {
                return fen;
            }

            public void setFen(String fen) {
                this.fen = fen;
            }
        }

        public static class SyswListBean {
            /**
             * down_id is tagged "id"; since it is public, code can read or write it directly as
             * well as through getDown_id and setDown_id.
             */
            @Variable(variable = "id")
            public String down_id;
            @Variable(variable = "name")
            public String down_name;
            @Variable(variable = "url")
            public String down_pic;
            @Variable(variable = "reCount")
            public String down_recharge_rebate;
            @Variable(variable = "typeGame")
            public String down_cate;
            /**
             * down_integral is tagged "score" and down_integral_money "money"; both stay text, so
             * arithmetic needs parsing, e.g. "12.5" must become 12.5 first.
             */
            @Variable(variable = "score")
            public String down_integral;
            @Variable(variable = "money")
            public String down_integral_money;
            /**
             * The untagged private fields are reachable only through their accessors.
             */
            private String down_remark;
            private String down_stars;
            /**
             * down_stars_score is the only int here and reads 0 when unset, while down_stars stays
             * a String and reads null.
             */
            private int down_stars_score;

            public String getDown_cate() {
                return down_cate;
            }

            public void setDown_cate(String down_cate) {
                this.down_cate = down_cate;
            }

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

            public int getDown_stars_score() {
                return down_stars_score;
            }

            public void setDown_stars_score(int down_stars_score) {
                this.down_stars_score = down_stars_score;
            }

            public String getDown_integral_money() {
                return down_integral_money;
            }

            public void setDown_integral_money(String down_integral_money) {
                this.down_integral_money = down_integral_money;
            }
        }

        public static class NewSyswListBean {

            /**
             * Public tagged fields come first, then three private untagged ones, the same split as
             * in SyswListBean.
             */
            @Variable(variable = "id")
            public String down_id;
            @Variable(variable = "name")
            public String down_name;
            @Variable(variable = "url")
            public String down_pic;
            @Variable(variable = "reCount")
            public String down_recharge_rebate;
            @Variable(variable = "typeGame")
            public String down_cate;
            @Variable(variable = "score")
            public String down_integral;
            /**
             * down_integral_money carries the tag "money", the same tag as in SyswListBean, so
             * both types expose matching tag names.
             */
            @Variable(variable = "money")
            public String down_integral_money;
            private String down_remark;
            private String down_stars;
            /**
             * An int like its twin in SyswListBean, so a missing score reads 0 rather than null.
             */
            private int down_stars_score;

            public String getDown_cate() {
                return down_cate;
            }

            public void setDown_cate(String down_cate) {
                this.down_cate = down_cate;
            }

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

            public int getDown_stars_score() {
                return down_stars_score;
            }

            public void setDown_stars_score(int down_stars_score) {
                this.down_stars_score = down_stars_score;
            }

            public String getDown_integral_money() {
                return down_integral_money;
            }

            public void setDown_integral_money(String down_integral_money) {
                this.down_integral_money = down_integral_money;
            }
        }
    }
}
