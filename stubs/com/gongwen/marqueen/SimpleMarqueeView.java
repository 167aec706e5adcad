// Stand-in for the gongwen marquee library: only the members this app calls. A ViewFlipper over the factory's views.
package com.gongwen.marqueen;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.ViewFlipper;

public class SimpleMarqueeView<E extends CharSequence> extends ViewFlipper {
    private SimpleMF<E> factory;

    public SimpleMarqueeView(Context context) {
        super(context);
    }

    public SimpleMarqueeView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setMarqueeFactory(SimpleMF<E> factory) {
        if (this.factory != null) {
            this.factory.attach(null);
        }
        this.factory = factory;
        factory.attach(this);
        refresh();
    }

    void refresh() {
        removeAllViews();
        for (TextView view : factory.getViews()) {
            if (view.getParent() instanceof ViewGroup) {
                ((ViewGroup) view.getParent()).removeView(view);
            }
            addView(view);
        }
    }
}
