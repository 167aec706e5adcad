/*
 * Feeds image slides to a banner, with one indexd_loop_img view per slide showing its ads_img
 * picture. The slide index is the position modulo the list size. An optional listener, set through
 * setOnBannerItemClickListener, gets that index on tap. A null or empty list yields no items.
 */
package com.cn.selnovex.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.cn.selnovex.R;
import com.cn.selnovex.api.bean.response.IndexTPResponse;
import com.cn.selnovex.weight.Banner.BannerLayout;
import com.facebook.drawee.view.SimpleDraweeView;

import java.util.List;

public class WebBannerAdapter extends RecyclerView.Adapter<WebBannerAdapter.MzViewHolder> {


    private Context context;
    private List<IndexTPResponse.DataBean.SlideBean> urlList;
    /**
     * Stays null until the setter is called, and taps before that are ignored.
     */
    private BannerLayout.OnBannerItemClickListener onBannerItemClickListener;

    public WebBannerAdapter(Context context, List<IndexTPResponse.DataBean.SlideBean> urlList) {
        this.context = context;
        this.urlList = urlList;
    }

    public void setOnBannerItemClickListener(BannerLayout.OnBannerItemClickListener onBannerItemClickListener) {
        this.onBannerItemClickListener = onBannerItemClickListener;
    }

    @Override
    public MzViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // Inflates with the parent's context, so the slide takes the parent's theme.
        return new MzViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.indexd_loop_img, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(MzViewHolder webBannerHolder, final int position) {
        // This guard keeps the modulo below from dividing by zero when the list is null or empty.
        if (urlList == null || urlList.isEmpty()) {
            return;
        }

        // With 3 slides, position 4 maps to index 1. Because getItemCount returns the list size,
        // positions from this adapter are already below it and index equals position.
        final int index = position % urlList.size();
        String url = urlList.get(index).getAds_img();
        SimpleDraweeView imageView = webBannerHolder.imageView;
        imageView.setImageURI(url);
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onBannerItemClickListener != null) {
                    // The listener gets the slide index, not the adapter position.
                    onBannerItemClickListener.onItemClick(index);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return urlList != null ? urlList.size() : 0;
    }

    /**
     * Finds the image view once when the holder is created, so each bind reuses it instead of
     * searching the layout again.
     */
    class MzViewHolder extends RecyclerView.ViewHolder {
        SimpleDraweeView imageView;

        MzViewHolder(View view) {
            super(view);
            imageView = view.findViewById(R.id.adv_item_image);
        }
    }
}
