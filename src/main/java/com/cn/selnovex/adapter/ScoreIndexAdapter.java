/*
 * Shows score-mall goods as score_item rows with image, name, struck-through original cost in
 * yuan, and a price in points plus any cash part. Tapping a row opens ScoreAllDetailsActivity with
 * the item id under the "id" extra. The isShow flag is fixed when the adapter is built and pushed
 * into every row.
 */
package com.cn.selnovex.adapter;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.graphics.Paint;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.cn.selnovex.R;
import com.cn.selnovex.activity.ScoreAllDetailsActivity;
import com.cn.selnovex.bean.ScoreGoodsBean;
import com.cn.selnovex.databinding.ScoreItemBinding;

import java.util.List;

public class ScoreIndexAdapter extends RecyclerView.Adapter<DataBindViewHolder> {
    private Context context;
    /**
     * Set only in the constructor and copied into each row's binding, so showing rows differently
     * means building a new adapter.
     */
    private boolean isShow;
    private List<ScoreGoodsBean> moreList;

    public ScoreIndexAdapter(Context context, List<ScoreGoodsBean> moreList, boolean show) {
        this.context = context;
        this.moreList = moreList;
        this.isShow = show;

    }

    @NonNull
    @Override
    public DataBindViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        final ScoreItemBinding itemBinding = DataBindingUtil.inflate(LayoutInflater.from(context),
                R.layout.score_item, viewGroup, false);
        DataBindViewHolder holder = new DataBindViewHolder(itemBinding.getRoot(), itemBinding);

        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull DataBindViewHolder dataBindViewHolder, final int position) {
        ScoreItemBinding binding = (ScoreItemBinding) dataBindViewHolder.binding;
        binding.setIsShow(isShow);
        binding.simScore.setImageURI(moreList.get(position).getImg());
        binding.nameScore.setText(moreList.get(position).getName());
        binding.oldMoney.setText(moreList.get(position).getCost() + "元");
        // setFlags replaces the paint's whole flag set, which is why anti-aliasing is listed again
        // beside strike-through. Every row sets this, so recycled rows look the same.
        binding.oldMoney.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG); // 中划线 + 抗锯齿

        // Only the exact string "0.00" drops the cash part. Score 100 with price "0.00" shows
        // "100积分", and score 100 with price "5.00" shows "100积分+5.00元". A price of "0" takes the
        // second branch, and a null price throws.
        if (moreList.get(position).getPrice().equals("0.00")) {
            binding.scorePrice.setText(moreList.get(position).getScore() + "积分");
        } else {
            binding.scorePrice.setText(moreList.get(position).getScore() + "积分" + "+" + moreList.get(position).getPrice() + "元");
        }
        dataBindViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The item id is read from the list at tap time, using the position captured
                // during this bind.
                context.startActivity(new Intent(context, ScoreAllDetailsActivity.class).putExtra("id", moreList.get(position).getId()));
            }
        });
        binding.executePendingBindings();
    }

    @Override
    public int getItemCount() {
        return moreList.size();
    }


}
