package com.cn.selnovex.weight;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bigkoo.convenientbanner.holder.Holder;
import com.facebook.drawee.view.SimpleDraweeView;

/**
 * Banner page view: one per page, the image URL stretched to fill it. UpdateUI needs createView
 * to have run first on the same holder.
 */
public class LocalImageHolderView implements Holder<String> {
    private SimpleDraweeView imageView;

    public LocalImageHolderView() {
    }

    @Override
    public View createView(Context context) {
        imageView = new SimpleDraweeView(context);
        imageView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        imageView.setScaleType(ImageView.ScaleType.FIT_XY);
        return imageView;
    }

    @Override
    public void UpdateUI(Context context, int position, String data) {
        imageView.setImageURI(data);
    }
}
