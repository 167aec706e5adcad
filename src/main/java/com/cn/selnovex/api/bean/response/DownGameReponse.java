/*
 * Models a reply whose DataBean carries a slide list and three game lists: new, hot and suggested.
 * Setters store the lists as given and getters return the same references, with null until set.
 * SlideBean here is nested inside DataBean and has only five fields. It is therefore a different
 * type from the fifteen-field SlideBean of DownGameNewReponse, despite the shared simple name.
 * NewListBean and HotListBean tag the same four public fields with @Variable, while
 * SuggestListBean keeps every field private and untagged.
 */
package com.cn.selnovex.api.bean.response;

import com.cn.selnovex.api.bean.BaseResponse;
import com.cn.selnovex.bean.anno.Variable;

import java.util.List;

public class DownGameReponse extends BaseResponse {

    /**
     * code, msg and time sit here rather than in BaseResponse, whose status is always 1
     * independent of code.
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
     * Accessors come before the field declarations; Java allows this, and the getters read the
     * fields declared further down.
     */
    public static class DataBean {
        public List<SlideBean> getSlide() {
            return slide;
        }

        public void setSlide(List<SlideBean> slide) {
            this.slide = slide;
        }

        /**
         * Returns the stored new_list reference, or null when setNew_list has not been called.
         */
        public List<NewListBean> getNew_list() {
            return new_list;
        }

        public void setNew_list(List<NewListBean> new_list) {
            this.new_list = new_list;
        }

        public List<HotListBean> getHot_list() {
            return hot_list;
        }

        public void setHot_list(List<HotListBean> hot_list) {
            this.hot_list = hot_list;
        }

        public List<SuggestListBean> getSuggest_list() {
            return suggest_list;
        }

        public void setSuggest_list(List<SuggestListBean> suggest_list) {
            this.suggest_list = suggest_list;
        }

        /**
         * The three game lists use three distinct element types, so entries cannot be moved
         * between them without copying fields.
         */
        private List<NewListBean> new_list;
        private List<HotListBean> hot_list;
        private List<SuggestListBean> suggest_list;
    /**
     * slide belongs to DataBean like the three lists above it.
     */
    private List<SlideBean> slide;
    /**
     * Declared inside DataBean, so its full name is DownGameReponse.DataBean.SlideBean; every
     * field is a String and null until set.
     */
    public static class SlideBean {

        private String ads_id;
        private String ads_name;
        private String ads_img;
        private String ads_url;
        /**
         * ads_open is text as well; any check on it has to compare strings.
         */
        private String ads_open;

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

        /**
         * ads_img and ads_url are separate strings; setting one leaves the other untouched.
         */
        public String getAds_img() {
            return ads_img;
        }

        public void setAds_img(String ads_img) {
            this.ads_img = ads_img;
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
    }

        public static class NewListBean {
            public String getDown_pic() {
                return down_pic;
            }

            public void setDown_pic(String down_pic) {
                this.down_pic = down_pic;
            }

            /**
             * The tagged fields are public, so they can be set directly without the setters.
             */
            @Variable(variable = "id")
            public String down_id;
            @Variable(variable = "url")
            public String down_pic;
            @Variable(variable = "name")
            public String down_name;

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

            /**
             * These private fields are reached only via their accessors and have no tag.
             */
            private String down_remark;
            private String down_hits;
            private String down_size;
            private String down_suggest_pic;
            /**
             * down_integral is declared after its accessors but is still public and tagged
             * "score".
             */
            @Variable(variable = "score")
            public String down_integral;

        }

        /**
         * Entry of hot_list with the same eight fields and the same four tags as NewListBean;
         * being a separate type, a NewListBean cannot be added to hot_list.
         */
        public static class HotListBean {
            public String getDown_pic() {
                return down_pic;
            }

            public void setDown_pic(String down_pic) {
                this.down_pic = down_pic;
            }

            @Variable(variable = "id")
            public String down_id;
            @Variable(variable = "url")
            public String down_pic;
            /**
             * down_remark, down_hits, down_size and down_suggest_pic stay private and untagged, as
             * in NewListBean.
             */
            private String down_remark;
            private String down_hits;
            private String down_size;
            private String down_suggest_pic;
            /**
             * Tagged "score", as in NewListBean, though the value is text; a count like "30" must
             * be parsed before arithmetic.
             */
            @Variable(variable = "score")
            public String down_integral;
            @Variable(variable = "name")
            public String down_name;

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

        public static class SuggestListBean {
            public String getDown_pic() {
                return down_pic;
            }

            public void setDown_pic(String down_pic) {
                this.down_pic = down_pic;
            }

            /**
             * down_pic, down_id and down_name are private here, unlike in NewListBean and
             * HotListBean, so they can be reached only through the accessors.
             */
            private String down_pic;
            private String down_id;
            private String down_name;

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

            private String down_remark;
            private String down_hits;
            private String down_size;
            private String down_suggest_pic;
            /**
             * down_integral is private and untagged here, while the other two game entries tag it
             * "score".
             */
            private String down_integral;

        }
    }
}
