/*
 * Lists addresses in one of two modes chosen by type. Mode 1 shows a select button on each row,
 * and a tap marks that address default and clears the others. Mode 2 shows an edit control that
 * opens AddRessActivity for the row. The row whose is_default is "1" is reported to the caller
 * through OnClick.chose when it is bound. A long press reports the row's address_id through
 * OnClick.delete. setType switches mode and rebinds every row.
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
import com.cn.selnovex.activity.AddRessActivity;
import com.cn.selnovex.api.bean.response.AddressAllResponse;
import com.cn.selnovex.databinding.AddressItemBinding;
import com.cn.selnovex.tools.Constants;

import java.io.Serializable;
import java.util.List;

public class AddressListAdapter extends RecyclerView.Adapter<DataBindViewHolder> {
    private Context context;
    private List<AddressAllResponse.DataBean> moreList;
    private OnClick onClick;
    /**
     * 1 means choosing and 2 means editing. Any other value leaves both controls as the layout or
     * a recycled row last set them.
     */
    private int type;

    public AddressListAdapter(Context context, List<AddressAllResponse.DataBean> moreList, int type, OnClick onClick) {
        this.context = context;
        this.moreList = moreList;
        this.type = type;
        this.onClick = onClick;
    }

    @NonNull
    @Override
    public DataBindViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        final AddressItemBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.address_item, parent, false);

        return new DataBindViewHolder(binding.getRoot(), binding);
    }

    @Override
    public void onBindViewHolder(@NonNull DataBindViewHolder holder, final int position) {
        final AddressItemBinding binding = (AddressItemBinding) holder.binding;
        binding.setData(moreList.get(position));
        // 手机号脱敏
        binding.phone.setText(Constants.replacePhone(moreList.get(position).getMobile()));
        if (moreList.get(position).getIs_default().equals("1")) {
            // Runs on every bind of the default row, including rebinds after scrolling or
            // notifyDataSetChanged, so chose may be called many times with the same position.
            onClick.chose(position);//默认
            binding.moAd.setVisibility(View.VISIBLE);
            binding.butChose.setChecked(true);

        } else {
            binding.moAd.setVisibility(View.GONE);
            binding.butChose.setChecked(false);
        }
        if (type == 1) {// 选择地址
            binding.dataUpdate.setVisibility(View.GONE);
            binding.butChose.setVisibility(View.VISIBLE);
            binding.butChose.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (binding.butChose.isClickable()) {
                        // Rows are matched by address_id, not by index: every row sharing the
                        // tapped row's id is set to "1" and all others to "0".
                        // notifyDataSetChanged then redraws the checks and, through the bind
                        // above, reports the new default.
                        for (int i = 0; i < moreList.size(); i++) {
                            if (moreList.get(i).getAddress_id().equals(moreList.get(position).getAddress_id())) {
                                moreList.get(i).setIs_default("1");

                            } else {
                                moreList.get(i).setIs_default("0");

                            }
                        }
                    } else {
                        // When the button is not clickable, only the tapped row is set, and any
                        // earlier default stays in place.
                        moreList.get(position).setIs_default("1");

                    }
                    notifyDataSetChanged();
                }
            });
        } else if (type == 2) {// 编辑地址
            binding.dataUpdate.setVisibility(View.VISIBLE);
            binding.butChose.setVisibility(View.GONE);
            binding.dataUpdate.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Passes the row object itself as the "bean" extra with type "update"; the
                    // cast throws unless DataBean implements Serializable.
                    context.startActivity(new Intent(context, AddRessActivity.class).putExtra("type", "update").putExtra("bean", (Serializable) moreList.get(position)));
                }
            });
        }
        holder.itemView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                onClick.delete(moreList.get(position).getAddress_id());
                // Returning false leaves the long press unconsumed.
                return false;
            }
        });
    }

    @Override
    public int getItemCount() {
        return moreList.size();
    }

    public void setType(int type) {
        this.type = type;
        // Rebinds every row, because both the visible control and its listeners depend on type.
        notifyDataSetChanged();
    }

    public interface OnClick {
        /**
         * @param position 位置
         */
        void chose(int position);

        void delete(String aid);
    }
}
