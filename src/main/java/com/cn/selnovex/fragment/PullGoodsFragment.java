/*
 * Lists the published items of the user identified by the stored token, page by page, and shows
 * each item's review status. pullData requests a page and, in its callback, either replaces (mode
 * 1) or extends (mode 0) moreList. It then resizes adapterPullGame to match before notifying it.
 * setVLayout builds two sections, the item list and a near full-height empty notice, and attaches
 * only the list. An empty refresh swaps the notice in, and a non-empty refresh swaps the list
 * back, so the callback needs both adapters to exist already.
 */
package com.cn.selnovex.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.view.ViewGroup;

import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.cn.selnovex.R;
import com.cn.selnovex.activity.GameScoreActivity;
import com.cn.selnovex.adapter.VLayoutAdapter;
import com.cn.selnovex.api.ApiUtill;
import com.cn.selnovex.api.AppRequest;
import com.cn.selnovex.api.bean.BaseResponse;
import com.cn.selnovex.api.bean.response.MyPushGameResponse;
import com.cn.selnovex.databinding.DataNullBinding;
import com.cn.selnovex.databinding.PullGameItemBinding;
import com.cn.selnovex.tools.SharedPreferenceUtil;
import com.cn.selnovex.weight.VLayoutHelper;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * 我的发布
 */
public class PullGoodsFragment extends BaseVlayoutFragment {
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
    private String mParam2;
    /**
     * Shown alone in place of the list when a refresh returns no items; it is not attached until
     * that happens.
     */
    private VLayoutAdapter adapterNull;
    /**
     * Rows for moreList. Its item count is fixed when it is built, so every change to moreList has
     * to be followed by setMCount.
     */
    private VLayoutAdapter adapterPullGame;
    /**
     * Items gathered across pages. Rows read it by position, so it should only change together
     * with setMCount and a notify.
     */
    private List<MyPushGameResponse.DataBean> moreList = new ArrayList<>();

    public PullGoodsFragment() {
    }

    /**
     * 创建带有参数变量的Fragment
     */
    public static PullGoodsFragment newInstance(String param1, String param2) {
        PullGoodsFragment fragment = new PullGoodsFragment();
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
        // The token falls back to an empty string when none is stored, and the page goes as a
        // string. Trace: a refresh sets page to 1 and requests "1", and success makes page 2; the
        // next mode 0 call then requests "2" and leaves page at 3.
        ApiUtill.Companion.getInstance().getApi(AppRequest.INSTANCE.getApi().myPushGame(SharedPreferenceUtil.INSTANCE.read("token", ""), page+""), new Function1<BaseResponse, Unit>() {
            @Override
            public Unit invoke(BaseResponse baseResponse) {
                MyPushGameResponse myPushGameResponse = (MyPushGameResponse) baseResponse;
                if (myPushGameResponse.getCode() == 1) {
                    switch (mode) {
                        case 0:
                            // An empty page triggers loadOver, but the empty data is still
                            // appended and page is still advanced below.
                            if (myPushGameResponse.getData().isEmpty()) {
                                loadOver();
                            }
                            moreList.addAll(myPushGameResponse.getData());
                            // The count must follow moreList before notifying, or the adapter
                            // would bind the old number of rows.
                            adapterPullGame.setMCount(moreList.size());
                            adapterPullGame.notifyDataSetChanged();
                            loading = false;
                            break;
                        case 1:
                            // Cleared first so a refresh does not keep rows from earlier pages
                            // alongside the new first page.
                            if (moreList.size() > 0) {
                                moreList.clear();
                            }
                            // Both sections are removed before one is added back, so whichever was
                            // attached by setVLayout or an earlier refresh is taken off and the
                            // two are never shown together. With no items, loading is left true,
                            // unlike the non-empty branch.
                            if (myPushGameResponse.getData().size() <= 0) {
                                //add null_data layout
                                adapter.removeAdapter(adapterNull);
                                adapter.removeAdapter(adapterPullGame);
                                adapter.addAdapter(adapterNull);
                                loading = true;
                            } else {
                                adapter.removeAdapter(adapterPullGame);
                                adapter.removeAdapter(adapterNull);
                                adapter.addAdapter(adapterPullGame);
                                loading = false;
                            }
                            moreList.addAll(myPushGameResponse.getData());
                            adapterPullGame.setMCount(moreList.size());
                            adapterPullGame.notifyDataSetChanged();
                            break;
                    }
                    // Reached only on code 1, so a failed request leaves page unchanged and the
                    // same page is asked for next time.
                    page++;
                } else {
                    // Appending "" turns a null message into the text "null" rather than passing
                    // null.
                    showTips(myPushGameResponse.getMsg() + "");
                }
                return null;
            }
        });
        return true;
    }

    @Override
    public void setVLayout() {
        // The empty notice built below is one row whose height is the display height in pixels
        // minus 200, so on a 1920-pixel-high screen it is 1720 pixels tall.
        super.setVLayout();
        //init data
        adapterNull = new VLayoutHelper.Builder().setContext(getContext())
                .setCount(1).setLayoutHelper(new LinearLayoutHelper())
                .setViewType(6).setRes(R.layout.data_null)
                .setParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, windowManager.getDefaultDisplay().getHeight() - 200))
                .setOnBindView(new VLayoutHelper.OnBindView() {
                    @Override
                    public void bindView(VLayoutAdapter.BannerViewHolder holder, int position) {
                        DataNullBinding pullGameItem = (DataNullBinding) holder.getDataBinding();
                        pullGameItem.tipNull.setText("暂无已发布软件！");
                    }
                }).creatAdapter();

        // Built with moreList's size at this moment, normally 0 before the first response. Later
        // counts come from setMCount in pullData.
        adapterPullGame = new VLayoutHelper.Builder().setContext(getContext())
                .setCount(moreList.size()).setLayoutHelper(new LinearLayoutHelper())
                .setViewType(2).setRes(R.layout.pull_game_item)
                .setParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))
                .setOnBindView(new VLayoutHelper.OnBindView() {
                    @Override
                    public void bindView(VLayoutAdapter.BannerViewHolder holder, int position) {
                        PullGameItemBinding pullGameItem = (PullGameItemBinding) holder.getDataBinding();
                        // The whole bean is bound to the layout, and down_pic is then loaded
                        // separately as the image URI.
                        pullGameItem.setData(moreList.get(position));
                        pullGameItem.pushGameSim.setImageURI(moreList.get(position).getDown_pic());
                        // Only "0", "1" and "2" set the tip text, and only "2" sets a red color.
                        // The color is reset first; other statuses keep the last bound text.
                        pullGameItem.pushGameTip.setTextColor(getResources().getColor(R.color.color_home_chose));
                        if (moreList.get(position).getDown_status().equals("0")) {
                            pullGameItem.pushGameTip.setText("审核中");
                        } else if (moreList.get(position).getDown_status().equals("1")) {
                            pullGameItem.pushGameTip.setText("已通过");
                        } else if (moreList.get(position).getDown_status().equals("2")) {
                            pullGameItem.pushGameTip.setText("未通过");
                            pullGameItem.pushGameTip.setTextColor(getResources().getColor(R.color.redTe));
                        }
                        // A new listener replaces the previous one on each bind and captures this
                        // position. Only status "1" opens GameScoreActivity, passing down_real1 as
                        // "iosMan" and down_real as "androidMan"; other statuses do nothing on
                        // tap.
                        holder.itemView.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                if (moreList.get(position).getDown_status().equals("1")) {
                                    startActivity(new Intent(getContext(), GameScoreActivity.class).
                                            putExtra("id", moreList.get(position).getDown_id()).
                                            putExtra("name", moreList.get(position).getDown_name()).
                                            putExtra("iosMan", moreList.get(position).getDown_real1()).
                                            putExtra("androidMan", moreList.get(position).getDown_real())
                                    );
                                }
                            }
                        });
                        // Applies the bound values now, so a reused row shows this item's data
                        // instead of the previous one's.
                        pullGameItem.executePendingBindings();
                    }
                }).creatAdapter();
        // Only the list is attached here; adapterNull is added later, and only by a refresh that
        // returns no items.
        adapter.addAdapter(adapterPullGame);
    }

    @Override
    public void init() {
        super.init();
        // Starts the first refresh once the base setup has run.
        pullData(1);
    }


}
