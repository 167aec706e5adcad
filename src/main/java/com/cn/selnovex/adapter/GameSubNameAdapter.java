/*
 * Lists entry names as plain text rows and opens each entry's url inside WebActivity when its row
 * is tapped. Each bind sets the name from moreList and replaces the row's click listener, which
 * reads the list at the bound position.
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
import com.cn.selnovex.activity.WebActivity;
import com.cn.selnovex.api.bean.response.GameInfoResponse;
import com.cn.selnovex.databinding.GameSubNameItemBinding;

import java.util.List;

public class GameSubNameAdapter extends RecyclerView.Adapter<DataBindViewHolder> {
    private Context context;
    private List<GameInfoResponse.DataBean.ResultBean.ListBean> moreList;

    public GameSubNameAdapter(Context context, List<GameInfoResponse.DataBean.ResultBean.ListBean> moreList) {
        this.context = context;
        this.moreList = moreList;

    }

    @NonNull
    @Override
    public DataBindViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the inflated row to the parent itself.
        GameSubNameItemBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.game_sub_name_item, parent, false);
        return new DataBindViewHolder(binding.getRoot(), binding);
    }

    @Override
    public void onBindViewHolder(@NonNull DataBindViewHolder holder, int position) {
        GameSubNameItemBinding binding = (GameSubNameItemBinding) holder.binding;
        binding.gameInfoName.setText(moreList.get(position).getSpecial_name());
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Sends the row's name under the "web" key and the entry's url under "url", both
                // read from the same list item shown in the row.
                context.startActivity(new Intent(context, WebActivity.class).putExtra("web",moreList.get(position).getSpecial_name()).putExtra("url",moreList.get(position).getUrl()));
            }
        });
        binding.executePendingBindings();
    }

    @Override
    public int getItemCount() {
        // The row count follows the list's current size, so callers must notify the adapter after
        // changing the list.
        return moreList.size();
    }
}
