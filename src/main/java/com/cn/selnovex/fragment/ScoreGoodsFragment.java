/*
 * Shows a vertical list with two sections: a header with the user's points and sign-in state, and
 * a section holding a two-column grid of points goods. setVLayout builds both section adapters and
 * adds them to the inherited composite adapter. init then loads the first goods page through
 * pullData(1), which fills the shared moreList that the grid reads. onResume refreshes the header
 * through initscore, but only once the header view has been bound and its binding stored in
 * signScore. UMShareAPI is hooked into onCreate, onSaveInstanceState and onDestroy.
 */
package com.cn.selnovex.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.cn.selnovex.R;
import com.cn.selnovex.activity.IntegralWithdrawalActivity;
import com.cn.selnovex.activity.LoginActivity;
import com.cn.selnovex.activity.MoneyFlowActivity;
import com.cn.selnovex.activity.SignScoreActivity;
import com.cn.selnovex.adapter.ScoreIndexAdapter;
import com.cn.selnovex.adapter.VLayoutAdapter;
import com.cn.selnovex.api.ApiUtill;
import com.cn.selnovex.api.AppRequest;
import com.cn.selnovex.api.bean.BaseResponse;
import com.cn.selnovex.api.bean.response.IntergalReponse;
import com.cn.selnovex.api.bean.response.ShopMoreListResponse;
import com.cn.selnovex.bean.ScoreGoodsBean;
import com.cn.selnovex.bean.anno.Voluation;
import com.cn.selnovex.databinding.RechargTypeBinding;
import com.cn.selnovex.databinding.ScoreIndexTypeBinding;
import com.cn.selnovex.event.HandlerClick;
import com.cn.selnovex.tools.SharedPreferenceUtil;
import com.cn.selnovex.weight.VLayoutHelper;
import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public class ScoreGoodsFragment extends BaseVlayoutFragment {
    /**
     * Bundle keys written by newInstance and read back in onCreate.
     */
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";

    private String mParam1;
    private String mParam2;
    /**
     * Each section adapter holds exactly one item: adapterTip holds the header, and adapterGood
     * holds the item that wraps the goods grid.
     */
    private VLayoutAdapter adapterTip, adapterGood;
    /**
     * A single list instance that is cleared and appended in place, so every grid adapter built in
     * adapterGood's bindView reads the current goods.
     */
    private List<ScoreGoodsBean> moreList = new ArrayList<>();
    /**
     * Stays null until the header item is first bound, so initscore checks it before touching any
     * view.
     */
    private ScoreIndexTypeBinding signScore;

    public ScoreGoodsFragment() {
        // Required empty public constructor
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Arguments are null when the fragment is built with the constructor instead of
        // newInstance.
        if (getArguments() != null) {
            mParam1 = getArguments().getString(ARG_PARAM1);
            mParam2 = getArguments().getString(ARG_PARAM2);
        }
        // Sets the inherited isScore flag to true for this fragment.
        isScore = true;
        // Passes the saved state to UMShareAPI so it can deliver a pending authorization result.
        // The four listener callbacks have empty bodies, so the fragment takes no action on the
        // outcome.
        UMShareAPI.get(getActivity()).fetchAuthResultWithBundle(getActivity(), savedInstanceState, new UMAuthListener() {
            @Override
            public void onStart(SHARE_MEDIA share_media) {

            }

            @Override
            public void onComplete(SHARE_MEDIA share_media, int i, Map<String, String> map) {

            }

            @Override
            public void onError(SHARE_MEDIA share_media, int i, Throwable throwable) {

            }

            @Override
            public void onCancel(SHARE_MEDIA share_media, int i) {

            }
        });
    }

    /**
     * Requests the points summary with the token stored in shared preferences, or "" if none is
     * stored, and applies the result to the header binding.
     */
    private void initscore() {
        ApiUtill.Companion.getInstance().getApi(AppRequest.INSTANCE.getApi().intergal(
                SharedPreferenceUtil.INSTANCE.read("token", "")
        ), new Function1<BaseResponse, Unit>() {
            @Override
            public Unit invoke(BaseResponse baseResponse) {
                IntergalReponse response = (IntergalReponse) baseResponse;
                if (response.getCode() == 1) {
                    if (signScore != null) {
                        // An is_sign of 1 selects the tvTwo label; any other value selects tvOne.
                        if (response.getData().getIs_sign() == 1) {
                            tvTwo(signScore.signScore);
                        } else {
                            tvOne(signScore.signScore);
                        }
                        signScore.scoreNum.setText(response.getData().getIntegral());
                    }
                } else {
                    // Any code other than 1 shows the server's message.
                    showTips(response.getMsg());
                }
                return null;
            }
        });
    }

    // mode 1 reloads from the first page, mode 0 appends the next page
    @Override
    public boolean pullData(int mode) {

        // Mode 0 keeps the current page, which is the number left by the previous success. For
        // example, the first load ends with page 2, so a mode-0 call requests "2", and success
        // then moves page to 3.
        switch (mode) {
            case 0:

                break;
            case 1:
                page = 1;
                break;
        }

        // The page number is sent as a string.
        ApiUtill.Companion.getInstance().getApi(AppRequest.INSTANCE.getApi().moreShopList(
                "" + page
        ), new Function1<BaseResponse, Unit>() {
            @Override
            public Unit invoke(BaseResponse baseResponse) {
                ShopMoreListResponse response = (ShopMoreListResponse) baseResponse;
                // This callback runs after pullData has already returned, so mode is read from the
                // captured parameter.
                if (response.getCode() == 1) {
                    switch (mode) {
                        case 0:
                            // On an empty page, loadOver is called, the loop adds nothing and
                            // loading is still reset to false.
                            if (response.getData().isEmpty()) {
                                loadOver();
                            }
                            for (int i = 0; i < response.getData().size(); i++) {
                                ScoreGoodsBean scoreGoodsBean = (ScoreGoodsBean) new Voluation().getVari(response.getData().get(i), ScoreGoodsBean.class);
                                moreList.add(scoreGoodsBean);
                            }
                            adapterGood.notifyDataSetChanged();
                            loading = false;

                            break;
                        case 1:
                            // The list is cleared in place rather than replaced, because the grid
                            // adapter holds this same list reference.
                            if (moreList.size() > 0) {
                                moreList.clear();
                            }
                            for (int i = 0; i < response.getData().size(); i++) {
                                ScoreGoodsBean scoreGoodsBean = (ScoreGoodsBean) new Voluation().getVari(response.getData().get(i), ScoreGoodsBean.class);
                                moreList.add(scoreGoodsBean);
                            }
                            adapterGood.notifyDataSetChanged();

                            break;
                    }
                    // Page advances after a successful call in either mode. A failure leaves page
                    // unchanged, so the next request asks for the same page.
                    page++;
                } else {
                    showTips("" + response.getMsg());
                }
                return null;
            }
        });

        // Returns true at once, because the request runs asynchronously.
        return true;
    }

    /**
     * Sets the header label used when is_sign is not 1; tvTwo sets the label used when it is 1.
     */
    private void tvOne(TextView textView) {
        textView.setText("签到");
    }

    private void tvTwo(TextView textView) {
        textView.setText("已签到");
    }

    @Override
    public void setVLayout() {
        super.setVLayout();

        // Header section: one item of view type 4, inflated from score_index_type at full width
        // and wrapped height.
        adapterTip = new VLayoutHelper.Builder()
                .setContext(getContext())
                .setCount(1)
                .setLayoutHelper(new LinearLayoutHelper())
                .setViewType(4)
                .setRes(R.layout.score_index_type)
                .setParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))
                .setOnBindView(new VLayoutHelper.OnBindView() {
                    @Override
                    public void bindView(VLayoutAdapter.BannerViewHolder holder, final int position) {
                        // Stores the binding so that initscore can update the header later.
                        signScore = (ScoreIndexTypeBinding) holder.getDataBinding();
                        signScore.setHandlers(new HandlerClick());
                        signScore.signScore.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                // All three header buttons use the same rule: a logged-in user
                                // goes to the target screen, and anyone else goes to
                                // LoginActivity.
                                if (isLogin()) {
                                    startActivity(new Intent(getContext(), SignScoreActivity.class));
                                } else {
                                    startActivity(new Intent(getContext(), LoginActivity.class));
                                }
                            }
                        });
                        signScore.rechMoney.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                if (isLogin()) {
                                    startActivity(new Intent(getContext(), MoneyFlowActivity.class));
                                } else {
                                    startActivity(new Intent(getContext(), LoginActivity.class));
                                }
                            }
                        });
                        signScore.authPrice.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                if (isLogin()) {
                                    startActivity(new Intent(getContext(), IntegralWithdrawalActivity.class));
                                } else {
                                    startActivity(new Intent(getContext(), LoginActivity.class));
                                }
                            }
                        });


                    }
                })
                .creatAdapter();

        // Adapters are added in order, so the header appears above the goods section.
        adapter.addAdapter(adapterTip);

        // Goods section: one item of view type 5 whose content is an inner RecyclerView holding
        // the goods.
        adapterGood = new VLayoutHelper.Builder()
                .setContext(getContext())
                .setCount(1)
                .setLayoutHelper(new LinearLayoutHelper())
                .setViewType(5)
                .setRes(R.layout.recharg_type)
                .setParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))
                .setOnBindView(new VLayoutHelper.OnBindView() {
                    @Override
                    public void bindView(VLayoutAdapter.BannerViewHolder holder, int position) {
                        RechargTypeBinding rechargTypeBinding = (RechargTypeBinding) holder.getDataBinding();
                        // Clears the background and hides the tip area of the reused recharg_type
                        // layout for this screen.
                        rechargTypeBinding.layoutType.setBackground(null);
                        rechargTypeBinding.layoutTip.setVisibility(View.GONE);
                        // Each bind builds a new ScoreIndexAdapter over moreList and shows it in a
                        // two-column grid.
                        ScoreIndexAdapter adapter = new ScoreIndexAdapter(getContext(), moreList, false);
                        rechargTypeBinding.rechargeRecycler.setLayoutManager(new GridLayoutManager(getContext(), 2));
                        rechargTypeBinding.rechargeRecycler.setAdapter(adapter);
                        // Applies pending data-binding changes at once instead of waiting for the
                        // next frame.
                        rechargTypeBinding.executePendingBindings();
                    }
                })
                .creatAdapter();
        adapter.addAdapter(adapterGood);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume for a logged-in user, so the header updates after returning from
        // the sign-in, flow or withdrawal screens.
        if (isLogin()) {
            initscore();
        }
    }

    @Override
    public void init() {
        super.init();
        // Loads the first goods page with mode 1 when the fragment initializes.
        pullData(1);
    }

    /**
     * Use this factory method to create a new instance of
     * this fragment using the provided parameters.
     *
     * @param param1 Parameter 1.
     * @param param2 Parameter 2.
     * @return A new instance of fragment ScoreGoodsFragment.
     */
    public static ScoreGoodsFragment newInstance(String param1, String param2) {
        // Arguments are placed in a Bundle so they are restored with the fragment, and onCreate
        // reads them back.
        ScoreGoodsFragment fragment = new ScoreGoodsFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);

        // Forwards the saved state to UMShareAPI so that fetchAuthResultWithBundle in onCreate can
        // restore it.
        UMShareAPI.get(getActivity()).onSaveInstanceState(outState);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases the UMShareAPI resources obtained for this fragment's activity.
        UMShareAPI.get(getActivity()).release();
    }
}
