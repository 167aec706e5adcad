/*
 * Shows a list of tags as text_layout rows, each bound to its TextBean. An entry whose isChose is
 * "2" gets the highlighted background and text colour, and every other entry gets the plain style.
 * Tapping the tag text reports the position and tag id through SetOnClick. Each row is one twelfth
 * of the display height tall.
 */
package com.cn.selnovex.adapter;

import android.app.Activity;
import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.cn.selnovex.R;
import com.cn.selnovex.bean.TextBean;
import com.cn.selnovex.databinding.TextLayoutBinding;

import java.util.List;

public class TextAdapter extends RecyclerView.Adapter<DataBindViewHolder> {
    private Context context;
    /**
     * Used only to read the display height for row sizing.
     */
    private Activity activity;
    private List<TextBean> moreList;
    private SetOnClick setOnClick;

    public TextAdapter(Context context, Activity activity, List<TextBean> moreList, SetOnClick setOnClick) {
        this.context = context;
        this.activity = activity;
        this.moreList = moreList;
        this.setOnClick = setOnClick;
    }

    @NonNull
    @Override
    public DataBindViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        final TextLayoutBinding itemBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.text_layout, viewGroup, false);
        DataBindViewHolder holder = new DataBindViewHolder(itemBinding.getRoot(), itemBinding);
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull DataBindViewHolder dataBindViewHolder, final int position) {
        TextLayoutBinding binding = (TextLayoutBinding) dataBindViewHolder.binding;
        binding.setTx(moreList.get(position));
        // Only the exact string "2" highlights, and a null isChose throws. Nothing here changes
        // isChose, so the caller has to update the beans and notify the adapter to move the
        // highlight.
        if (moreList.get(position).isChose.equals("2")) {
            binding.name.setBackgroundResource(R.drawable.text_bg_new);
            binding.name.setTextColor(context.getResources().getColor(R.color.index_tex));
        } else {
            binding.name.setBackgroundResource(R.drawable.text_background);
            binding.name.setTextColor(context.getResources().getColor(R.color.color_home_no));
        }

        // The listener goes on the name view only, not the whole row. It captures the position
        // given during this bind.
        binding.name.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setOnClick.onClick(position, moreList.get(position).id);
            }
        });
        // The row height is the display height divided by 12 using integer division, so 1920 gives
        // 160 pixels. The width matches the parent.
        dataBindViewHolder.itemView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, activity.getWindowManager().getDefaultDisplay().getHeight() / 12));

    }

    @Override
    public int getItemCount() {
        return moreList.size();
    }
}
