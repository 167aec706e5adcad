/*
 * Shows the comments for one item: a header row with the comment count and a post button, then one
 * row per loaded comment. mParam1 and mParam2 from newInstance go to allDisGame as its first and
 * third arguments. The post button passes them on to PushGameDownActivity as "id" and "typeGame".
 * setVLayout stacks the header adapter (adapterType) above the comment adapter (adapterOne);
 * pullData fills moreList and replyCount and then notifies both. Every onResume reloads from page
 * 1, so the list refreshes each time the fragment comes back to the front.
 */
package com.cn.selnovex.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.view.ViewGroup;

import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.cn.selnovex.R;
import com.cn.selnovex.activity.LoginActivity;
import com.cn.selnovex.activity.PushGameDownActivity;
import com.cn.selnovex.adapter.VLayoutAdapter;
import com.cn.selnovex.api.ApiUtill;
import com.cn.selnovex.api.AppRequest;
import com.cn.selnovex.api.bean.BaseResponse;
import com.cn.selnovex.api.bean.response.GameAllDisReponse;
import com.cn.selnovex.databinding.GameDisItemBinding;
import com.cn.selnovex.databinding.GamePushItemBinding;
import com.cn.selnovex.tools.Constants;
import com.cn.selnovex.weight.VLayoutHelper;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public class GameDisFragment extends BaseVlayoutFragment{
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";
    public static final String FLAG = "全部评论";

    private String mParam1;
    private String mParam2;

    /**
     * Backs adapterOne's rows by position. adapterOne keeps its own count, so every change to this
     * list is followed by setMCount(moreList.size()).
     */
    private List<GameAllDisReponse.DataBean.CommentListBean> moreList=new ArrayList<>();
    private VLayoutAdapter adapterType,adapterOne;
    private GamePushItemBinding gamePushItemBinding;
    /**
     * Null until the first successful refresh. The header leaves its reply text alone while it is
     * null.
     */
    private String replyCount;

    public GameDisFragment() {
    }

    public static GameDisFragment newInstance(String param1, String param2) {
        GameDisFragment fragment = new GameDisFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            mParam1 = getArguments().getString(ARG_PARAM1);
            mParam2 = getArguments().getString(ARG_PARAM2);
        }
    }

    @Override
    public boolean pullData(int showToast) {

        if (showToast==1){
            page=1;
        }

        ApiUtill.Companion.getInstance().getApi(AppRequest.INSTANCE.getApi().allDisGame(mParam1,page+"",mParam2),
                 new Function1<BaseResponse, Unit>() {
                    @Override
                    public Unit invoke(BaseResponse baseResponse) {
                        GameAllDisReponse gameAllDisReponse= (GameAllDisReponse) baseResponse;
                        // Code 1 is success. Otherwise the message is shown and page stays
                        // unchanged.
                        if (gameAllDisReponse.getCode()==1){
                            switch (showToast){
                                case 0:

                                    // An empty page calls loadOver; addAll then adds nothing and
                                    // loading is cleared as usual.
                                    if (gameAllDisReponse.getData().getComment_list().isEmpty()){
                                        loadOver();
                                    }

                                    moreList.addAll(gameAllDisReponse.getData().getComment_list());
                                    // adapterOne was built from a plain count, not from the list,
                                    // so its count is updated to the new size before it is
                                    // notified.
                                    adapterOne.setMCount(moreList.size());
                                    adapterOne.notifyDataSetChanged();
                                    loading=false;
                                    break;
                                case 1:

                                    if (moreList.size()>0){
                                        moreList.clear();
                                    }
                                    // The header row shows the count when it binds, which the
                                    // notify below reruns. The count comes from the server rather
                                    // than moreList.size(), because moreList holds only the pages
                                    // loaded so far.
                                    replyCount = gameAllDisReponse.getData().getCount();
                                    adapterType.notifyDataSetChanged();
                                    // The comments are added and the count updated after the
                                    // header notify; the header's bind reads only replyCount, so
                                    // this order does not affect it.
                                    moreList.addAll(gameAllDisReponse.getData().getComment_list());
                                    adapterOne.setMCount(moreList.size());
                                    adapterOne.notifyDataSetChanged();
                                    break;
                            }
                            // Advances only after a successful response, whichever case ran.
                            page++;
                        }else {
                            showTips(gameAllDisReponse.getMsg());
                        }
                        return null;
                    }
                });
        return true;
    }


    @Override
    public void setVLayout() {
        super.setVLayout();

        // A single header row. Its bind reads replyCount, so notifying this adapter is how a new
        // count reaches the screen.
        adapterType = new VLayoutHelper.Builder().setContext(getContext()).setCount(1).setLayoutHelper(
                new LinearLayoutHelper()).setViewType(2).setRes(
                R.layout.game_push_item).setParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)).
                setOnBindView(new VLayoutHelper.OnBindView() {
                    @Override
                    public void bindView(VLayoutAdapter.BannerViewHolder holder, int position) {
                        // Each bind overwrites the stored binding with the current header row's
                        // binding.
                        gamePushItemBinding= (GamePushItemBinding) holder.getDataBinding();
                        if (replyCount != null) {
                            // Example: a count of 12 shows 评论（12). The opening bracket is
                            // full-width and the closing one is ASCII, exactly as written.
                            gamePushItemBinding.reply.setText("评论（"+replyCount+")");
                        }
                        gamePushItemBinding.pushOne.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // A logged-in user opens the post screen with this item's id and
                                // type. Otherwise the login screen opens instead, and nothing
                                // records the attempted post.
                                if (isLogin()) {
                                    startActivity(new Intent(getContext(),PushGameDownActivity.class).putExtra("id",mParam1).putExtra("typeGame",mParam2));
                                }else {
                                    startActivity(new Intent(getContext(),LoginActivity.class));
                                }

                            }
                        });
                        gamePushItemBinding.executePendingBindings();
                    }
                }).creatAdapter();
        adapter.addAdapter(adapterType);

        // Starts with the list's size when setVLayout runs; after that, only setMCount in pullData
        // changes it.
        adapterOne = new VLayoutHelper.Builder().setContext(getContext()).setCount(moreList.size()).setLayoutHelper(
                new LinearLayoutHelper()).setViewType(6).setRes(
                R.layout.game_dis_item).setParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)).
                setOnBindView(new VLayoutHelper.OnBindView() {
                    @Override
                    public void bindView(VLayoutAdapter.BannerViewHolder holder, int position) {
                       GameDisItemBinding gameDisItemBinding= (GameDisItemBinding) holder.getDataBinding();

                        // position indexes moreList directly, which holds only while the count set
                        // with setMCount matches moreList.size().
                        gameDisItemBinding.gameTime.setText(moreList.get(position).getTime());
                        gameDisItemBinding.gameItemImage.setImageURI(moreList.get(position).getUser_img());
                        gameDisItemBinding.gameName.setText(moreList.get(position).getUser_name());
                        // A star value that Constants.isNumber accepts is passed to
                        // Integer.valueOf and shown, for example "4" as 4 stars. Anything else
                        // shows 0.
                        if (Constants.isNumber(moreList.get(position).getStars())){
                            gameDisItemBinding.gameBar.setRating(Integer.valueOf(moreList.get(position).getStars()));
                        }else {
                            gameDisItemBinding.gameBar.setRating(0);
                        }
                        gameDisItemBinding.contentGame.setText(moreList.get(position).getContent());

                       gameDisItemBinding.executePendingBindings();
                    }
                }).creatAdapter();
        adapter.addAdapter(adapterOne);
    }

    @Override
    public void onResume() {
        // Reloads from page 1 on every resume; this is also how the first load happens.
        super.onResume();
        pullData(1);
    }
}
