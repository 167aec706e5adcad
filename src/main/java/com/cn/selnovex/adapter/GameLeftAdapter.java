/*
 * Shows TextBean entries as a single-select category column. Here isChose "1" marks the selected
 * entry (white text on a highlight colour) and "2" the others, the reverse of FlowAdapter's flags.
 * A tap rewrites every entry's flag so only the tapped one is "1", passes its position and id to
 * SetOnClick, and then redraws every row.
 */
package com.cn.selnovex.adapter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.cn.selnovex.R;
import com.cn.selnovex.bean.TextBean;
import com.cn.selnovex.databinding.GameLeftItemBinding;

import java.util.List;

public class GameLeftAdapter extends RecyclerView.Adapter<DataBindViewHolder> {
    private Context context;
    private List<TextBean> moreList;
    private SetOnClick setOnClick;


    public GameLeftAdapter(Context context, List<TextBean> moreList, SetOnClick setOnClick) {
        this.context = context;
        this.moreList = moreList;
        this.setOnClick = setOnClick;
    }

    @NonNull
    @Override
    public DataBindViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        GameLeftItemBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.game_left_item, parent, false);
        return new DataBindViewHolder(binding.getRoot(), binding);
    }

    @Override
    public void onBindViewHolder(@NonNull DataBindViewHolder holder, final int position) {
        final GameLeftItemBinding binding = (GameLeftItemBinding) holder.binding;
        binding.gameLeftName.setText(moreList.get(position).getName());
        // Any value other than "1" is drawn as unselected; the flag must be non-null before
        // binding or equals fails.
        if (moreList.get(position).getIsChose().equals("1")) {
            binding.gameLeftName.setTextColor(context.getResources().getColor(R.color.white));
            binding.gameLeftName.setBackgroundColor(context.getResources().getColor(R.color.index_tex));
        }else {
            binding.gameLeftName.setTextColor(context.getResources().getColor(R.color.text_gray));
            binding.gameLeftName.setBackgroundColor(context.getResources().getColor(R.color.new_line));
        }
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // For example, tapping index 2 of three entries leaves the flags as "2", "2", "1".
                for (int i = 0; i < moreList.size(); i++) {
                    if (position == i) {
                        moreList.get(position).setIsChose("1");
                    } else {
                        moreList.get(i).setIsChose("2");
                    }
                }
                // The callback runs before the redraw but after the flags are rewritten, so a
                // listener reading moreList already sees the new selection.
                setOnClick.onClick(position,moreList.get(position).getId());
                // Redrawing all rows is needed so the previously selected entry loses its
                // highlight.
                notifyDataSetChanged();
            }
        });
    }

    @Override
    public int getItemCount() {
        return moreList.size();
    }
}
