/*
 * Shows one discount row per string in the list, but the strings themselves are never read. Every
 * row hides tvBtn and shows checkDis unchecked, so the list only decides how many rows appear.
 */
package com.cn.selnovex.adapter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;

import com.cn.selnovex.R;
import com.cn.selnovex.databinding.DiscountsItemBinding;

import java.util.List;

public class DisAdapter extends RecyclerView.Adapter<DataBindViewHolder> {
    private Context context;
    private List<String> moreList;

    public DisAdapter(Context context, List<String> moreList) {
        this.context = context;
        this.moreList = moreList;
    }

    @NonNull
    @Override
    public DataBindViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        final DiscountsItemBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.discounts_item, parent, false);

        return new DataBindViewHolder(binding.getRoot(), binding);
    }

    @Override
    public void onBindViewHolder(@NonNull DataBindViewHolder holder, final int position) {
        DiscountsItemBinding binding = (DiscountsItemBinding) holder.binding;
        binding.tvBtn.setVisibility(View.GONE);
        binding.checkDis.setVisibility(View.VISIBLE);
        // Reset on each bind, because a recycled row would otherwise keep the checked state of
        // whatever it showed before.
        binding.checkDis.setChecked(false);
        binding.checkDis.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

            }
        });
    }

    @Override
    public int getItemCount() {
        // The row count is the list's size; an empty list shows no rows.
        return moreList.size();
    }


}
