package com.cn.selnovex.bean;

import android.databinding.BaseObservable;
import android.databinding.Bindable;

import com.cn.selnovex.BR;

/**
 * A chip, tab or amount cell. Voluation fills the public fields by name. isChose starts at "1"
 * because the adapters compare it with equals before anything sets it.
 */
public class TextBean extends BaseObservable {
    public String id;
    public String name;
    public String isChose = "1";
    public String details;
    public String gameType;

    @Bindable
    public String getId() {
        return id;
    }

    @Bindable
    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
        notifyPropertyChanged(BR.name);
    }

    @Bindable
    public String getIsChose() {
        return isChose;
    }

    public void setIsChose(String isChose) {
        this.isChose = isChose;
        notifyPropertyChanged(BR.isChose);
    }

    @Bindable
    public String getDetails() {
        return details;
    }

    public void setDetails(String details) {
        this.details = details;
        notifyPropertyChanged(BR.details);
    }

    @Bindable
    public String getGameType() {
        return gameType;
    }
}
