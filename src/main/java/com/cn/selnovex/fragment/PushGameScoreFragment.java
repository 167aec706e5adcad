/*
 * Lists, page by page, the entries returned by pushGameScore for the key passed as param1, showing
 * each entry's time, platform, user name and mobile number. newInstance stores param1 in the
 * arguments, and onCreate reads it into mParam1. pullData then sends mParam1 with the stored token
 * and page. The callback replaces (mode 1) or extends (mode 0) moreList, then resizes and notifies
 * the single row section that setVLayout builds.
 */
package com.cn.selnovex.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.ViewGroup;

import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.cn.selnovex.R;
import com.cn.selnovex.adapter.VLayoutAdapter;
import com.cn.selnovex.api.ApiUtill;
import com.cn.selnovex.api.AppRequest;
import com.cn.selnovex.api.bean.BaseResponse;
import com.cn.selnovex.api.bean.response.PushGameScoreResponse;
import com.cn.selnovex.databinding.GameScoreItemBinding;
import com.cn.selnovex.tools.SharedPreferenceUtil;
import com.cn.selnovex.weight.VLayoutHelper;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * 游戏参与积分详情
 */
public class PushGameScoreFragment extends BaseVlayoutFragment {
    /**
     * Fragment参数
     */
    private static final String ARG_PARAM1 = "param1";
    /**
     * Fragment参数
     */
    private static final String ARG_PARAM2 = "param2";

    public static final String FLAG = "我的发布";
    private String mParam1;
    /**
     * Sent as the third request argument; it stays null when the fragment was made without
     * arguments.
     */
    private String mParam2;
    private VLayoutAdapter adapterPullGame;
    /**
     * Entries from all loaded pages. Rows read it by position, so its size must match the count
     * given through setMCount.
     */
    private List<PushGameScoreResponse.DataBean> moreList = new ArrayList<>();

    public PushGameScoreFragment() {
    }

    /**
     * 创建带有参数变量的Fragment
     */
    public static PushGameScoreFragment newInstance(String param1, String param2) {
        PushGameScoreFragment fragment = new PushGameScoreFragment();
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
    public boolean pullData(int mode) {
        if (mode == 1) {
            page = 1;
        }
        ApiUtill.Companion.getInstance().getApi(AppRequest.INSTANCE.getApi().pushGameScore(SharedPreferenceUtil.INSTANCE.read("token", ""), page+"",mParam1), new Function1<BaseResponse, Unit>() {
            @Override
            public Unit invoke(BaseResponse baseResponse) {
                PushGameScoreResponse myPushGameResponse = (PushGameScoreResponse) baseResponse;
                if (myPushGameResponse.getCode() == 1) {
                    switch (mode) {
                        case 0:
                            // An empty page calls loadOver, but page is still advanced below.
                            if (myPushGameResponse.getData().isEmpty()) {
                                loadOver();
                            }
                            moreList.addAll(myPushGameResponse.getData());
                            // The count is set before notifying so that the added entries are
                            // bound as rows.
                            adapterPullGame.setMCount(moreList.size());
                            adapterPullGame.notifyDataSetChanged();
                            loading = false;
                            break;
                        case 1:
                            if (moreList.size() > 0) {
                                // Cleared so a refresh does not keep entries from earlier pages.
                                moreList.clear();
                            }
                            moreList.addAll(myPushGameResponse.getData());
                            adapterPullGame.setMCount(moreList.size());
                            adapterPullGame.notifyDataSetChanged();
                            break;
                    }
                    // Advanced only on code 1. After a refresh, page is 2, so the next mode 0 call
                    // asks for page 2.
                    page++;
                } else {
                    // Appending "" makes a null message show as "null".
                    showTips(myPushGameResponse.getMsg() + "");
                }
                return null;
            }
        });
        return true;
    }

    @Override
    public void setVLayout() {
        // The row section below starts with moreList's current size, normally 0, and pullData
        // keeps it in step through setMCount.
        super.setVLayout();
        //init data
        adapterPullGame = new VLayoutHelper.Builder().setContext(getContext())
                .setCount(moreList.size()).setLayoutHelper(new LinearLayoutHelper())
                .setViewType(2).setRes(R.layout.game_score_item)
                .setParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))
                .setOnBindView(new VLayoutHelper.OnBindView() {
                    @Override
                    public void bindView(VLayoutAdapter.BannerViewHolder holder, int position) {
                        GameScoreItemBinding pullGameItem = (GameScoreItemBinding) holder.getDataBinding();
                        // Each line joins two fields with two spaces: time then platform name
                        // here, and user name then mobile number below.
                        pullGameItem.gsTip.setText(moreList.get(position).getAddtime() + "  " + moreList.get(position).getPlatform_name());
                        pullGameItem.gsName.setText(moreList.get(position).getUser_name() + "  " + moreList.get(position).getMobile());
                        pullGameItem.executePendingBindings();
                    }
                }).creatAdapter();
        adapter.addAdapter(adapterPullGame);
    }

    @Override
    public void init() {
        super.init();
        // Starts the first refresh after the base setup.
        pullData(1);
    }
}
