/*
 * Lists TextBean items in hot_game_text_item rows and passes taps on each row's name to the
 * caller's SetOnClick with the position and the item's id. Row height is fixed at one twentieth of
 * the display height and is set on every bind.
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
import com.cn.selnovex.databinding.HotGameTextItemBinding;

import java.util.List;

public class HotGameAdapter extends RecyclerView.Adapter<DataBindViewHolder> {
    private Context context;
    private Activity activity;
    private List<TextBean> moreList;
    private SetOnClick setOnClick;

    public HotGameAdapter(Context context, Activity activity, List<TextBean> moreList, SetOnClick setOnClick) {
        this.context = context;
        this.activity = activity;
        this.moreList = moreList;
        this.setOnClick = setOnClick;
    }

    @NonNull
    @Override
    public DataBindViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        HotGameTextItemBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.hot_game_text_item, parent, false);
        return new DataBindViewHolder(binding.getRoot(), binding);
    }

    @Override
    public void onBindViewHolder(@NonNull DataBindViewHolder holder, int position) {
        HotGameTextItemBinding binding = (HotGameTextItemBinding) holder.binding;
        // The row's text comes from the layout binding variable tx; no view text is set in code.
        binding.setTx(moreList.get(position));
        binding.name.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Both arguments come from the bind-time position: the index itself and the id of
                // the item at that index.
                setOnClick.onClick(position, moreList.get(position).id);
            }
        });
        // On a 1920-pixel display a row is 1920 / 20 = 96 pixels high, and its width matches the
        // parent.
        holder.itemView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, activity.getWindowManager().getDefaultDisplay().getHeight() / 20));
    }

    @Override
    public int getItemCount() {
        return moreList.size();
    }
}
