/*
 * Shows a points-detail page with three vlayout sections: a sticky header with the point total and
 * an expiry note, one row per points entry, and an empty spacer at the end. setVLayout builds the
 * three sections, and the bottom section's row count starts at the list size at that time.
 * pullData asks the server for the whole record with only the token. On success it stores the
 * header data, replaces moreList, and updates the bottom count through setMCount, so the new rows
 * get bound. The bind callbacks read the top and moreList fields, so the sections show whatever
 * the latest reply left there.
 */
package com.cn.selnovex.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.ViewGroup;

import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.alibaba.android.vlayout.layout.StickyLayoutHelper;
import com.cn.selnovex.R;
import com.cn.selnovex.adapter.VLayoutAdapter;
import com.cn.selnovex.api.ApiUtill;
import com.cn.selnovex.api.AppRequest;
import com.cn.selnovex.api.bean.BaseResponse;
import com.cn.selnovex.api.bean.response.ScoreDetailsReponse;
import com.cn.selnovex.databinding.ScoreDetailsBottomBinding;
import com.cn.selnovex.databinding.ScoreDetailsTopBinding;
import com.cn.selnovex.tools.SharedPreferenceUtil;
import com.cn.selnovex.weight.VLayoutHelper;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/*** @Description: 积分明细*/
public class ScoreDetailsDataFragment extends BaseVlayoutFragment {

    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";
    // TODO: Rename and change types of parameters
    private String mParam1;
    private String mParam2;

    public static final String FLAG = "积分明细";
    /**
     * adapterTop shows the sticky total row; adapterBottom shows one row per entry in moreList.
     */
    private VLayoutAdapter adapterTop, adapterBottom;
    /**
     * Holds the binding from the most recent bind of the top row.
     */
    private ScoreDetailsTopBinding scoreDetailsTopBinding;
    /**
     * Stays null until the first successful reply; until then the top row binds without setting
     * its texts.
     */
    private ScoreDetailsReponse.DataBean top;
    /**
     * Read by position in the bottom bind step, so its size must match the count given to
     * adapterBottom.
     */
    private List<ScoreDetailsReponse.DataBean.ListBean> moreList = new ArrayList<>();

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
        // page is reset, but the request below does not send it, so every call fetches the full
        // record again.
        if (mode == 1)
            page = 1;
        ApiUtill.Companion.getInstance().getApi(
                AppRequest.INSTANCE.getApi().scoreDetails(
                        SharedPreferenceUtil.INSTANCE.read("token", "")
                ),
                new Function1<BaseResponse, Unit>() {
                    @Override
                    public Unit invoke(BaseResponse baseResponse) {
                        // The callback assumes the reply to scoreDetails is always a
                        // ScoreDetailsReponse.
                        ScoreDetailsReponse repon = (ScoreDetailsReponse) baseResponse;
                        if (repon.getCode() == 1) {
                            // The reply can come before the top row is first bound, so the row
                            // shows the total when it binds.
                            top = repon.getData();
                            adapterTop.notifyDataSetChanged();
                            // Replaces the old entries, so repeated pulls do not duplicate rows.
                            if (moreList.size() > 0)
                                moreList.clear();
                            moreList.addAll(repon.getData().getList());
                            // The bottom adapter was built with the list size at that time, so the
                            // count must be updated here, e.g. a reply with 3 entries sets the
                            // count to 3 and binds positions 0 to 2.
                            adapterBottom.setMCount(moreList.size());
                            adapterBottom.notifyDataSetChanged();
                        } else {
                            // On any code other than 1, the message is shown and the earlier data
                            // stays on screen.
                            showTips(repon.getMsg());
                        }
                        return null;
                    }
                }
        );
        return true;
    }

    @Override
    public void setVLayout() {
        super.setVLayout();
        // A sticky helper with true keeps the total row pinned at the top while the entries scroll
        // under it.
        StickyLayoutHelper helper =
                new StickyLayoutHelper(true);
        adapterTop = new VLayoutHelper.Builder()
                .setContext(getContext())
                .setCount(1)
                .setLayoutHelper(helper)
                .setViewType(4)
                .setRes(R.layout.score_details_top)
                .setParams(new ViewGroup.LayoutParams(-1, -2))
                .setOnBindView(new VLayoutHelper.OnBindView() {
                    @Override
                    public void bindView(VLayoutAdapter.BannerViewHolder holder, int position) {
                        scoreDetailsTopBinding = (ScoreDetailsTopBinding) holder.getDataBinding();
                        if (top != null) {
                            scoreDetailsTopBinding.score.setText(top.getIntegral());
                            scoreDetailsTopBinding.scoreTip.setText(top.getOverdue());
                        }

                    }
                })
                .creatAdapter();

        adapter.addAdapter(adapterTop);

        // setCount takes the list size at build time, which is 0 if no reply has arrived yet.
        adapterBottom = new VLayoutHelper.Builder()
                .setContext(getContext())
                .setCount(moreList.size())
                .setLayoutHelper(new LinearLayoutHelper())
                .setViewType(6)
                .setRes(R.layout.score_details_bottom)
                .setParams(new ViewGroup.LayoutParams(-1, -2))
                .setOnBindView(new VLayoutHelper.OnBindView() {
                    @Override
                    public void bindView(VLayoutAdapter.BannerViewHolder holder, int position) {
                        // setData passes the whole entry to the layout, and the lines below then
                        // set the signed amount text and its colour.
                        ScoreDetailsBottomBinding detailsBottomBinding = (ScoreDetailsBottomBinding) holder.getDataBinding();
                        detailsBottomBinding.setData(
                                moreList.get(position)
                        );
                        // Type "1" is shown as a gain with a plus sign; any other type, including
                        // unexpected values, is shown as a loss with a minus sign in red.
                        if (moreList.get(position).getType().equals("1")) {
                            detailsBottomBinding.typeScore.setText(
                                    "+" + moreList.get(position).getIntegral()
                            );
                            detailsBottomBinding.typeScore.setTextColor(
                                    getResources().getColor(R.color.color_home_chose)
                            );
                        } else {
                            detailsBottomBinding.typeScore.setText(
                                    "-" + moreList.get(position).getIntegral()
                            );
                            detailsBottomBinding.typeScore.setTextColor(
                                    getResources().getColor(R.color.redTe)
                            );
                        }
                    }
                })
                .creatAdapter();

        adapter.addAdapter(adapterBottom);

        // Empty spacer row with a height of one eighteenth of the display height in whole pixels,
        // e.g. 1920 / 18 gives 106; its bind does nothing.
        adapter.addAdapter(
                new VLayoutHelper.Builder()
                        .setContext(getContext())
                        .setCount(1)
                        .setLayoutHelper(new LinearLayoutHelper())
                        .setViewType(7)
                        .setRes(R.layout.index_spce_item)
                        .setParams(new ViewGroup.LayoutParams(-1, windowManager.getDefaultDisplay().getHeight() / 18))
                        .setOnBindView(new VLayoutHelper.OnBindView() {
                            @Override
                            public void bindView(VLayoutAdapter.BannerViewHolder holder, int position) {
                            }
                        })
                        .creatAdapter()
        );

    }

    @Override
    public void init() {
        super.init();
        // The first call uses refresh mode; for this request the mode only resets page.
        pullData(1);
    }

    /**
     * Stores both strings in the arguments bundle so onCreate can read them, also after Android
     * recreates the fragment.
     */
    public static ScoreDetailsDataFragment newInstance(String param1, String param2) {
        ScoreDetailsDataFragment fragment = new ScoreDetailsDataFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }
}
