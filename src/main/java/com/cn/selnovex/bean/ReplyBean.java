/*
 * Backs one comment row for data binding: public fields hold the values, and @Bindable getters
 * expose them under generated BR ids. Only zan and isUp have setters that call
 * notifyPropertyChanged, so only changes made through setZan and setIsUp refresh bound views.
 * Writing a public field directly changes the value without any notice.
 */
package com.cn.selnovex.bean;

import android.databinding.BaseObservable;
import android.databinding.Bindable;

import com.cn.selnovex.BR;

/**
 * One comment row. Voluation copies the tagged fields of a comment list entry into these public
 * fields by name.
 */
public class ReplyBean extends BaseObservable {
    public String id;
    public String uid;
    /**
     * avatar has no getter here, so it is read only by direct field access.
     */
    public String avatar;
    public String userName;
    public String time;
    public String content;
    public String zan;
    public String count;
    public String isUp;

    @Bindable
    public String getId() {
        return id;
    }

    @Bindable
    public String getUid() {
        return uid;
    }

    @Bindable
    public String getUserName() {
        return userName;
    }

    @Bindable
    public String getTime() {
        return time;
    }

    @Bindable
    public String getContent() {
        return content;
    }

    @Bindable
    public String getCount() {
        return count;
    }

    @Bindable
    public String getZan() {
        return zan;
    }

    public void setZan(String zan) {
        this.zan = zan;
        // notifyPropertyChanged runs after the assignment, so listeners that re-read getZan() see
        // the new value.
        notifyPropertyChanged(BR.zan);
    }

    @Bindable
    public String getIsUp() {
        return isUp;
    }

    public void setIsUp(String isUp) {
        this.isUp = isUp;
        notifyPropertyChanged(BR.isUp);
    }
}
