/*
 * Holds the reply for one game's download details as plain mutable objects with no logic of their
 * own. An outer envelope carries code, msg and time plus a single DataBean. DataBean describes the
 * game and holds two nested lists: CommentListBean entries for comments and RelatedListBean
 * entries for related games. Each getter returns exactly what its setter last stored, so whoever
 * fills the object decides its content, and every reader sees the same references. Almost every
 * value, counts and sizes included, is kept as a String, so a reader has to convert it wherever a
 * number is needed. Nothing here checks, copies or defaults a value beyond Java's own field
 * defaults.
 */
package com.cn.selnovex.api.bean.response;

import com.cn.selnovex.api.bean.BaseResponse;

import java.util.List;

/**
 * 游戏下载 详情
 */

public class GameDownDetailsReponse extends BaseResponse {

    /**
     * A primitive int, so an unset code reads as 0 rather than null, and a caller cannot tell a
     * missing code from a real 0.
     */
    private int code;
    private String msg;
    /**
     * Held as an int here, unlike the String time field in CommentListBean. A value above
     * Integer.MAX_VALUE (2147483647) cannot be stored, and an unset time reads as 0.
     */
    private int time;
    /**
     * A single object, not a list as in GameScoreReponse. It is null until setData is called, so
     * readers must check it before calling any DataBean getter, or they get a
     * NullPointerException.
     */
    private DataBean data;

    /**
     * Returns the primitive as stored; there is no success check or mapping of code values in this
     * class.
     */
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

    /**
     * Returns the stored DataBean reference itself, so changes made through it are seen by every
     * other holder of this response.
     */
    public DataBean getData() {
        return data;
    }

    /**
     * Stores the given reference without copying it. Passing null clears the payload, and later
     * getData calls return null.
     */
    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Payload for one game: String fields plus two lists. It declares no constructor, so every
     * field starts as null and is filled only through the setters.
     */
    public static class DataBean {

        private String down_type;     // 下载类型
        /**
         * The name is kept as it stands; the value is opaque text to this class and is stored and
         * returned unchanged.
         */
        private String three_id;
        private String down_cate_status;
        private String down_cate;
        private String mz;
        /**
         * Kept as text. A reader who needs a number must parse it and handle null or non-numeric
         * input; Integer.parseInt throws NumberFormatException for both, for example on "12M".
         */
        private String down_size;
        private String down_down1;
        private String most_url;
        private String load_info_url;
        /**
         * Kept as a String and separate from comment_list. Nothing here keeps the two in step, so
         * a list of 3 entries can sit beside a count of "10".
         */
        private String comment_counts;
        /**
         * Null until set, and an unset list is not the same as an empty one, so code that iterates
         * it must check for null first.
         */
        private List<CommentListBean> comment_list;
        /**
         * Entries are RelatedListBean objects, a separate type from DataBean even where field
         * names overlap.
         */
        private List<RelatedListBean> related_list;

        /**
         * Each accessor in DataBean reads or writes exactly one field. A null passed to a setter
         * is stored as null, and an empty string is kept as given.
         */
        public String getDown_type() {
            return down_type;
        }

        public void setDown_type(String down_type) {
            this.down_type = down_type;
        }

        public String getThree_id() {
            return three_id;
        }

        public void setThree_id(String three_id) {
            this.three_id = three_id;
        }

        public String getDown_cate_status() {
            return down_cate_status;
        }

        public void setDown_cate_status(String down_cate_status) {
            this.down_cate_status = down_cate_status;
        }

        public String getDown_cate() {
            return down_cate;
        }

        public void setDown_cate(String down_cate) {
            this.down_cate = down_cate;
        }

        public String getMz() {
            return mz;
        }

        public void setMz(String mz) {
            this.mz = mz;
        }

        public String getDown_size() {
            return down_size;
        }

        public void setDown_size(String down_size) {
            this.down_size = down_size;
        }

        public String getDown_down1() {
            return down_down1;
        }

        public void setDown_down1(String down_down1) {
            this.down_down1 = down_down1;
        }

        public String getMost_url() {
            return most_url;
        }

        public void setMost_url(String most_url) {
            this.most_url = most_url;
        }

        public String getLoad_info_url() {
            return load_info_url;
        }

        public void setLoad_info_url(String load_info_url) {
            this.load_info_url = load_info_url;
        }

        public String getComment_counts() {
            return comment_counts;
        }

        public void setComment_counts(String comment_counts) {
            this.comment_counts = comment_counts;
        }

        /**
         * Returns the live list stored by setComment_list, not a copy, so adding or removing
         * entries through it changes this bean's contents.
         */
        public List<CommentListBean> getComment_list() {
            return comment_list;
        }

        /**
         * Stores the caller's list reference directly, so later changes the caller makes to that
         * list show through getComment_list.
         */
        public void setComment_list(List<CommentListBean> comment_list) {
            this.comment_list = comment_list;
        }

        /**
         * The same live-reference rule as getComment_list applies: the returned list is the stored
         * one.
         */
        public List<RelatedListBean> getRelated_list() {
            return related_list;
        }

        /**
         * Replaces the whole related list reference; earlier entries are not merged into the new
         * list.
         */
        public void setRelated_list(List<RelatedListBean> related_list) {
            this.related_list = related_list;
        }
        /**
         * One comment row flattened together with the commenting user's account fields in the same
         * object, so a single entry carries both the comment and its author's profile values. A
         * reader picks the fields it needs.
         */
        public static class CommentListBean {

            /**
             * Repeats the game ID per comment; nothing here checks that it matches the game whose
             * details hold this list.
             */
            private String down_id;//游戏ID
            private String comment_id;//评论ID
            private String type;//类型
            private String user_id;//用户ID
            /**
             * A String, unlike the int time of the outer reply, so parsing it or comparing it as a
             * number is left to callers.
             */
            private String time;//评论时间
            private String content;//评论内容
            private String related_comment_id;//关联评论ID
            /**
             * The only int field in this class. When never set it reads 0, the same value as an
             * explicit 0.
             */
            private int isUp;//点赞状态
            /**
             * Both support and opposition are Strings, so arithmetic needs parsing first: "5"
             * becomes 5 before adding 1, and the result must be turned back into text for
             * setSupport.
             */
            private String support;//支持数
            private String opposition;//反对数
            private String is_display;//是否展现
            private String is_replied;//客服回复状态
            private String is_read;//用户阅读状态
            private String status;//状态
            /**
             * A single string rather than a list. Splitting it into separate IDs is left to
             * callers, and this class defines no separator.
             */
            private String zan_user_ids;//赞的用户ID串
            /**
             * Kept as text. Treating it as a number of stars means parsing it, for example "4" to
             * 4, and handling null for rows where it was never set.
             */
            private String stars;//用户评论的星级
            private String comment_score;//用户游戏的最新评分
            /**
             * A separate field from user_id and comment_id; nothing here ties their values
             * together.
             */
            private String id;//id
            private String account;//账号
            private String pwd;//密码
            private String user_name;//用户名
            private String user_img;//用户头像
            private String addtime;//添加时间
            private String lasttime;//最近登录时间
            private String login_count;//登录次数
            private String app_token;//App_token
            private String token;//Token
            private String three_type;//第三方登陆类型
            private String openid;
            private String unionid;
            private String jpush;
            private String date;
            /**
             * Declared as Object, so its runtime type is whatever the setter received. Callers
             * test it with instanceof before casting, or an unexpected type throws
             * ClassCastException.
             */
            private Object sex;//性别。
            /**
             * The same Object rule as sex applies: the value is returned exactly as stored, with
             * no conversion to String.
             */
            private Object introduction;//简介。
            private String integral;//积分
            /**
             * The name is kept as it stands; the value is plain text stored and returned
             * unchanged.
             */
            private String two_count;

            /**
             * Accessors below follow the same pattern as in DataBean: one field each, no checks,
             * and their order does not follow the field order.
             */
            public String getComment_id() {
                return comment_id;
            }

            public void setComment_id(String comment_id) {
                this.comment_id = comment_id;
            }

            public String getDown_id() {
                return down_id;
            }

            public void setDown_id(String down_id) {
                this.down_id = down_id;
            }

            public String getType() {
                return type;
            }

            public void setType(String type) {
                this.type = type;
            }

            public String getUser_id() {
                return user_id;
            }

            public void setUser_id(String user_id) {
                this.user_id = user_id;
            }

            public String getTime() {
                return time;
            }

            public void setTime(String time) {
                this.time = time;
            }

            public String getContent() {
                return content;
            }

            public void setContent(String content) {
                this.content = content;
            }

            public String getRelated_comment_id() {
                return related_comment_id;
            }

            public void setRelated_comment_id(String related_comment_id) {
                this.related_comment_id = related_comment_id;
            }

            public String getSupport() {
                return support;
            }

            public void setSupport(String support) {
                this.support = support;
            }

            public String getOpposition() {
                return opposition;
            }

            public void setOpposition(String opposition) {
                this.opposition = opposition;
            }

            public String getIs_display() {
                return is_display;
            }

            public void setIs_display(String is_display) {
                this.is_display = is_display;
            }

            public String getIs_replied() {
                return is_replied;
            }

            public void setIs_replied(String is_replied) {
                this.is_replied = is_replied;
            }

            public String getIs_read() {
                return is_read;
            }

            public void setIs_read(String is_read) {
                this.is_read = is_read;
            }

            public String getStatus() {
                return status;
            }

            public void setStatus(String status) {
                this.status = status;
            }

            public String getZan_user_ids() {
                return zan_user_ids;
            }

            public void setZan_user_ids(String zan_user_ids) {
                this.zan_user_ids = zan_user_ids;
            }

            public String getStars() {
                return stars;
            }

            public void setStars(String stars) {
                this.stars = stars;
            }

            public String getComment_score() {
                return comment_score;
            }

            public void setComment_score(String comment_score) {
                this.comment_score = comment_score;
            }

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getAccount() {
                return account;
            }

            public void setAccount(String account) {
                this.account = account;
            }

            public String getPwd() {
                return pwd;
            }

            public void setPwd(String pwd) {
                this.pwd = pwd;
            }

            public String getUser_name() {
                return user_name;
            }

            public void setUser_name(String user_name) {
                this.user_name = user_name;
            }

            public String getUser_img() {
                return user_img;
            }

            public void setUser_img(String user_img) {
                this.user_img = user_img;
            }

            public String getAddtime() {
                return addtime;
            }

            public void setAddtime(String addtime) {
                this.addtime = addtime;
            }

            public String getLasttime() {
                return lasttime;
            }

            public void setLasttime(String lasttime) {
                this.lasttime = lasttime;
            }

            public String getLogin_count() {
                return login_count;
            }

            public void setLogin_count(String login_count) {
                this.login_count = login_count;
            }

            public String getApp_token() {
                return app_token;
            }

            public void setApp_token(String app_token) {
                this.app_token = app_token;
            }

            public String getToken() {
                return token;
            }

            public void setToken(String token) {
                this.token = token;
            }

            public String getThree_type() {
                return three_type;
            }

            public void setThree_type(String three_type) {
                this.three_type = three_type;
            }

            public String getOpenid() {
                return openid;
            }

            public void setOpenid(String openid) {
                this.openid = openid;
            }

            public String getUnionid() {
                return unionid;
            }

            public void setUnionid(String unionid) {
                this.unionid = unionid;
            }

            public String getJpush() {
                return jpush;
            }

            public void setJpush(String jpush) {
                this.jpush = jpush;
            }

            public String getDate() {
                return date;
            }

            public void setDate(String date) {
                this.date = date;
            }

            /**
             * Returns the stored Object unchanged, possibly null, a String or a number, depending
             * on what was set.
             */
            public Object getSex() {
                return sex;
            }

            public void setSex(Object sex) {
                this.sex = sex;
            }

            public Object getIntroduction() {
                return introduction;
            }

            public void setIntroduction(Object introduction) {
                this.introduction = introduction;
            }

            public String getIntegral() {
                return integral;
            }

            public void setIntegral(String integral) {
                this.integral = integral;
            }

            public String getTwo_count() {
                return two_count;
            }

            public void setTwo_count(String two_count) {
                this.two_count = two_count;
            }

            /**
             * The isUp accessors are declared last. The getter returns the primitive, so callers
             * get 0 rather than null when the value was never set.
             */
            public int getIsUp() {
                return isUp;
            }

            public void setIsUp(int isUp) {
                this.isUp = isUp;
            }
        }
        /**
         * One related game entry. It repeats several names also found on DataBean (down_type,
         * down_size, down_down1, down_cate) as its own fields, so setting one on DataBean does not
         * change any RelatedListBean.
         */
        public static class RelatedListBean {

            private String down_id;
            private String down_cid;
            private String down_name;
            private String down_title;
            private String down_keywords;
            private String down_color;
            private String down_pic;
            private String down_inputer;
            private String down_reurl;
            private String down_remark;
            private String down_content;
            /**
             * The hit counters here and in the next four fields are all Strings and independent,
             * so nothing here sums or checks them against each other.
             */
            private String down_hits;
            private String down_hits_day;
            private String down_hits_week;
            private String down_hits_month;
            private String down_hits_lasttime;
            private String down_stars;
            private String down_status;
            private String down_suggest;
            private String down_suggest_pic;
            private String down_up;
            private String down_down;
            private String down_jumpurl;
            private String down_letter;
            private String down_addtime;
            private String down_skin;
            private String down_gold;
            private String down_golder;
            /**
             * Six numbered fields, each with its own accessor pair. None is derived from another,
             * and an unset one stays null.
             */
            private String down_down1;
            private String down_down2;
            private String down_down3;
            private String down_down4;
            private String down_down5;
            private String down_down6;
            private String down_authorization;
            private String down_type;
            private String down_url;
            private String down_size;
            private String down_size1;
            private String down_picall;
            private String down_language;
            private String down_environment;
            /**
             * phone, email, down_inputer_admin_id and down_weight are Object-typed, so the
             * instanceof-before-cast rule from CommentListBean applies to them as well.
             */
            private Object phone;
            private Object email;
            private String down_statustime;
            private String down_statusinputer;
            private String down_updatetime;
            private Object down_inputer_admin_id;
            private String owner;
            private Object down_weight;
            private String down_version;
            private String down_version1;
            private String down_invite_code;
            private String down_integral;
            private String down_cate;

            /**
             * The down_cate accessors come first here although the field is declared last;
             * declaration order has no effect on behaviour.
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

            public String getDown_cid() {
                return down_cid;
            }

            public void setDown_cid(String down_cid) {
                this.down_cid = down_cid;
            }

            public String getDown_name() {
                return down_name;
            }

            public void setDown_name(String down_name) {
                this.down_name = down_name;
            }

            public String getDown_title() {
                return down_title;
            }

            public void setDown_title(String down_title) {
                this.down_title = down_title;
            }

            public String getDown_keywords() {
                return down_keywords;
            }

            public void setDown_keywords(String down_keywords) {
                this.down_keywords = down_keywords;
            }

            public String getDown_color() {
                return down_color;
            }

            public void setDown_color(String down_color) {
                this.down_color = down_color;
            }

            public String getDown_pic() {
                return down_pic;
            }

            public void setDown_pic(String down_pic) {
                this.down_pic = down_pic;
            }

            public String getDown_inputer() {
                return down_inputer;
            }

            public void setDown_inputer(String down_inputer) {
                this.down_inputer = down_inputer;
            }

            public String getDown_reurl() {
                return down_reurl;
            }

            public void setDown_reurl(String down_reurl) {
                this.down_reurl = down_reurl;
            }

            public String getDown_remark() {
                return down_remark;
            }

            public void setDown_remark(String down_remark) {
                this.down_remark = down_remark;
            }

            public String getDown_content() {
                return down_content;
            }

            public void setDown_content(String down_content) {
                this.down_content = down_content;
            }

            /**
             * Returns the text as stored. Sorting entries by popularity needs parsing, for example
             * "120" above "95", because String order would put "95" first.
             */
            public String getDown_hits() {
                return down_hits;
            }

            public void setDown_hits(String down_hits) {
                this.down_hits = down_hits;
            }

            public String getDown_hits_day() {
                return down_hits_day;
            }

            public void setDown_hits_day(String down_hits_day) {
                this.down_hits_day = down_hits_day;
            }

            public String getDown_hits_week() {
                return down_hits_week;
            }

            public void setDown_hits_week(String down_hits_week) {
                this.down_hits_week = down_hits_week;
            }

            public String getDown_hits_month() {
                return down_hits_month;
            }

            public void setDown_hits_month(String down_hits_month) {
                this.down_hits_month = down_hits_month;
            }

            public String getDown_hits_lasttime() {
                return down_hits_lasttime;
            }

            public void setDown_hits_lasttime(String down_hits_lasttime) {
                this.down_hits_lasttime = down_hits_lasttime;
            }

            public String getDown_stars() {
                return down_stars;
            }

            public void setDown_stars(String down_stars) {
                this.down_stars = down_stars;
            }

            public String getDown_status() {
                return down_status;
            }

            public void setDown_status(String down_status) {
                this.down_status = down_status;
            }

            public String getDown_suggest() {
                return down_suggest;
            }

            public void setDown_suggest(String down_suggest) {
                this.down_suggest = down_suggest;
            }

            public String getDown_suggest_pic() {
                return down_suggest_pic;
            }

            public void setDown_suggest_pic(String down_suggest_pic) {
                this.down_suggest_pic = down_suggest_pic;
            }

            public String getDown_up() {
                return down_up;
            }

            public void setDown_up(String down_up) {
                this.down_up = down_up;
            }

            public String getDown_down() {
                return down_down;
            }

            public void setDown_down(String down_down) {
                this.down_down = down_down;
            }

            public String getDown_jumpurl() {
                return down_jumpurl;
            }

            public void setDown_jumpurl(String down_jumpurl) {
                this.down_jumpurl = down_jumpurl;
            }

            public String getDown_letter() {
                return down_letter;
            }

            public void setDown_letter(String down_letter) {
                this.down_letter = down_letter;
            }

            public String getDown_addtime() {
                return down_addtime;
            }

            public void setDown_addtime(String down_addtime) {
                this.down_addtime = down_addtime;
            }

            public String getDown_skin() {
                return down_skin;
            }

            public void setDown_skin(String down_skin) {
                this.down_skin = down_skin;
            }

            public String getDown_gold() {
                return down_gold;
            }

            public void setDown_gold(String down_gold) {
                this.down_gold = down_gold;
            }

            public String getDown_golder() {
                return down_golder;
            }

            public void setDown_golder(String down_golder) {
                this.down_golder = down_golder;
            }

            public String getDown_down1() {
                return down_down1;
            }

            public void setDown_down1(String down_down1) {
                this.down_down1 = down_down1;
            }

            public String getDown_down2() {
                return down_down2;
            }

            public void setDown_down2(String down_down2) {
                this.down_down2 = down_down2;
            }

            public String getDown_down3() {
                return down_down3;
            }

            public void setDown_down3(String down_down3) {
                this.down_down3 = down_down3;
            }

            public String getDown_down4() {
                return down_down4;
            }

            public void setDown_down4(String down_down4) {
                this.down_down4 = down_down4;
            }

            public String getDown_down5() {
                return down_down5;
            }

            public void setDown_down5(String down_down5) {
                this.down_down5 = down_down5;
            }

            public String getDown_down6() {
                return down_down6;
            }

            public void setDown_down6(String down_down6) {
                this.down_down6 = down_down6;
            }

            public String getDown_authorization() {
                return down_authorization;
            }

            public void setDown_authorization(String down_authorization) {
                this.down_authorization = down_authorization;
            }

            public String getDown_type() {
                return down_type;
            }

            public void setDown_type(String down_type) {
                this.down_type = down_type;
            }

            /**
             * down_url, down_reurl and down_jumpurl are independent strings; no accessor builds,
             * joins or checks a URL.
             */
            public String getDown_url() {
                return down_url;
            }

            public void setDown_url(String down_url) {
                this.down_url = down_url;
            }

            public String getDown_size() {
                return down_size;
            }

            public void setDown_size(String down_size) {
                this.down_size = down_size;
            }

            public String getDown_size1() {
                return down_size1;
            }

            public void setDown_size1(String down_size1) {
                this.down_size1 = down_size1;
            }

            public String getDown_picall() {
                return down_picall;
            }

            public void setDown_picall(String down_picall) {
                this.down_picall = down_picall;
            }

            public String getDown_language() {
                return down_language;
            }

            public void setDown_language(String down_language) {
                this.down_language = down_language;
            }

            public String getDown_environment() {
                return down_environment;
            }

            public void setDown_environment(String down_environment) {
                this.down_environment = down_environment;
            }

            /**
             * Returns whatever was stored, with no conversion; null if the setter was never
             * called.
             */
            public Object getPhone() {
                return phone;
            }

            public void setPhone(Object phone) {
                this.phone = phone;
            }

            public Object getEmail() {
                return email;
            }

            public void setEmail(Object email) {
                this.email = email;
            }

            public String getDown_statustime() {
                return down_statustime;
            }

            public void setDown_statustime(String down_statustime) {
                this.down_statustime = down_statustime;
            }

            public String getDown_statusinputer() {
                return down_statusinputer;
            }

            public void setDown_statusinputer(String down_statusinputer) {
                this.down_statusinputer = down_statusinputer;
            }

            public String getDown_updatetime() {
                return down_updatetime;
            }

            public void setDown_updatetime(String down_updatetime) {
                this.down_updatetime = down_updatetime;
            }

            /**
             * Object-typed like phone; the caller decides how to read its runtime type.
             */
            public Object getDown_inputer_admin_id() {
                return down_inputer_admin_id;
            }

            public void setDown_inputer_admin_id(Object down_inputer_admin_id) {
                this.down_inputer_admin_id = down_inputer_admin_id;
            }

            public String getOwner() {
                return owner;
            }

            public void setOwner(String owner) {
                this.owner = owner;
            }

            public Object getDown_weight() {
                return down_weight;
            }

            public void setDown_weight(Object down_weight) {
                this.down_weight = down_weight;
            }

            public String getDown_version() {
                return down_version;
            }

            public void setDown_version(String down_version) {
                this.down_version = down_version;
            }

            public String getDown_version1() {
                return down_version1;
            }

            public void setDown_version1(String down_version1) {
                this.down_version1 = down_version1;
            }

            public String getDown_invite_code() {
                return down_invite_code;
            }

            public void setDown_invite_code(String down_invite_code) {
                this.down_invite_code = down_invite_code;
            }

            /**
             * The last accessor pair of the file; like the rest it keeps the value as a String, so
             * numeric use means parsing it first.
             */
            public String getDown_integral() {
                return down_integral;
            }

            public void setDown_integral(String down_integral) {
                this.down_integral = down_integral;
            }
        }
    }

}
