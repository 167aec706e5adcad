/*
 * Holds a parsed response: a status code, a message and a time at the top, plus one DataBean that
 * groups five lists of entries. Each nested bean is a plain holder. Its getters and setters read
 * and write one field each, with no validation, no copying and no defaults beyond Java's own (0
 * for int, null for references). Some fields in the entry beans are public and tagged with
 * @Variable labels such as "id" or "score", so they can be reached either through their accessors
 * or directly. SyswListBean, HotListBean and NewListBean use the same labels. Almost every value,
 * including counts and times, is kept as a String.
 */
package com.cn.selnovex.api.bean.response;

import com.cn.selnovex.api.bean.BaseResponse;
import com.cn.selnovex.bean.anno.Variable;

import java.util.List;

/**
 * The top-level envelope. Here data is a single object rather than a list, so callers reach
 * entries through getData() and then one of its list getters.
 */
public class IndexTPResponse extends BaseResponse {

    /**
     * code is an int, so a payload without it leaves 0 here, and that cannot be told apart from an
     * explicit 0.
     */
    private int code;
    private String msg;
    /**
     * time is also an int. This class does not fix its unit, and a missing value reads as 0.
     */
    private int time;
    /**
     * data stays null until setData is called, so getData().getSysw_list() throws
     * NullPointerException when no data object was set.
     */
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
     * Groups five independent lists. Each list stays null until its setter runs, so callers must
     * handle both an empty list and an absent one. The getters return the stored list itself, so
     * changes a caller makes to it show up in this bean.
     */
    public static class DataBean {
        private List<SyswListBean> sysw_list;

        public List<SyswListBean> getSysw_list() {
            return sysw_list;
        }

        public void setSysw_list(List<SyswListBean> sysw_list) {
            this.sysw_list = sysw_list;
        }

        public static class SyswListBean {
            /**
             * Each label differs from its field name: down_id is tagged "id", so anything matching
             * by label must use the short name, not the field name.
             */
            @Variable(variable = "id")
            public String down_id;

            @Variable(variable = "name")
            public String down_name;

            /**
             * down_pic is tagged "url", so a lookup for "url" lands on this picture field.
             */
            @Variable(variable = "url")
            public String down_pic;

            /**
             * down_recharge_rebate is labelled "reCount". The value is a String, so any numeric
             * use needs parsing and a plan for null or non-numeric text.
             */
            @Variable(variable = "reCount")
            public String down_recharge_rebate;

            /**
             * down_integral ("score") and down_integral_money ("money") are separate Strings, and
             * nothing here keeps them consistent with each other.
             */
            @Variable(variable = "score")
            public String down_integral;

            @Variable(variable = "money")
            public String down_integral_money;

            @Variable(variable = "typeGame")
            public String down_cate;
            /**
             * down_stars_score is an int while down_stars is a String, so an absent score reads as
             * 0 but an absent star text reads as null.
             */
            private int down_stars_score;

            private String down_remark;
            private String down_stars;

            /**
             * Each accessor below is a plain read or write of its field, so setting a public field
             * directly and calling its setter have the same effect.
             */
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

        /**
         * These accessors for slide, list, hot_list and new_list come before the fields they use.
         * Java resolves members across the whole class body, so the order changes nothing.
         */
        public List<SlideBean> getSlide() {
            return slide;
        }

        public void setSlide(List<SlideBean> slide) {
            this.slide = slide;
        }

        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        public List<HotListBean> getHot_list() {
            return hot_list;
        }

        public void setHot_list(List<HotListBean> hot_list) {
            this.hot_list = hot_list;
        }
        public List<NewListBean> getNew_list() {
            return new_list;
        }

        public void setNew_list(List<NewListBean> new_list) {
            this.new_list = new_list;
        }

        /**
         * hot_list and new_list use two separate classes with identical fields, so an element of
         * one cannot go into the other without copying each field.
         */
        private List<HotListBean> hot_list;
        private List<NewListBean> new_list;
        private List<SlideBean> slide;
        private List<ListBean> list;

        /**
         * Nine fields: five public and tagged ("id", "name", "typeGame", "url", "score") with the
         * same labels SyswListBean uses for the same field names, and four private ones.
         */
        public static class HotListBean {
            @Variable(variable = "id")
            public String down_id;

            @Variable(variable = "name")
            public String down_name;

            /**
             * down_hits, down_size and down_suggest_pic are Strings, so counts and sizes are not
             * parsed here. Sorting them as text puts "10" before "9".
             */
            private String down_hits;
            private String down_size;
            private String down_suggest_pic;

            @Variable(variable = "typeGame")
            public String down_cate;

            @Variable(variable = "url")
            public String down_pic;

            @Variable(variable = "score")
            public String down_integral;

            /**
             * down_remark has no tag, unlike the five tagged fields in this class.
             */
            private String down_remark;

            public String getDown_cate() {
                return down_cate;
            }

            public void setDown_cate(String down_cate) {
                this.down_cate = down_cate;
            }

            public String getDown_pic() {
                return down_pic;
            }

            public void setDown_pic(String down_pic) {
                this.down_pic = down_pic;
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

            public String getDown_remark() {
                return down_remark;
            }

            public void setDown_remark(String down_remark) {
                this.down_remark = down_remark;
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

            public String getDown_suggest_pic() {
                return down_suggest_pic;
            }

            public void setDown_suggest_pic(String down_suggest_pic) {
                this.down_suggest_pic = down_suggest_pic;
            }

            public String getDown_integral() {
                return down_integral;
            }

            public void setDown_integral(String down_integral) {
                this.down_integral = down_integral;
            }
        }
        /**
         * Repeats HotListBean field for field, including the same five tags. A change to one
         * class's fields is not carried into the other.
         */
        public static class NewListBean {
            @Variable(variable = "id")
            public String down_id;

            @Variable(variable = "name")
            public String down_name;

            /**
             * As in HotListBean, these three fields are untagged Strings, reachable only through
             * accessors.
             */
            private String down_hits;
            private String down_size;
            private String down_suggest_pic;

            @Variable(variable = "typeGame")
            public String down_cate;

            @Variable(variable = "url")
            public String down_pic;

            @Variable(variable = "score")
            public String down_integral;

            private String down_remark;

            public String getDown_cate() {
                return down_cate;
            }

            public void setDown_cate(String down_cate) {
                this.down_cate = down_cate;
            }

            public String getDown_pic() {
                return down_pic;
            }

            public void setDown_pic(String down_pic) {
                this.down_pic = down_pic;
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

            public String getDown_remark() {
                return down_remark;
            }

            public void setDown_remark(String down_remark) {
                this.down_remark = down_remark;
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

            public String getDown_suggest_pic() {
                return down_suggest_pic;
            }

            public void setDown_suggest_pic(String down_suggest_pic) {
                this.down_suggest_pic = down_suggest_pic;
            }

            public String getDown_integral() {
                return down_integral;
            }

            public void setDown_integral(String down_integral) {
                this.down_integral = down_integral;
            }
        }
        /**
         * Fifteen private String fields and no tags, so every value, including ids, status and
         * order, is text.
         */
        public static class SlideBean {
            private String ads_id;
            private String ads_name;
            private String ads_cate;
            private String ads_img;
            private String ads_img_url;
            private String ads_url;
            private String ads_open;
            private String ads_status;
            /**
             * ads_order is a String, so ordering slides by it compares text unless it is parsed
             * first: "2" sorts after "10" as text.
             */
            private String ads_order;
            private String ads_type;
            /**
             * add_time, start_time and end_time are kept as text. Checking whether a slide falls
             * between its start and end needs parsing, and this class does not fix any format.
             */
            private String add_time;
            private String start_time;
            private String end_time;
            private String remark;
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
         * Nine private String fields, all prefixed news_ except url_type. None are tagged, so they
         * are reached only through accessors.
         */
        public static class ListBean {
            private String news_id;
            private String news_name;
            /**
             * news_hits and news_gold are text like the rest and must be parsed before any
             * arithmetic.
             */
            private String news_hits;
            private String news_pic;
            /**
             * news_addtime is stored as text, so no date format is enforced.
             */
            private String news_addtime;
            private String news_cid;
            private String news_color;
            private String news_gold;
            private String url_type;

            public String getNews_id() {
                return news_id;
            }

            public void setNews_id(String news_id) {
                this.news_id = news_id;
            }

            public String getNews_name() {
                return news_name;
            }

            public void setNews_name(String news_name) {
                this.news_name = news_name;
            }

            public String getNews_hits() {
                return news_hits;
            }

            public void setNews_hits(String news_hits) {
                this.news_hits = news_hits;
            }

            public String getNews_pic() {
                return news_pic;
            }

            public void setNews_pic(String news_pic) {
                this.news_pic = news_pic;
            }

            public String getNews_addtime() {
                return news_addtime;
            }

            public void setNews_addtime(String news_addtime) {
                this.news_addtime = news_addtime;
            }

            public String getNews_cid() {
                return news_cid;
            }

            public void setNews_cid(String news_cid) {
                this.news_cid = news_cid;
            }

            public String getNews_color() {
                return news_color;
            }

            public void setNews_color(String news_color) {
                this.news_color = news_color;
            }

            public String getNews_gold() {
                return news_gold;
            }

            public void setNews_gold(String news_gold) {
                this.news_gold = news_gold;
            }

            /**
             * url_type is the only field without the news_ prefix, and like the others it is
             * stored exactly as given.
             */
            public String getUrl_type() {
                return url_type;
            }

            public void setUrl_type(String url_type) {
                this.url_type = url_type;
            }
        }
    }
}
