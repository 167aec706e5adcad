/*
 * Lists game categories as rows with a name and an image, and opens GameDownTypeActivity for the
 * tapped category. onBindViewHolder fills both views and sets a click listener that reads moreList
 * at the bound position.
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
import com.cn.selnovex.activity.GameDownTypeActivity;
import com.cn.selnovex.api.bean.response.SelnoVexTypeReponse;
import com.cn.selnovex.databinding.GameNewTypeItemBinding;

import java.util.List;

public class GameTypeDownAdapter extends RecyclerView.Adapter<DataBindViewHolder> {
    private Context context;
    private List<SelnoVexTypeReponse.DataBean> moreList;

    public GameTypeDownAdapter(Context context, List<SelnoVexTypeReponse.DataBean> moreList) {
        this.context = context;
        this.moreList = moreList;

    }

    @NonNull
    @Override
    public DataBindViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        GameNewTypeItemBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.game_new_type_item, parent, false);
        return new DataBindViewHolder(binding.getRoot(), binding);
    }

    @Override
    public void onBindViewHolder(@NonNull DataBindViewHolder holder, int position) {
        GameNewTypeItemBinding binding = (GameNewTypeItemBinding) holder.binding;
        binding.gameNewName.setText(moreList.get(position).getList_name());
        // The image is loaded from the item's list_jumpurl value, the field this adapter uses as
        // the picture address.
        binding.selnoVexTypeSim.setImageURI(moreList.get(position).getList_jumpurl());

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passes the category id as "id" and its name as "name", the same name shown in
                // the row.
                context.startActivity(new Intent(context,GameDownTypeActivity.class).putExtra("id",moreList.get(position).getList_id()).putExtra("name",moreList.get(position).getList_name()));
            }
        });
        // Runs pending binding work right away, so the row shows its new values in this frame
        // rather than after the next binding pass.
        binding.executePendingBindings();
    }

    @Override
    public int getItemCount() {
        return moreList.size();
    }
}
