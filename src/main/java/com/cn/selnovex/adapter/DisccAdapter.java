/*
 * Renders ReplyBean entries, each with an avatar, a reply button and a like toggle. Replying opens
 * ReplyActivity with the id given to the constructor, type 2, and the row's id and uid. Liking
 * needs a stored token, and LoginActivity opens if there is none. With a token, the zan request is
 * sent; on response code 1 the row's isUp flips, its count moves by one, and the whole list is
 * rebound so the icon follows isUp. Row state lives in the moreList objects, so changes survive
 * view recycling.
 */
package com.cn.selnovex.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.cn.selnovex.R;
import com.cn.selnovex.activity.LoginActivity;
import com.cn.selnovex.activity.ReplyActivity;
import com.cn.selnovex.api.ApiUtill;
import com.cn.selnovex.api.AppRequest;
import com.cn.selnovex.api.bean.BaseResponse;
import com.cn.selnovex.api.bean.response.TestBeanResponse;
import com.cn.selnovex.bean.ReplyBean;
import com.cn.selnovex.databinding.DisItemBinding;
import com.cn.selnovex.tools.Constants;
import com.cn.selnovex.tools.SharedPreferenceUtil;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public class DisccAdapter extends RecyclerView.Adapter<DataBindViewHolder> {
    private Context context;
    private Activity activity;
    private List<ReplyBean> moreList;

    /**
     * Passed on unchanged as ReplyActivity's "id" extra for every row.
     */
    private String id;

    public DisccAdapter(Context context, Activity activity, List<ReplyBean> moreList, String id) {
        this.context = context;
        this.activity = activity;
        this.moreList = moreList;
        this.id = id;
    }

    @NonNull
    @Override
    public DataBindViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        final DisItemBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.dis_item, parent, false);

        return new DataBindViewHolder(binding.getRoot(), binding);
    }

    @Override
    public void onBindViewHolder(@NonNull DataBindViewHolder holder, final int position) {
        final DisItemBinding indexOneBinding = (DisItemBinding) holder.binding;
        indexOneBinding.setIsShow(true);
        indexOneBinding.advItemImage.setImageURI(moreList.get(position).avatar);
        indexOneBinding.replyPush.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // type is sent as the int 2. cid comes from the public id field, while uid comes
                // from its getter.
                context.startActivity(new Intent(context, ReplyActivity.class).putExtra("id", id).putExtra("type", 2).putExtra("cid", moreList.get(position).id).putExtra("uid", moreList.get(position).getUid()));
            }
        });
        indexOneBinding.setRe(moreList.get(position));
        // The icon is chosen from isUp on every bind: "0" shows dianzan, and any other value shows
        // yidianzan.
        if (moreList.get(position).getIsUp().equals("0")) {
            indexOneBinding.zan.setCompoundDrawablesWithIntrinsicBounds(context.getResources().getDrawable(R.mipmap.dianzan), null, null, null);
        } else {
            indexOneBinding.zan.setCompoundDrawablesWithIntrinsicBounds(context.getResources().getDrawable(R.mipmap.yidianzan), null, null, null);
        }
        indexOneBinding.zan.setCompoundDrawablePadding(10);
        indexOneBinding.zan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Login is judged only by whether the token key exists, not by its value.
                if (SharedPreferenceUtil.INSTANCE.hasKey("token")) {
                    // Disabled while the request is pending so repeat taps cannot send a second
                    // request. It becomes clickable again when a response with code 1 arrives.
                    indexOneBinding.zan.setClickable(false);
                    if (moreList.get(position).getIsUp().equals("0")) {
                        // The third argument is the row's current isUp. So "0" is sent on the path
                        // that will set isUp to "1", and "1" on the path that sets it back to "0".
                        ApiUtill.Companion.getInstance().getApi(AppRequest.INSTANCE.getApi().zan(moreList.get(position).getId(), SharedPreferenceUtil.INSTANCE.read("token", ""), "0"), new Function1<BaseResponse, Unit>() {
                            @Override
                            public Unit invoke(BaseResponse baseResponse) {
                                if (((TestBeanResponse) baseResponse).getCode() == 1) {
                                    indexOneBinding.zan.setClickable(true);
                                    // Worked case: zan "12" with isUp "0" becomes zan "13" and
                                    // isUp "1" on success. If Constants.isNumber rejects the text,
                                    // the count stays as it was while isUp still flips.
                                    if (Constants.isNumber(moreList.get(position).getZan())) {
                                        moreList.get(position).setZan("" + (Integer.parseInt(moreList.get(position).getZan()) + 1));
                                    }
                                    moreList.get(position).setIsUp("1");
                                    notifyDataSetChanged();
                                }
                                return null;
                            }
                        });
                    } else {
                        ApiUtill.Companion.getInstance().getApi(AppRequest.INSTANCE.getApi().zan(moreList.get(position).getId(), SharedPreferenceUtil.INSTANCE.read("token", ""), "1"), new Function1<BaseResponse, Unit>() {
                            @Override
                            public Unit invoke(BaseResponse baseResponse) {
                                if (((TestBeanResponse) baseResponse).getCode() == 1) {
                                    indexOneBinding.zan.setClickable(true);
                                    if (Constants.isNumber(moreList.get(position).getZan())) {
                                        // Mirror of the branch above: "13" becomes "12" and isUp
                                        // returns to "0".
                                        moreList.get(position).setZan("" + (Integer.parseInt(moreList.get(position).getZan()) - 1));
                                    }
                                    moreList.get(position).setIsUp("0");
                                    // Rebinds every row rather than only this one, so each row is
                                    // redrawn from moreList.
                                    notifyDataSetChanged();
                                }
                                return null;
                            }
                        });
                    }
                } else {
                    context.startActivity(new Intent(context, LoginActivity.class));
                }
            }

        });
        // Applies setIsShow and setRe now instead of on the next frame, so the row is measured
        // with this position's data rather than the recycled row's.
        indexOneBinding.executePendingBindings();


        // Replaces the row's layout params so each row fills the list width and wraps its height.
        holder.itemView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));


    }


    @Override
    public int getItemCount() {
        // The row count is the list's size; an empty list shows no rows.
        return moreList.size();
    }


}
