/*
 * Binds the comment list from a game-details response to rows showing the time, user avatar, user
 * name, a star rating and the comment text; rows handle no clicks. The list is read directly, so
 * the caller must notify the adapter after changing it.
 */
package com.cn.selnovex.adapter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.cn.selnovex.R;
import com.cn.selnovex.api.bean.response.GameDownDetailsReponse;
import com.cn.selnovex.databinding.GameDisItemBinding;
import com.cn.selnovex.tools.Constants;

import java.util.List;

public class GameDissAdapter extends RecyclerView.Adapter<DataBindViewHolder> {
    private Context context;
    private List<GameDownDetailsReponse.DataBean.CommentListBean> moreList;


    public GameDissAdapter(Context context, List<GameDownDetailsReponse.DataBean.CommentListBean> moreList) {
        this.context = context;
        this.moreList = moreList;
    }

    @NonNull
    @Override
    public DataBindViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        GameDisItemBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.game_dis_item, parent, false);
        return new DataBindViewHolder(binding.getRoot(), binding);
    }

    @Override
    public void onBindViewHolder(@NonNull DataBindViewHolder holder, final int position) {
        final GameDisItemBinding binding = (GameDisItemBinding) holder.binding;
        binding.gameTime.setText(moreList.get(position).getTime());
        binding.gameItemImage.setImageURI(moreList.get(position).getUser_img());
        binding.gameName.setText(moreList.get(position).getUser_name());
        // Stars are parsed only when Constants.isNumber accepts the string; otherwise the bar is
        // set to 0 rather than keeping a recycled row's old rating.
        if (Constants.isNumber(moreList.get(position).getStars())){
            binding.gameBar.setRating(Integer.valueOf(moreList.get(position).getStars()));
        }else {
            binding.gameBar.setRating(0);
        }
        binding.contentGame.setText(moreList.get(position).getContent());
        // Forces the bound values onto the views now so a recycled row never flashes the previous
        // comment.
        binding.executePendingBindings();
    }

    @Override
    public int getItemCount() {
        return moreList.size();
    }
}
