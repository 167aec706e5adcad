/*
 * Serves one vlayout section whose rows all share one layout resource and one view type.
 * onCreateViewHolder inflates res and stores any binding in BannerViewHolder, and onBindViewHolder
 * passes each holder and position to OnBindView to fill.
 */
package com.cn.selnovex.adapter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.cn.selnovex.weight.VLayoutHelper;

/**
 * One vlayout section made by VLayoutHelper.Builder. The row params are applied once, when a
 * row is created, so a bindView that changes them keeps its change on that row.
 */
public class VLayoutAdapter extends DelegateAdapter.Adapter<VLayoutAdapter.BannerViewHolder> {
    private final Context context;
    private final LayoutHelper layoutHelper;
    private final int viewType;
    private final int res;
    private final ViewGroup.LayoutParams params;
    private final VLayoutHelper.OnBindView onBindView;
    /**
     * Row count for this section. Unlike the other fields, it can change after construction
     * through setMCount.
     */
    private int mCount;

    public VLayoutAdapter(Context context, LayoutHelper layoutHelper, int count, int viewType, int res,
                          ViewGroup.LayoutParams params, VLayoutHelper.OnBindView onBindView) {
        this.context = context;
        this.layoutHelper = layoutHelper;
        this.mCount = count;
        this.viewType = viewType;
        this.res = res;
        this.params = params;
        this.onBindView = onBindView;
    }

    /**
     * Only stores the count. The list sees it when it next calls getItemCount.
     */
    public void setMCount(int count) {
        mCount = count;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return layoutHelper;
    }

    @Override
    public int getItemCount() {
        return mCount;
    }

    @Override
    public int getItemViewType(int position) {
        // Every position reports the same viewType, so onCreateViewHolder ignores its type
        // argument and always inflates res.
        return viewType;
    }

    @Override
    public BannerViewHolder onCreateViewHolder(ViewGroup parent, int type) {
        // Falls back to the parent's context, so a null context still inflates.
        LayoutInflater inflater = LayoutInflater.from(context != null ? context : parent.getContext());
        ViewDataBinding binding = DataBindingUtil.inflate(inflater, res, parent, false);
        // A layout without a binding (spacers, static sections) gives null; inflate it plainly.
        View view = binding != null ? binding.getRoot() : inflater.inflate(res, parent, false);
        if (params != null) {
            // A new params object is built for each row, so rows never share one instance.
            view.setLayoutParams(new VirtualLayoutManager.LayoutParams(params));
        }
        return new BannerViewHolder(view, binding);
    }

    @Override
    public void onBindViewHolder(BannerViewHolder holder, int position) {
        // With no OnBindView, the row keeps what the inflated layout shows.
        if (onBindView != null) {
            onBindView.bindView(holder, position);
        }
    }

    public static class BannerViewHolder extends RecyclerView.ViewHolder {
        /**
         * Null when res has no binding, so check it before casting.
         */
        private final ViewDataBinding dataBinding;

        public BannerViewHolder(View itemView, ViewDataBinding dataBinding) {
            super(itemView);
            this.dataBinding = dataBinding;
        }

        public ViewDataBinding getDataBinding() {
            return dataBinding;
        }
    }
}
