/*
 * Event object for RxBus: an int type tells subscribers which event this is, and an optional
 * string and Bundle carry the payload. Setters return this, so calls chain.
 */
package com.cn.selnovex.rxbus;

import android.os.Bundle;

public class EventType {
    private int type;
    private String extra;
    private Bundle extras;

    public int getType() {
        return type;
    }

    public EventType setType(int type) {
        this.type = type;
        return this;
    }

    public String getExtra() {
        return extra;
    }

    public EventType setExtra(String extra) {
        this.extra = extra;
        return this;
    }

    public Bundle getExtras() {
        return extras;
    }

    public EventType setExtras(Bundle extras) {
        this.extras = extras;
        return this;
    }
}
