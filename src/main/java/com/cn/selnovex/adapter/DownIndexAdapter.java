/*
 * Renders a list of GameDownBean entries as RecyclerView rows from a data-binding layout. Each row
 * shows an image, a name, an optional rebate tip and an optional score-reward line. Tapping a row
 * opens GameDownDetailsActivity with the entry's id and game type as extras. The adapter reads the
 * list it was given directly, so whoever changes that list must notify the adapter afterwards.
 */
package com.cn.selnovex.adapter;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.cn.selnovex.R;
import com.cn.selnovex.activity.GameDownDetailsActivity;
import com.cn.selnovex.bean.GameDownBean;
import com.cn.selnovex.databinding.DowmIndexItemBinding;

import java.util.List;

public class DownIndexAdapter extends RecyclerView.Adapter<DataBindViewHolder> {
    private Context context;
    private List<GameDownBean> moreList;

    public DownIndexAdapter(Context context, List<GameDownBean> moreList) {
        this.context = context;
        this.moreList = moreList;
    }

    @NonNull
    @Override
    public DataBindViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflating with attachToRoot false lets RecyclerView attach the row itself; the binding
        // is stored in the holder so onBindViewHolder can cast it back to DowmIndexItemBinding.
        DowmIndexItemBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.dowm_index_item, parent, false);
        return new DataBindViewHolder(binding.getRoot(), binding);
    }

    @Override
    public void onBindViewHolder(@NonNull DataBindViewHolder holder, final int position) {
        final DowmIndexItemBinding binding = (DowmIndexItemBinding) holder.binding;
        binding.dItemImage.setImageURI(moreList.get(position).getUrl());
        binding.dItemName.setText(moreList.get(position).getName());
        // The rebate block shows only when the count is neither empty nor the literal "0". For
        // example, "5" displays "返5%", while null, "" or "0" hide the block with GONE so it takes
        // no space.
        if (!TextUtils.isEmpty(moreList.get(position).getReCount()) && !moreList.get(position).getReCount().equals("0")) {
            binding.layDItem.setVisibility(View.VISIBLE);
            binding.dItemTip.setText("返" + moreList.get(position).getReCount() + "%");
        } else {
            binding.layDItem.setVisibility(View.GONE);
        }
        // Same rule for the score: score "100" with money "1" gives "积分奖励:100=1元". Only the score
        // is tested, so an empty money value still shows the line.
        if (!TextUtils.isEmpty(moreList.get(position).getScore()) && !moreList.get(position).getScore().equals("0")) {
            binding.dScorePrice.setVisibility(View.VISIBLE);
            binding.dScorePrice.setText("积分奖励:" + moreList.get(position).getScore() + "=" + moreList.get(position).getMoney() + "元");
        } else {
            binding.dScorePrice.setVisibility(View.GONE);
        }
        // The listener is set again on every bind because rows are recycled; it uses the position
        // captured at bind time.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                context.startActivity(new Intent(context, GameDownDetailsActivity.class)
                        .putExtra("id", moreList.get(position).getId())
                        .putExtra("type", moreList.get(position).getTypeGame())
                );
            }
        });
        // Flushes the binding immediately so the recycled row is drawn with the new values rather
        // than waiting for the next frame.
        binding.executePendingBindings();
    }


    @Override
    public int getItemCount() {
        return moreList.size();
    }
}
