/*
 * Shows related game entries as rows with picture, optional points badge, name, remark, size and
 * download count. Tapping a row opens GameDownDetailsActivity for that entry. Tapping the download
 * button checks login, opens the entry's link through an ACTION_VIEW intent and then reports the
 * download to the server. A logged-out user is sent to LoginActivity instead.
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
import com.cn.selnovex.api.bean.response.GameDownDetailsReponse;
import com.cn.selnovex.databinding.GameNewSerchItemBinding;
import com.cn.selnovex.tools.SharedPreferenceUtil;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public class GameNewSerchAdapter extends RecyclerView.Adapter<DataBindViewHolder> {
    private Context context;
    private List<GameDownDetailsReponse.DataBean.RelatedListBean> moreList;

    public GameNewSerchAdapter(Context context, List<GameDownDetailsReponse.DataBean.RelatedListBean> moreList) {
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
    public void onBindViewHolder(@NonNull DataBindViewHolder holder, int position) {
        GameNewSerchItemBinding binding = (GameNewSerchItemBinding) holder.binding;
        binding.gameTypeSim.setImageURI(moreList.get(position).getDown_pic());
        // A points value of exactly "0" hides the badge, and any other string, e.g. "50", shows as
        // "50积分". Both branches set visibility because a recycled row may still carry the state of
        // the entry bound before it.
        if (moreList.get(position).getDown_integral().equals("0")) {
            binding.gameTypeScore.setVisibility(View.GONE);
        } else {
            binding.gameTypeScore.setVisibility(View.VISIBLE);
            binding.gameTypeScore.setText(moreList.get(position).getDown_integral() + "积分");
        }
        binding.gameTypeName.setText(moreList.get(position).getDown_name());
        binding.gameTypeContent.setText(moreList.get(position).getDown_remark());
        binding.gameTypeTip.setText("游戏大小：" + moreList.get(position).getDown_size());
        binding.gameDownCount.setText(moreList.get(position).getDown_hits() + "次下载");

        binding.gameTypeDown.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Login is judged only by a stored "username" key; without it the tap opens
                // LoginActivity and no link is tried.
                if (SharedPreferenceUtil.INSTANCE.hasKey("username")) {
                    // An empty or null link does nothing at all, not even a toast.
                    if (!TextUtils.isEmpty(moreList.get(position).getDown_down1())) {
                        // Only strings that Patterns.WEB_URL matches in full are opened; anything
                        // else falls to the toast in the else branch.
                        if (Patterns.WEB_URL.matcher(moreList.get(position).getDown_down1()).matches()) {
                            Uri uri = Uri.parse(moreList.get(position).getDown_down1());
                            try {
                                context.startActivity(new Intent(Intent.ACTION_VIEW, uri));
                            } catch (ActivityNotFoundException e) {
                                Toast.makeText(context, "链接地址不正确无法下载！", Toast.LENGTH_LONG).show();
                                // Returning here skips the score request below, so a download is
                                // reported only when some app accepted the link.
                                return;
                            }

                            // Reports the download with the stored token (empty string if none),
                            // the entry id and the fixed arguments "7" and "2"; the callback
                            // ignores the response and returns null.
                            ApiUtill.Companion.getInstance().getApi(AppRequest.INSTANCE.getApi().gameDownScore(SharedPreferenceUtil.INSTANCE.read("token", ""), moreList.get(position).getDown_id(), "7", "2"), new Function1<BaseResponse, Unit>() {
                                @Override
                                public Unit invoke(BaseResponse baseResponse) {
                                    return null;
                                }
                            });
                        } else {
                            Toast.makeText(context, "链接地址不正确无法下载！", Toast.LENGTH_LONG).show();
                        }
                    }
                } else {
                    context.startActivity(new Intent(context, LoginActivity.class));
                }
            }
        });
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the details screen with the entry's id and category as the "id" and "type"
                // extras.
                context.startActivity(new Intent(context, GameDownDetailsActivity.class).putExtra("id", moreList.get(position).getDown_id()).putExtra("type", moreList.get(position).getDown_cate()));
            }
        });
        binding.executePendingBindings();
    }

    @Override
    public int getItemCount() {
        return moreList.size();
    }
}
