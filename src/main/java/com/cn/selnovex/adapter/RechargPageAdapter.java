/*
 * Lists order goods as hand_item rows, each showing the item image, name, points and, when a price
 * applies, the cash amount. Tapping a row opens ScoreAllDetailsActivity with that item's goods id
 * under the "id" extra. The list is held by reference, so the caller changes rows by editing it
 * and notifying the adapter.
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
import com.cn.selnovex.activity.ScoreAllDetailsActivity;
import com.cn.selnovex.api.bean.response.OrderDetailsReponse;
import com.cn.selnovex.databinding.HandItemBinding;

import java.util.List;

public class RechargPageAdapter extends RecyclerView.Adapter<DataBindViewHolder> {
    /**
     * Protected, so subclasses can reach the rows. getItemCount reads its size, so it has to be
     * set before the RecyclerView asks for a count.
     */
    protected List<OrderDetailsReponse.DataBean.SoftBean> moreList;
    private Context context;

    public RechargPageAdapter(Context context, List<OrderDetailsReponse.DataBean.SoftBean> moreList) {
        this.context = context;
        this.moreList = moreList;
    }

    @NonNull
    @Override
    public DataBindViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        final HandItemBinding itemBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.hand_item, viewGroup, false);
        final DataBindViewHolder holder = new DataBindViewHolder(itemBinding.getRoot(), itemBinding);

        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull DataBindViewHolder dataBindViewHolder, final int position) {
        HandItemBinding binding = (HandItemBinding) dataBindViewHolder.binding;
        // Each getter goes back to the list at this position, so the row always shows the list's
        // current entry at bind time.
        binding.hanSim.setImageURI(moreList.get(position).getImg());
        binding.hanName.setText(moreList.get(position).getName());
        // Only the exact string "0.00" counts as points-only and clears the amount line; any
        // other text, such as "0", also fills the amount line. A null price throws here.
        if (moreList.get(position).getPrice().equals("0.00")) {
            binding.hanScore.setText("积分:" + moreList.get(position).getIntegral());
            binding.hanTip.setText("");
        } else {
            binding.hanScore.setText("积分:" + moreList.get(position).getIntegral());
            binding.hanTip.setText("金额:" + moreList.get(position).getPrice());
        }

        // The listener is set again on every bind because holders are recycled. It captures the
        // position given here, so the goods id sent is whichever entry sits at that index when the
        // tap happens.
        dataBindViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                context.startActivity(new Intent(context, ScoreAllDetailsActivity.class)
                        .putExtra("id", moreList.get(position).getGoods_id()));
            }
        });
        // Flushing pending bindings now keeps a recycled row from briefly showing its previous
        // item's values.
        binding.executePendingBindings();
    }

    @Override
    public int getItemCount() {
        return moreList.size();
    }
}
