/*
 * Shows related news entries as index_one rows with picture, hit count, title and add time. Each
 * row is one sixth of the display height tall. Tapping a row opens IndexDetailsActivity with that
 * entry's news id under the "id" extra.
 */
package com.cn.selnovex.adapter;

import android.app.Activity;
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
import com.cn.selnovex.api.bean.response.IndexDetailReponse;
import com.cn.selnovex.databinding.IndexOneBinding;

import java.util.List;

public class RecommedAdapter extends RecyclerView.Adapter<DataBindViewHolder> {
    private Context context;
    /**
     * Used only to read the default display height when sizing rows.
     */
    private Activity activity;
    private List<IndexDetailReponse.DataBean.RelatedListBean> list;

    public RecommedAdapter(Context c, Activity activity, List<IndexDetailReponse.DataBean.RelatedListBean> mList) {
        this.context = c;
        this.activity = activity;
        this.list = mList;
    }

    @Override
    @NonNull
    public DataBindViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int type) {
        final IndexOneBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.index_one, parent, false);
        DataBindViewHolder holder = new DataBindViewHolder(binding.getRoot(), binding);
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull DataBindViewHolder holder, final int position) {
        IndexOneBinding binding = (IndexOneBinding) holder.binding;
        // Both binding flags are reset to false on every bind, so a recycled row never carries
        // over another entry's state.
        binding.setIsLook(false);
        binding.setIsShow(false);
        binding.advItemImage.setImageURI(list.get(position).getNews_pic());
        binding.look.setText(list.get(position).getNews_hits());
        binding.name.setText(list.get(position).getNews_name());
        binding.time.setText(list.get(position).getNews_addtime());
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The news id is read from the list when the tap happens, at the position captured
                // during this bind.
                context.startActivity(new Intent(context, IndexDetailsActivity.class).putExtra("id", list.get(position).getNews_id()));

            }
        });
        // The row height is the display height divided by 6 using integer division. A height of
        // 1920 gives 320 pixels, and 1000 gives 166. The width matches the parent, and the params
        // are replaced on every bind.
        holder.itemView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, activity.getWindowManager().getDefaultDisplay().getHeight() / 6));
        binding.executePendingBindings();
    }

    @Override
    public int getItemCount() {
        return list.size();
    }
}
