/*
 * Shows a recommended-games page as one list row that holds a two-column grid of games, filled
 * from a paged server request. pullData sends the stored token and the current page number; its
 * callback either appends the converted games to oneData or replaces them, then advances page. The
 * row's bind step builds a new DownIndexAdapter over that same shared oneData list on each bind.
 * So the callback only changes the list and asks adapterGood to rebind. init starts with a
 * refresh, and the callback needs two() to have created adapterGood before any reply arrives.
 */
package com.cn.selnovex.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.view.View;
import android.view.ViewGroup;

import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.cn.selnovex.R;
import com.cn.selnovex.adapter.DownIndexAdapter;
import com.cn.selnovex.adapter.VLayoutAdapter;
import com.cn.selnovex.api.ApiUtill;
import com.cn.selnovex.api.AppRequest;
import com.cn.selnovex.api.bean.BaseResponse;
import com.cn.selnovex.api.bean.response.RemonResponse;
import com.cn.selnovex.bean.GameDownBean;
import com.cn.selnovex.bean.anno.Voluation;
import com.cn.selnovex.databinding.GameDownTypeBinding;
import com.cn.selnovex.tools.SharedPreferenceUtil;
import com.cn.selnovex.weight.VLayoutHelper;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/*** @Description: 游戏推荐*/
public class RecommendFragment extends BaseVlayoutFragment {

    /**
     * Bundle keys shared by newInstance and onCreate; both must use the same strings or the values
     * read back are null.
     */
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";
    // TODO: Rename and change types of parameters
    private String mParam1;
    private String mParam2;
    private VLayoutAdapter adapterGood;
    public static final String FALG = "精选推荐";

    /**
     * Shared between the request callback, which fills it, and every grid adapter built in
     * bindView, which reads it.
     */
    private List<GameDownBean> oneData = new ArrayList<>();


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Arguments are null when the fragment is built without newInstance, which leaves both
        // params null.
        if (getArguments() != null) {
            mParam1 = getArguments().getString(ARG_PARAM1);
            mParam2 = getArguments().getString(ARG_PARAM2);
        }
    }


    @Override
    public boolean pullData(int mode) {
        // mode 1 refreshes from the first page, mode 0 appends the next page
        if (mode == 1)
            page = 1;
        // Sends the saved token, or an empty string when none is saved, with the page as text,
        // e.g. page 3 is sent as "3"; the reply is handled later in invoke.
        ApiUtill.Companion.getInstance().getApi(
                AppRequest.INSTANCE.getApi().remon(
                        SharedPreferenceUtil.INSTANCE.read("token", ""),
                        page + ""
                ), new Function1<BaseResponse, Unit>() {
                    @Override
                    public Unit invoke(BaseResponse baseResponse) {
                        // The callback assumes the reply to remon is always a RemonResponse; any
                        // other type would fail this cast.
                        RemonResponse remonResponse = (RemonResponse) baseResponse;
                        // Only code 1 is handled as success; on any other code the message is
                        // shown and page is not advanced, so the next call asks for the same page.
                        if (remonResponse.getCode() == 1) {
                            switch (mode) {
                                case 0:
                                    // An empty page calls loadOver, but the code still notifies
                                    // the adapter and advances page below.
                                    if (remonResponse.getData().isEmpty())
                                        loadOver();
                                    // Each raw entry is turned into a GameDownBean before it is
                                    // added, e.g. a reply of 10 entries adds 10 beans.
                                    Voluation<GameDownBean> voluation = new Voluation<>();
                                    if (remonResponse.getData().size() > 0) {
                                        for (int i = 0; i < remonResponse.getData().size(); i++) {
                                            GameDownBean bean = voluation.getVari(
                                                    remonResponse.getData().get(i),
                                                    GameDownBean.class
                                            );
                                            oneData.add(bean);
                                        }
                                    }
                                    // adapterGood has a single item, so this rebinds that one row,
                                    // which builds a fresh grid adapter over the grown list.
                                    adapterGood.notifyDataSetChanged();
                                    // The loading flag is cleared only on the append path; the
                                    // refresh path leaves it unchanged.
                                    loading = false;
                                    break;
                                case 1:
                                    // Clearing first makes a refresh replace the list instead of
                                    // adding to it.
                                    if (oneData.size() > 0)
                                        oneData.clear();
                                    Voluation<GameDownBean> vol = new Voluation<>();
                                    if (remonResponse.getData().size() > 0) {
                                        for (int i = 0; i < remonResponse.getData().size(); i++) {
                                            GameDownBean bean = vol.getVari(
                                                    remonResponse.getData().get(i),
                                                    GameDownBean.class
                                            );
                                            oneData.add(bean);
                                        }
                                    }
                                    adapterGood.notifyDataSetChanged();
                                    break;
                            }
                            // Runs after either mode, e.g. a refresh sets page to 1, requests "1",
                            // then leaves page at 2 so the next append requests "2".
                            page++;
                        } else {
                            showTips(remonResponse.getMsg());
                        }
                        // Function1 must return a Unit; null is returned because nothing uses the
                        // value.
                        return null;
                    }
                }
        );
        // Returns true at once because the request is asynchronous and its result is only known in
        // the callback.
        return true;
    }

    @Override
    public void setVLayout() {
        super.setVLayout();
        // two() assigns adapterGood, which the pullData callback dereferences.
        two();
    }

    /*** 游戏信息*/
    private void two() {
        // One item of view type 5, width MATCH_PARENT (-1) and height WRAP_CONTENT (-2).
        adapterGood = new VLayoutHelper.Builder()
                .setContext(getContext())
                .setCount(1)
                .setLayoutHelper(new LinearLayoutHelper())
                .setViewType(5)
                .setRes(R.layout.game_down_type)
                .setParams(new ViewGroup.LayoutParams(-1, -2))
                .setOnBindView(new VLayoutHelper.OnBindView() {
                    @Override
                    public void bindView(VLayoutAdapter.BannerViewHolder holder, int position) {
                        GameDownTypeBinding dataBinding =
                                (GameDownTypeBinding) holder.getDataBinding();
                        // Removes the row's background and hides its tip area, so only the grid
                        // shows.
                        dataBinding.layoutType.setBackground(null);
                        dataBinding.layoutTip.setVisibility(View.GONE);
                        DownIndexAdapter adp = new DownIndexAdapter(getContext(), oneData);
                        // Two columns, so e.g. 5 games fill 3 rows with the last one half empty.
                        dataBinding.rechargeRecycler.setLayoutManager(
                                new GridLayoutManager(getContext(), 2)
                        );
                        dataBinding.rechargeRecycler.setAdapter(adp);

                        // Applies pending binding changes right away instead of on the next frame.
                        dataBinding.executePendingBindings();
                    }
                })
                .creatAdapter();

        adapter.addAdapter(adapterGood);
    }


    @Override
    public void init() {
        super.init();
        // Loads the first page in refresh mode.
        pullData(1);
    }

    /**
     * Stores both strings in the arguments bundle, which Android keeps when it recreates the
     * fragment, so onCreate can read them back.
     */
    public static RecommendFragment newInstance(String param1, String param2) {
        RecommendFragment fragment = new RecommendFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }
}
