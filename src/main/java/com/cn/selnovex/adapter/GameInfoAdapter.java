/*
 * Lists downloadable games, each row with a picture, optional points cost, name, remark, size and
 * download count. The download button first checks for a stored "username" key; without it the
 * login screen opens. With it, the game's first download link is validated and opened in another
 * app through ACTION_VIEW. Only after that start succeeds is a score request sent with the stored
 * token. Tapping elsewhere on the row opens the game's detail screen.
 */
package com.cn.selnovex.adapter;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.net.Uri;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Patterns;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import com.cn.selnovex.R;
import com.cn.selnovex.activity.GameDownDetailsActivity;
import com.cn.selnovex.activity.LoginActivity;
import com.cn.selnovex.api.ApiUtill;
import com.cn.selnovex.api.AppRequest;
import com.cn.selnovex.api.bean.BaseResponse;
import com.cn.selnovex.api.bean.response.GameInfoResponse;
import com.cn.selnovex.databinding.GameNewSerchItemBinding;
import com.cn.selnovex.tools.SharedPreferenceUtil;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public class GameInfoAdapter extends RecyclerView.Adapter<DataBindViewHolder> {
    private Context context;
    private List<GameInfoResponse.DataBean.ResultBean.ListBean> moreList;

    public GameInfoAdapter(Context context, List<GameInfoResponse.DataBean.ResultBean.ListBean> moreList) {
        this.context = context;
        this.moreList = moreList;
    }

    @NonNull
    @Override
    public DataBindViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        GameNewSerchItemBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.game_new_serch_item, parent, false);
        return new DataBindViewHolder(binding.getRoot(), binding);
    }

    @Override
    public void onBindViewHolder(@NonNull DataBindViewHolder holder, final int position) {
        final GameNewSerchItemBinding binding = (GameNewSerchItemBinding) holder.binding;
        binding.gameTypeSim.setImageURI(moreList.get(position).getDown_pic());
        // getDown_integral must be non-null; "0" hides the points label, and any other value, e.g.
        // "50", shows "50积分".
        if (moreList.get(position).getDown_integral().equals("0")) {
            binding.gameTypeScore.setVisibility(View.GONE);
        } else {
            binding.gameTypeScore.setVisibility(View.VISIBLE);
            binding.gameTypeScore.setText(moreList.get(position).getDown_integral() + "积分");
        }
        binding.gameTypeName.setText(moreList.get(position).getDown_name());
        binding.gameTypeContent.setText(moreList.get(position).getDown_remark());
        binding.gameTypeTip.setText("游戏下载：" + moreList.get(position).getDown_size());
        binding.gameDownCount.setText(moreList.get(position).getDown_hits() + "次下载");
        binding.gameTypeDown.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The mere presence of the username key is treated as being logged in; the token
                // read further down defaults to "" when absent.
                if (SharedPreferenceUtil.INSTANCE.hasKey("username")) {
                    // An empty link does nothing at all: no toast, no intent and no score request.
                    if (!TextUtils.isEmpty(moreList.get(position).getDown_down1())) {
                        // Malformed text is rejected by the WEB_URL pattern before parsing, so the
                        // user gets the toast instead of an intent with a bad URI.
                        if (!Patterns.WEB_URL.matcher(moreList.get(position).getDown_down1()).matches()) {
                            Toast.makeText(context, "链接地址不正确无法下载！", Toast.LENGTH_LONG).show();
                            return;
                        }
                        Uri uri = Uri.parse(moreList.get(position).getDown_down1());
                        // When no installed app can handle the URI, the same toast shows and the
                        // return skips the score request, so a download is only reported for a
                        // link that actually opened.
                        try {
                            context.startActivity(new Intent(Intent.ACTION_VIEW, uri));
                        } catch (ActivityNotFoundException e) {
                            Toast.makeText(context, "链接地址不正确无法下载！", Toast.LENGTH_LONG).show();
                            return;
                        }
                        final ApiUtill.Companion companion = ApiUtill.Companion;
                        // The callback ignores the response and returns null, so nothing in the
                        // row changes after the request completes.
                        companion.getInstance().<BaseResponse>getApi(AppRequest.INSTANCE.getApi()
                                .gameDownScore(SharedPreferenceUtil.INSTANCE.<String>read("token", ""), moreList.get(position).getDown_id(), "7", "2"), new Function1<BaseResponse, Unit>() {
                            @Override
                            public Unit invoke(BaseResponse baseResponse) {
                                return null;
                            }
                        });

                    }
                } else {
                    context.startActivity(new Intent(context, LoginActivity.class));
                }

            }
        });
        // Passes down_id and down_cate as "id" and "type", the same extra keys DownIndexAdapter
        // sends to GameDownDetailsActivity.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                context.startActivity(new Intent(context, GameDownDetailsActivity.class)
                        .putExtra("id", moreList.get(position).getDown_id()).putExtra("type", moreList.get(position).getDown_cate()));
            }
        });
        binding.executePendingBindings();
    }

    @Override
    public int getItemCount() {
        return moreList.size();
    }
}
