/*
 * Lists TextBean items as text rows through data binding and reports taps on each row's name to
 * the SetOnClick callback given by the caller, along with the position and the item's id. Each
 * row's height is set to one eighteenth of the display height.
 */
package com.cn.selnovex.adapter;

import android.app.Activity;
import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.cn.selnovex.R;
import com.cn.selnovex.bean.TextBean;
import com.cn.selnovex.databinding.TextLayoutBinding;

import java.util.List;

public class HotAdapter extends RecyclerView.Adapter<DataBindViewHolder> {
    private Context context;
    private Activity activity;
    private List<TextBean> moreList;
    private SetOnClick setOnClick;

    public HotAdapter(Context context, Activity activity, List<TextBean> moreList, SetOnClick setOnClick) {
        this.context = context;
        this.activity = activity;
        this.moreList = moreList;
        this.setOnClick = setOnClick;
    }

    @NonNull
    @Override
    public DataBindViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        TextLayoutBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.text_layout, parent, false);
        return new DataBindViewHolder(binding.getRoot(), binding);
    }

    @Override
    public void onBindViewHolder(@NonNull DataBindViewHolder holder, int position) {
        TextLayoutBinding binding = (TextLayoutBinding) holder.binding;
        // The item's fields reach the views through the layout's binding variable tx, not through
        // code here.
        binding.setTx(moreList.get(position));
        binding.name.setBackground(null);
        binding.name.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The callback receives the position captured at bind time and the id read from
                // the list at that position.
                setOnClick.onClick(position, moreList.get(position).id);
            }
        });
        // For example, on a 1920-pixel-high display each row is 1920 / 18 = 106 pixels high, with
        // integer division dropping the remainder; the width fills the parent.
        holder.itemView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, activity.getWindowManager().getDefaultDisplay().getHeight() / 18));
    }

    @Override
    public int getItemCount() {
        return moreList.size();
    }
}
