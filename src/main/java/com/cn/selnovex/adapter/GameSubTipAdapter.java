/*
 * Lists news items, each with four text fields from the item, separating rows by a divider view
 * that is hidden under the last row. Tapping a row opens IndexDetailsActivity with that item's
 * news id.
 */
package com.cn.selnovex.adapter;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.cn.selnovex.R;
import com.cn.selnovex.activity.IndexDetailsActivity;
import com.cn.selnovex.api.bean.response.GameInfoResponse;
import com.cn.selnovex.databinding.GameSubTipItemBinding;

import java.util.List;

public class GameSubTipAdapter extends RecyclerView.Adapter<DataBindViewHolder> {
    private Context context;
    private List<GameInfoResponse.DataBean.ResultBean.ListBean> moreList;

    public GameSubTipAdapter(Context context, List<GameInfoResponse.DataBean.ResultBean.ListBean> moreList) {
        this.context = context;
        this.moreList = moreList;

    }

    @NonNull
    @Override
    public DataBindViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        GameSubTipItemBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.game_sub_tip_item, parent, false);
        return new DataBindViewHolder(binding.getRoot(), binding);
    }

    @Override
    public void onBindViewHolder(@NonNull DataBindViewHolder holder, int position) {
        GameSubTipItemBinding binding = (GameSubTipItemBinding) holder.binding;
        // All four text fields are set from the same list item on every bind, so a recycled row
        // never mixes values of two entries.
        binding.gameSubTipName.setText(moreList.get(position).getNews_name());
        binding.gameSubTipContent.setText(moreList.get(position).getNews_remark());
        binding.gameSubLy.setText(moreList.get(position).getNews_reurl());
        binding.gameSubTime.setText(moreList.get(position).getNews_addtime());
        // the last item has no divider
        if (moreList.size()>0){
            // With three items, positions 0 and 1 show the divider and position 2 hides it.
            // Setting VISIBLE explicitly matters because a recycled view may have been the last
            // row before.
            if (position==moreList.size()-1){
                binding.subTipView.setVisibility(View.GONE);
            }else {
                binding.subTipView.setVisibility(View.VISIBLE);
            }

        }


        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only the news id is passed, as the "id" extra; the texts shown in the row are
                // not sent.
                context.startActivity(new Intent(context, IndexDetailsActivity.class).putExtra("id",moreList.get(position).getNews_id()));
            }
        });
        binding.executePendingBindings();
    }

    @Override
    public int getItemCount() {
        // getItemCount and the last-row test both use moreList.size(), so the divider rule stays
        // correct as long as the adapter is notified of list changes.
        return moreList.size();
    }
}
