package com.cn.selnovex.weight.Banner;

/**
 * Holds the click callback the web banner adapters report to.
 */
public class BannerLayout {

    public interface OnBannerItemClickListener {
        void onItemClick(int position);
    }
}
