/*
 * Shows a list of strings as a column of labels, highlighting only the item at position 1 with its
 * own background, white text and a visible tip image. The highlight is fixed by position rather
 * than by any stored selection, and the SetOnClick passed in is kept but not called anywhere in
 * this class.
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
import com.cn.selnovex.databinding.GameTvBinding;

import java.util.List;

public class GameAllLeftAdapter extends RecyclerView.Adapter<DataBindViewHolder> {
    private Context context;
    private List<String> moreList;
    private SetOnClick setOnClick;


    public GameAllLeftAdapter(Context context, List<String> moreList, SetOnClick setOnClick) {
        this.context = context;
        this.moreList = moreList;
        this.setOnClick = setOnClick;
    }

    @NonNull
    @Override
    public DataBindViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        GameTvBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.game_tv, parent, false);
        return new DataBindViewHolder(binding.getRoot(), binding);
    }

    @Override
    public void onBindViewHolder(@NonNull DataBindViewHolder holder, final int position) {
        final GameTvBinding binding = (GameTvBinding) holder.binding;
        binding.tvGame.setText(moreList.get(position));
        // Only index 1 is highlighted, so with fewer than two items no row is highlighted.
        if (position ==1) {
            binding.layGame.setBackgroundColor(context.getResources().getColor(R.color.index_tex));
            binding.tvGame.setTextColor(context.getResources().getColor(R.color.white));
            binding.tipImg.setVisibility(View.VISIBLE);
        } else {
            binding.layGame.setBackgroundColor(context.getResources().getColor(R.color.new_line));
            binding.tvGame.setTextColor(context.getResources().getColor(R.color.color_home_chose));
            // INVISIBLE rather than GONE keeps the image's space, so labels line up the same in
            // highlighted and plain rows.
            binding.tipImg.setVisibility(View.INVISIBLE);
        }
        binding.layGame.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
    }

    @Override
    public int getItemCount() {
        return moreList.size();
    }
}
