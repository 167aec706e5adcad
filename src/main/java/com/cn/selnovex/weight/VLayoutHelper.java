/*
 * Collects the settings for one vlayout section through chained setters on Builder, then hands
 * them all to a VLayoutAdapter in creatAdapter(). Any field that is never set is passed on at its
 * Java default: null for references and 0 for ints.
 */
package com.cn.selnovex.weight;

import android.content.Context;
import android.support.annotation.LayoutRes;
import android.view.ViewGroup;

import com.alibaba.android.vlayout.LayoutHelper;
import com.cn.selnovex.adapter.VLayoutAdapter;

/**
 * Builds one vlayout section: count rows of one layout, bound by OnBindView.
 */
public class VLayoutHelper {

    /**
     * Callback that the adapter is given for filling the holder of one row at a given position.
     */
    public interface OnBindView {
        void bindView(VLayoutAdapter.BannerViewHolder holder, int position);
    }

    public static class Builder {
        private Context context;
        private int count;
        private LayoutHelper layoutHelper;
        private int viewType;
        private int res;
        private ViewGroup.LayoutParams params;
        private OnBindView onBindView;

        public Builder setContext(Context context) {
            this.context = context;
            return this;
        }

        public Builder setCount(int count) {
            this.count = count;
            return this;
        }

        public Builder setLayoutHelper(LayoutHelper layoutHelper) {
            this.layoutHelper = layoutHelper;
            return this;
        }

        public Builder setViewType(int viewType) {
            this.viewType = viewType;
            return this;
        }

        public Builder setRes(@LayoutRes int res) {
            this.res = res;
            return this;
        }

        public Builder setParams(ViewGroup.LayoutParams params) {
            this.params = params;
            return this;
        }

        public Builder setOnBindView(OnBindView onBindView) {
            this.onBindView = onBindView;
            return this;
        }

        /**
         * Builds a new adapter from the current field values on each call. A Builder can therefore
         * make more adapters after further setter calls, and adapters built earlier keep the
         * values they were given.
         */
        public VLayoutAdapter creatAdapter() {
            return new VLayoutAdapter(context, layoutHelper, count, viewType, res, params, onBindView);
        }
    }
}
