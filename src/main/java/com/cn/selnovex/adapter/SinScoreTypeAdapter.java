/*
 * Renders sign-in calendar days as sing_score_item rows, each showing one of four views chosen by
 * the entry's is_retro code. Codes 2 and 3 make their view clickable and pass the day's ymd string
 * and code to the SigClick callback. Codes 0 and 1 only display the day number.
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
import com.cn.selnovex.api.bean.response.SigScoreResponse;
import com.cn.selnovex.databinding.SingScoreItemBinding;

import java.util.List;

public class SinScoreTypeAdapter extends RecyclerView.Adapter<DataBindViewHolder> {
    private Context context;
    private List<SigScoreResponse.DataBean.ListBean> moreList;
    /**
     * Caller-supplied callback, invoked only from rows whose code is 2 or 3.
     */
    private SigClick sigClick;

    public SinScoreTypeAdapter(Context context, List<SigScoreResponse.DataBean.ListBean> moreList, SigClick sigClick) {
        this.context = context;
        this.moreList = moreList;
        this.sigClick = sigClick;
    }

    @NonNull
    @Override
    public DataBindViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        final SingScoreItemBinding itemBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.sing_score_item, viewGroup, false);
        DataBindViewHolder holder = new DataBindViewHolder(itemBinding.getRoot(), itemBinding);

        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull DataBindViewHolder dataBindViewHolder, final int position) {
        SingScoreItemBinding binding = (SingScoreItemBinding) dataBindViewHolder.binding;
        // All four views are hidden first, so a recycled row shows only the view for its current
        // code. A code outside 0 to 3 leaves the row blank.
        binding.sinScoreF.setVisibility(View.GONE);
        binding.sinScoreO.setVisibility(View.GONE);
        binding.sinScoreS.setVisibility(View.GONE);
        binding.sinScoreT.setVisibility(View.GONE);
        if (moreList.get(position).getIs_retro() == 0) {
            binding.sinScoreF.setVisibility(View.VISIBLE);
            // Prefixing with "" turns the day into a String, so setText never receives a bare int,
            // which it would read as a string resource id.
            binding.sinScoreF.setText("" + moreList.get(position).getDay());

        } else if (moreList.get(position).getIs_retro() == 1) {
            binding.sinScoreO.setVisibility(View.VISIBLE);
            // Code 1 writes the day into a separate text view and only toggles visibility on
            // sinScoreO itself.
            binding.sinScoreOTv.setText("" + moreList.get(position).getDay());
        } else if (moreList.get(position).getIs_retro() == 2) {

            binding.sinScoreS.setVisibility(View.VISIBLE);
            binding.sinScoreS.setText("" + moreList.get(position).getDay());
            binding.sinScoreS.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The ymd string and code are read from the list at tap time, at the position
                    // captured during this bind.
                    sigClick.sigDay(moreList.get(position).getYmd(), moreList.get(position).getIs_retro());
                }
            });
        } else if (moreList.get(position).getIs_retro() == 3) {
            binding.sinScoreT.setVisibility(View.VISIBLE);
            // Code 3 shows the fixed label "补" instead of the day number.
            binding.sinScoreT.setText("补");
            binding.sinScoreT.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    sigClick.sigDay(moreList.get(position).getYmd(), moreList.get(position).getIs_retro());
                }
            });
        }

        binding.executePendingBindings();
    }

    @Override
    public int getItemCount() {
        return moreList.size();
    }

    /**
     * The callback gets the tapped day's ymd string and its is_retro code, which is always 2 or 3
     * from this adapter.
     */
    public interface SigClick {
        //签到
        void sigDay(String day, int isRetro);
    }
}
