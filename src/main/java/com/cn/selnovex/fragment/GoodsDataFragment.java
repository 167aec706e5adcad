/*
 * Shows a paged list of score goods inside one virtual-layout section. setVLayout registers a
 * one-item outer adapter, and its bound view hosts a two-column grid over moreList. pullData fills
 * moreList from the moreShopList request. init runs after the base setup and loads page 1. Each
 * successful response converts every raw data element to ScoreGoodsBean through Voluation, adds it
 * to moreList, notifies the outer adapter and advances page, so the next append asks for the
 * following page.
 */
package com.cn.selnovex.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.view.View;
import android.view.ViewGroup;

import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.cn.selnovex.R;
import com.cn.selnovex.adapter.ScoreIndexAdapter;
import com.cn.selnovex.adapter.VLayoutAdapter;
import com.cn.selnovex.api.ApiUtill;
import com.cn.selnovex.api.AppRequest;
import com.cn.selnovex.api.bean.BaseResponse;
import com.cn.selnovex.api.bean.response.ShopMoreListResponse;
import com.cn.selnovex.bean.ScoreGoodsBean;
import com.cn.selnovex.bean.anno.Voluation;
import com.cn.selnovex.databinding.RechargTypeBinding;
import com.cn.selnovex.weight.VLayoutHelper;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public class GoodsDataFragment extends BaseVlayoutFragment {
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";

    private String mParam1;
    private String mParam2;
    /**
     * Backing list for the grid. It is cleared in place on reload and appended on later pages, but
     * never reassigned, so the object given to the grid adapter stays the one being filled.
     */
    private List<ScoreGoodsBean> moreList = new ArrayList<>();
    /**
     * Created in setVLayout, so setVLayout must run before any pullData response arrives, or the
     * notify calls would hit null.
     */
    private VLayoutAdapter adapterGoodsList;
    public static final String FLAG = "商品列表";

    public GoodsDataFragment() {
        // Required empty public constructor
    }

    /**
     * Use this factory method to create a new instance of
     * this fragment using the provided parameters.
     *
     * @param param1 Parameter 1.
     * @param param2 Parameter 2.
     * @return A new instance of fragment GoodsDataFragment.
     */
    public static GoodsDataFragment newInstance(String param1, String param2) {
        GoodsDataFragment fragment = new GoodsDataFragment();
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

    // mode 1 reloads from the first page, mode 0 appends the next page
    @Override
    public boolean pullData(final int mode) {
        // A reload resets page before the request is built, so it always asks for page 1. Mode 0
        // sends the current page value, which the last success already advanced.
        if (mode == 1) page = 1;
        // The page number is sent as a decimal string. The callback runs later with the response,
        // which is why mode is final and captured.
        ApiUtill.Companion.getInstance().getApi(AppRequest.INSTANCE.getApi().moreShopList("" + page), new Function1<BaseResponse, Unit>() {
            @Override
            public Unit invoke(BaseResponse baseResponse) {
                ShopMoreListResponse listResponse = (ShopMoreListResponse) baseResponse;
                // Only code 1 counts as success. Otherwise the server message is shown and page is
                // left as is, so the next call asks for the same page again.
                if (listResponse.getCode() == 1) {
                    switch (mode) {
                        case 1: {
                            // Clearing instead of reassigning keeps the list the grid adapter was
                            // built with.
                            if (moreList.size() > 0) moreList.clear();
                            Voluation vo = new Voluation<ScoreGoodsBean>();
                            for (int i = 0; i < listResponse.getData().size(); i++) {
                                ScoreGoodsBean item = (ScoreGoodsBean) vo.getVari(listResponse.getData().get(i), ScoreGoodsBean.class);
                                moreList.add(item);
                            }
                            // The outer section has one item, so this rebinds bindView, which
                            // builds a fresh grid adapter over the updated list.
                            adapterGoodsList.notifyDataSetChanged();
                            break;
                        }
                        case 0: {
                            // An empty page calls loadOver. The loop then adds nothing, but the
                            // adapter is still notified and loading is still reset.
                            if (listResponse.getData().isEmpty()) loadOver();
                            Voluation vo = new Voluation<ScoreGoodsBean>();
                            for (int i = 0; i < listResponse.getData().size(); i++) {
                                ScoreGoodsBean item = (ScoreGoodsBean) vo.getVari(listResponse.getData().get(i),
                                        ScoreGoodsBean.class);
                                moreList.add(item);
                            }
                            adapterGoodsList.notifyDataSetChanged();
                            // Only the append path clears the in-progress flag. The reload path
                            // leaves loading untouched.
                            loading = false;
                            break;
                        }
                    }
                    // Runs after both modes, even for an empty page. After a reload page goes from
                    // 1 to 2, so the next append requests page 2.
                    page++;
                } else showTips("" + listResponse.getMsg());
                return null;
            }
        });
        // Returns true as soon as the request is issued, before any response, so it says nothing
        // about success.
        return true;
    }

    @Override
    public void setVLayout() {
        super.setVLayout();
        // One item (count 1, view type 2) inflating recharg_type at match-parent width (-1) and
        // wrap-content height (-2).
        adapterGoodsList = new VLayoutHelper.Builder().setContext(getContext()).setCount(1).
                setLayoutHelper(new LinearLayoutHelper()).setViewType(2).setRes(R.layout.recharg_type).
                setParams(new ViewGroup.LayoutParams(-1
                        , -2)).setOnBindView(new VLayoutHelper.OnBindView() {
            @Override
            public void bindView(VLayoutAdapter.BannerViewHolder holder, int i) {
                RechargTypeBinding dataBinding = (RechargTypeBinding) holder.getDataBinding();
                // Removes the layout's own background and hides its tip area, so only the goods
                // grid shows.
                dataBinding.layoutType.setBackground(null);
                dataBinding.layoutTip.setVisibility(View.GONE);
                // A new grid adapter is made on every bind, with two columns over the shared list.
                ScoreIndexAdapter adapter = new ScoreIndexAdapter(getContext(), moreList, false);
                dataBinding.rechargeRecycler.setLayoutManager(new GridLayoutManager(getContext(), 2));
                dataBinding.rechargeRecycler.setAdapter(adapter);
            }
        }).creatAdapter();
        // Adds the section to the base class's outer adapter, which lays out the sections in
        // order.
        adapter.addAdapter(adapterGoodsList);
    }

    @Override
    public void init() {
        super.init();
        // First load, run only after the base init has prepared the layout.
        pullData(1);
    }
}
