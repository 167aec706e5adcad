/*
 * Lists topic entries as rows showing an image and a name, and opens GameSubjectActivity for the
 * tapped entry. onCreateViewHolder inflates game_right_item once per recycled row, and
 * onBindViewHolder refills its image, name and click target from moreList at the given position.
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
import com.cn.selnovex.activity.GameSubjectActivity;
import com.cn.selnovex.api.bean.response.GameRightResponse;
import com.cn.selnovex.databinding.GameRightItemBinding;

import java.util.List;

public class GameRightAdapter extends RecyclerView.Adapter<DataBindViewHolder> {
    private Context context;
    private List<GameRightResponse.DataBean.ListBean> moreList;

    public GameRightAdapter(Context context, List<GameRightResponse.DataBean.ListBean> moreList) {
        this.context = context;
        this.moreList = moreList;

    }

    @NonNull
    @Override
    public DataBindViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        GameRightItemBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.game_right_item, parent, false);
        return new DataBindViewHolder(binding.getRoot(), binding);
    }

    @Override
    public void onBindViewHolder(@NonNull DataBindViewHolder holder, int position) {
        GameRightItemBinding binding = (GameRightItemBinding) holder.binding;
        binding.rightGameSim.setImageURI(moreList.get(position).getImg());
        binding.rightGameName.setText(moreList.get(position).getSpecial_name());
        // The listener is replaced on every bind and uses the position captured then, so a
        // recycled row opens its current entry.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passes the topic id as "id" and the same name shown in the row as "title".
                context.startActivity(new Intent(context, GameSubjectActivity.class).putExtra("id", moreList.get(position).getSpecial_id()).putExtra("title", moreList.get(position).getSpecial_name()));
            }
        });
        // Applies pending binding changes now, so the row is complete before RecyclerView measures
        // it.
        binding.executePendingBindings();
    }

    @Override
    public int getItemCount() {
        return moreList.size();
    }
}
