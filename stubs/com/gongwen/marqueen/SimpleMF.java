// Stand-in for the gongwen marquee library: only the members this app calls. Makes one single-line TextView per item.
package com.gongwen.marqueen;

import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

public class SimpleMF<E extends CharSequence> {
    private final Context context;
    private final List<TextView> views = new ArrayList<>();
    private SimpleMarqueeView<E> marqueeView;

    public SimpleMF(Context context) {
        this.context = context;
    }

    public void setData(List<E> data) {
        views.clear();
        if (data != null) {
            for (E item : data) {
                TextView view = new TextView(context);
                view.setSingleLine();
                view.setEllipsize(TextUtils.TruncateAt.END);
                view.setGravity(Gravity.CENTER_VERTICAL);
                view.setText(item);
                views.add(view);
            }
        }
        if (marqueeView != null) {
            marqueeView.refresh();
        }
    }

    List<TextView> getViews() {
        return views;
    }

    void attach(SimpleMarqueeView<E> view) {
        marqueeView = view;
    }
}
