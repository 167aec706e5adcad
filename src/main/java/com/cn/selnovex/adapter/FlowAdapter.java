/*
 * Lists TextBean entries as selectable price tiles in one of two modes chosen by type: mode 1
 * shows a money amount plus an optional points label, and mode 2 shows only an amount. A tap marks
 * the tapped entry's isChose as "2" and every other entry's as "1". It then reports the choice
 * through SetOnClickScore and redraws all rows, so the highlight follows the stored flags. Row
 * height is one ninth of the display height, read from the activity's window manager.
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
import com.cn.selnovex.databinding.FlowItemBinding;

import java.util.List;

public class FlowAdapter extends RecyclerView.Adapter<DataBindViewHolder> {
    private Context context;
    private Activity activity;
    private List<TextBean> moreList;
    private SetOnClickScore setOnClick;
    /**
     * Mode selector, 1 or 2; any other value binds no text and no click listener, only the
     * highlight styling and row height.
     */
    private int type;

    /**
     * Receives the tapped position plus the entry's name and details in mode 1, or its name and an
     * empty string in mode 2.
     */
    public interface SetOnClickScore {
        void onClick(int position, String score, String price);
    }

    public FlowAdapter(Context context, Activity activity, List<TextBean> moreList, FlowAdapter.SetOnClickScore setOnClick, int type) {
        this.context = context;
        this.activity = activity;
        this.moreList = moreList;
        this.setOnClick = setOnClick;
        this.type = type;
    }

    @NonNull
    @Override
    public DataBindViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        FlowItemBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.flow_item, parent, false);
        return new DataBindViewHolder(binding.getRoot(), binding);
    }

    @Override
    public void onBindViewHolder(@NonNull DataBindViewHolder holder, final int position) {
        final FlowItemBinding binding = (FlowItemBinding) holder.binding;
        // In mode 1, details holds the money amount and name holds the points; a name of "00"
        // marks an entry without points, so its points label is hidden.
        if (type == 1) {
            binding.flowOldPrice.setText(moreList.get(position).getDetails() + "元");
            if (moreList.get(position).getName().equals("00")) {
                binding.flowNewPrice.setVisibility(View.GONE);
            } else {
                binding.flowNewPrice.setVisibility(View.VISIBLE);
                binding.flowNewPrice.setText(moreList.get(position).getName() + "积分");
            }
            binding.layFlow.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // An entry named "00" never takes the selection, so every flag keeps its
                    // value, yet the callback below still fires for it.
                    if (!moreList.get(position).getName().equals("00")) {
                        for (int i = 0; i < moreList.size(); i++) {
                            if (position == i) {
                                moreList.get(position).setIsChose("2");
                            } else {
                                moreList.get(i).setIsChose("1");
                            }
                        }
                    }
                    setOnClick.onClick(position, moreList.get(position).getName(), moreList.get(position).getDetails());
                    // Rebinding every row is what clears the previously selected tile's highlight,
                    // not just the tapped one.
                    notifyDataSetChanged();
                }
            });
        } else if (type == 2) {
            binding.flowNewPrice.setVisibility(View.GONE);
            binding.flowOldPrice.setText(moreList.get(position).getName() + "元");
            binding.layFlow.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    for (int i = 0; i < moreList.size(); i++) {
                        if (position == i) {
                            moreList.get(position).setIsChose("2");
                        } else {
                            moreList.get(i).setIsChose("1");
                        }
                    }
                    setOnClick.onClick(position, moreList.get(position).getName(), "");
                    notifyDataSetChanged();
                }
            });
        }
        // isChose must be non-null here; "2" gets the selected drawable and colours, and any other
        // value gets the unselected style.
        if (moreList.get(position).isChose.equals("2")) {
            binding.layFlow.setBackgroundResource(R.drawable.fl_btn_t);
            binding.flowNewPrice.setTextColor(context.getResources().getColor(R.color.white));
            binding.flowOldPrice.setTextColor(context.getResources().getColor(R.color.flow));
        } else {
            binding.layFlow.setBackgroundResource(R.drawable.fl_btn_o);
            binding.flowNewPrice.setTextColor(context.getResources().getColor(R.color.tip_bar));
            binding.flowOldPrice.setTextColor(context.getResources().getColor(R.color.color_home_no));
        }
        // Height is integer-divided, e.g. a 1920 px tall display gives rows 213 px high.
        holder.itemView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                activity.getWindowManager().getDefaultDisplay().getHeight() / 9));
    }


    @Override
    public int getItemCount() {
        return moreList.size();
    }
}
