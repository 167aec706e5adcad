/*
 * Holds a row's root view together with its data-binding object, so adapters can cast
 * holder.binding back to their generated binding type when binding.
 */
package com.cn.selnovex.adapter;

import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.view.View;

public class DataBindViewHolder extends RecyclerView.ViewHolder {
    public ViewDataBinding binding;
    public DataBindViewHolder(View itemView, ViewDataBinding binding) {
        super(itemView);
        this.binding = binding;
    }
}
