/*
 * Feeds game slides to a banner. Each indexd_loop_img view shows a slide's ads_img picture, with
 * the slide index taken as the position modulo the list size. Tapping an image reports that index
 * to an optional banner listener. A null list yields zero items, and so does an empty one.
 */
package com.cn.selnovex.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.cn.selnovex.R;
import com.cn.selnovex.api.bean.response.DownGameReponse;
import com.cn.selnovex.weight.Banner.BannerLayout;
import com.facebook.drawee.view.SimpleDraweeView;

import java.util.List;

public class WebBannerGameAdapter extends RecyclerView.Adapter<WebBannerGameAdapter.MzViewHolder> {
    private Context context;
    private List<DownGameReponse.DataBean.SlideBean> urlList;
    /**
     * Null until setOnBannerItemClickListener runs, and taps made before then do nothing.
     */
    private BannerLayout.OnBannerItemClickListener onBannerItemClickListener;

    public WebBannerGameAdapter(Context context, List<DownGameReponse.DataBean.SlideBean> urlList) {
        this.context = context;
        this.urlList = urlList;
    }

    public void setOnBannerItemClickListener(BannerLayout.OnBannerItemClickListener onBannerItemClickListener) {
        this.onBannerItemClickListener = onBannerItemClickListener;
    }

    @Override
    public MzViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // The view is inflated with the parent's context and left unattached, so the RecyclerView
        // can add it.
        return new MzViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.indexd_loop_img, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(MzViewHolder webBannerHolder, final int position) {
        // Returning early here avoids a modulo by zero when the list is null or empty.
        if (urlList == null || urlList.isEmpty()) {
            return;
        }

        // With 4 slides, position 6 maps to index 2. Since getItemCount reports exactly the list
        // size, positions reaching this adapter are already in range.
        final int index = position % urlList.size();
        String url = urlList.get(index).getAds_img();
        SimpleDraweeView imageView = webBannerHolder.imageView;

        // The image is set again on every bind, so a recycled view never keeps the previous
        // slide's picture.
        imageView.setImageURI(url);
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onBannerItemClickListener != null) {
                    // The listener is handed the slide index, which is the same value used to
                    // choose the image.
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
     * Holds the slide's image view, found once at creation and reused on every bind.
     */
    class MzViewHolder extends RecyclerView.ViewHolder {
        SimpleDraweeView imageView;

        MzViewHolder(View view) {
            super(view);
            imageView = view.findViewById(R.id.adv_item_image);
        }
    }

}
