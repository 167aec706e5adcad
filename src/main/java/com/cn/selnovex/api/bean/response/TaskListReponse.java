/*
 * Holds a task list reply: a status code, a message and a DataBean with an is_xrzx int flag and
 * four lists: ads, xrzx entries, list entries and cumu_info entries. ListBean and CumuInfoBean
 * share the same six fields (title, once, everyday, complete, is_over, type), and CumuInfoBean
 * adds type_url. They are still separate classes, so code that handles both must be written once
 * for each type. Every list is null until filled.
 */
package com.cn.selnovex.api.bean.response;

import com.cn.selnovex.api.bean.BaseResponse;

import java.util.List;

public class TaskListReponse extends BaseResponse {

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
         * is_xrzx is an int, so absent input reads 0. It is kept apart from the xrzx list, and
         * nothing here ties one to the other.
         */
        private int is_xrzx;
        private List<AdsBean> ads;
        private List<xrzxBean> xrzx;
        private List<ListBean> list;
        private List<CumuInfoBean> cumu_info;

        public int getIs_xrzx() {
            return is_xrzx;
        }

        public List<AdsBean> getAds() {
            return ads;
        }

        public List<xrzxBean> getXrzx() {
            return xrzx;
        }

        public List<ListBean> getList() {
            return list;
        }

        public List<CumuInfoBean> getCumu_info() {
            return cumu_info;
        }

        public static class AdsBean {
            private String ads_img;
            private String ads_url;
            private String type;

            public String getAds_img() {
                return ads_img;
            }

            public String getAds_url() {
                return ads_url;
            }

            public String getType() {
                return type;
            }
        }

        /**
         * xrzxBean shares img, title, is_over and type with the other entry types but has no once,
         * everyday or complete values.
         */
        public static class xrzxBean {
            private String img;
            private String title;
            /**
             * is_over is an int in xrzxBean, ListBean and CumuInfoBean alike, so a missing value
             * reads 0 in all three.
             */
            private int is_over;
            private String type;

            public String getImg() {
                return img;
            }

            public String getTitle() {
                return title;
            }

            public int getIs_over() {
                return is_over;
            }

            public String getType() {
                return type;
            }
        }

        public static class ListBean {
            private String title;
            /**
             * once, everyday and complete are strings, so any numeric use needs a null check and
             * then parsing.
             */
            private String once;
            private String everyday;
            private String complete;
            private int is_over;
            private String type;

            public String getTitle() {
                return title;
            }

            public String getOnce() {
                return once;
            }

            public String getEveryday() {
                return everyday;
            }

            public String getComplete() {
                return complete;
            }

            public int getIs_over() {
                return is_over;
            }

            public String getType() {
                return type;
            }
        }

        public static class CumuInfoBean {
            private String title;
            private String once;
            private String everyday;
            private String complete;
            private int is_over;
            private String type;
            /**
             * type_url exists only in CumuInfoBean, and ListBean rows have no link field.
             */
            private String type_url;

            public String getTitle() {
                return title;
            }

            public String getOnce() {
                return once;
            }

            public String getEveryday() {
                return everyday;
            }

            public String getComplete() {
                return complete;
            }

            public int getIs_over() {
                return is_over;
            }

            public String getType() {
                return type;
            }

            public String getType_url() {
                return type_url;
            }
        }
    }
}
