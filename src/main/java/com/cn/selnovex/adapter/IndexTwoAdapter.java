/*
 * Lists GameDownBean games with picture, name and an optional points badge, and opens
 * GameDownDetailsActivity for the tapped game. Each bind refills the row from moreList at its
 * position and replaces the click listener.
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
import com.cn.selnovex.activity.GameDownDetailsActivity;
import com.cn.selnovex.bean.GameDownBean;
import com.cn.selnovex.databinding.GameNewItemBinding;

import java.util.List;

public class IndexTwoAdapter extends RecyclerView.Adapter<DataBindViewHolder> {
    private Context context;
    private List<GameDownBean> moreList;

    public IndexTwoAdapter(Context context, List<GameDownBean> moreList) {
        this.context = context;
        this.moreList = moreList;

    }

    @NonNull
    @Override
    public DataBindViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        GameNewItemBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.game_new_item, parent, false);
        return new DataBindViewHolder(binding.getRoot(), binding);
    }

    @Override
    public void onBindViewHolder(@NonNull DataBindViewHolder holder, int position) {
        GameNewItemBinding binding = (GameNewItemBinding) holder.binding;
        binding.gameNewSim.setImageURI(moreList.get(position).getUrl());
        binding.gameNewName.setText(moreList.get(position).getName());
        // A score of exactly "0" hides the badge, while "120" would show as "120积分". Visibility is
        // set in both branches because recycled rows keep the state of their last entry.
        if (moreList.get(position).getScore().equals("0")) {
            binding.gameNewScore.setVisibility(View.GONE);
        } else {
            binding.gameNewScore.setVisibility(View.VISIBLE);
            binding.gameNewScore.setText(moreList.get(position).getScore() + "积分");
        }
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Sends the game's id as "id" and its getTypeGame value as "type", the same two
                // extras GameNewSerchAdapter sends when a row is tapped.
                context.startActivity(new Intent(context, GameDownDetailsActivity.class).putExtra("id", moreList.get(position).getId()).putExtra("type", moreList.get(position).getTypeGame()));

            }
        });
        // Forces the pending binding work to run now, so the row is complete when RecyclerView
        // lays it out.
        binding.executePendingBindings();
    }

    @Override
    public int getItemCount() {
        return moreList.size();
    }
}
