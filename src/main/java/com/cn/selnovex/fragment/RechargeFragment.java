/*
 * Builds a recharge home page from five stacked single-row sections: a slide banner, a category
 * row and three titled two-column grids. pullData fetches index data without a token or page. On a
 * refresh, it copies the slides into adv1s and rebinds the banner row, which turns them into image
 * pages. Only the first grid gets content, from the fixed lists entries through one shared
 * RechargIndexAdapter, and the other two grids are left without an adapter. The sections appear
 * top to bottom in the order setVLayout adds them.
 */
package com.cn.selnovex.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.view.View;
import android.view.ViewGroup;

import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.bigkoo.convenientbanner.holder.CBViewHolderCreator;
import com.cn.selnovex.R;
import com.cn.selnovex.activity.AddRessActivity;
import com.cn.selnovex.adapter.RechargIndexAdapter;
import com.cn.selnovex.adapter.VLayoutAdapter;
import com.cn.selnovex.api.ApiUtill;
import com.cn.selnovex.api.AppRequest;
import com.cn.selnovex.api.bean.BaseResponse;
import com.cn.selnovex.api.bean.response.IndexTPResponse;
import com.cn.selnovex.databinding.IndexLoopBinding;
import com.cn.selnovex.databinding.RechargIndexTypeBinding;
import com.cn.selnovex.databinding.RechargTypeBinding;
import com.cn.selnovex.event.HandlerClick;
import com.cn.selnovex.weight.LocalImageHolderView;
import com.cn.selnovex.weight.VLayoutHelper;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public class RechargeFragment extends BaseVlayoutFragment {
    private IndexLoopBinding indexLoopBinding;
    private RechargIndexAdapter rechargIndexAdapter;
    /**
     * One adapter per section. Each is built with a count of 1, so each section is a single row.
     */
    private VLayoutAdapter adapterLoopItem, adapterIndexType,adapterHot,adapterGame,adapterMore;
    /**
     * Fragment参数
     */
    private static final String ARG_PARAM1 = "param1";
    /**
     * Fragment参数
     */
    private static final String ARG_PARAM2 = "param2";
    private String mParam1;
    private String mParam2;
    /**
     * Slides from the last refresh, read again each time the banner row binds.
     */
    private List<IndexTPResponse.DataBean.SlideBean> adv1s = new ArrayList<>();
    /**
     * Fixed data for the hot grid's adapter.
     */
    private List<String> lists = new ArrayList<>();

    public RechargeFragment() {
    }

    /**
     * 创建带有参数变量的Fragment
     */
    public static RechargeFragment newInstance(String param1, String param2) {
        RechargeFragment fragment = new RechargeFragment();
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
        // Five identical entries are added on each onCreate, and they are the only data
        // RechargIndexAdapter receives here.
        lists.add("s");
        lists.add("s");
        lists.add("s");
        lists.add("s");
        lists.add("s");
    }

    @Override
    public boolean pullData(int mode) {
        if (mode == 1) {
            page = 1;
        }
        ApiUtill.Companion.getInstance().getApi(AppRequest.INSTANCE.getApi().indexTP(), new Function1<BaseResponse, Unit>() {
            @Override
            public Unit invoke(BaseResponse baseResponse) {
                IndexTPResponse response = (IndexTPResponse) baseResponse;
                if (response.getCode() == 1) {
                    switch (mode) {
                        case 0:
                            loading = false;
                            break;
                        case 1:
                            // Cleared before addAll so a repeated refresh replaces the slides
                            // instead of adding a second copy.
                            if (adv1s.size() > 0) {
                                adv1s.clear();
                            }
                            adv1s.addAll(response.getData().getSlide());
                            // The banner section keeps its count of 1, so no setMCount is needed.
                            // Notifying rebinds that row and sets the banner pages again from
                            // adv1s.
                            adapterLoopItem.notifyDataSetChanged();
                            break;
                    }
                    page++;
                } else {
                    // Appending "" makes a null message show as "null".
                    showTips(response.getMsg() + "");
                }
                return null;
            }
        });
        return true;
    }

    @Override
    public void setVLayout() {
        // Sections are stacked in the order they are added below, each with its own view type from
        // 3 to 7; the last three share the recharg_type layout and differ in title and grid
        // contents.
        super.setVLayout();
        //轮播
        adapterLoopItem = new VLayoutHelper.Builder().setContext(getContext())
                .setCount(1).setLayoutHelper(new LinearLayoutHelper())
                .setViewType(3).setRes(R.layout.index_loop)
                .setParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))
                .setOnBindView(new VLayoutHelper.OnBindView() {
                    @Override
                    public void bindView(VLayoutAdapter.BannerViewHolder holder, int position) {
                        // The binding is kept in a field and is replaced each time the row is
                        // bound, and it gets the fetched slides' images as its pages.
                        indexLoopBinding = (IndexLoopBinding) holder.getDataBinding();
                        // Maps each slide to its image string in slide order; with no slides, an
                        // empty list is passed as the pages.
                        List<String> figures = new ArrayList<>();
                        for (int i = 0; i < adv1s.size(); i++) {
                            figures.add(adv1s.get(i).getAds_img());
                        }
                        indexLoopBinding.banner.setPages(new CBViewHolderCreator() {
                            @Override
                            public Object createHolder() {
                                // Each banner page gets a new LocalImageHolderView, which receives
                                // the image strings collected above.
                                return new LocalImageHolderView();
                            }
                        }, figures);
                    }
                }).creatAdapter();
        adapter.addAdapter(adapterLoopItem);
        //加载分类
        adapterIndexType = new VLayoutHelper.Builder().setContext(getContext())
                .setCount(1).setLayoutHelper(new LinearLayoutHelper())
                .setViewType(4).setRes(R.layout.recharg_index_type)
                .setParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))
                .setOnBindView(new VLayoutHelper.OnBindView() {
                    @Override
                    public void bindView(VLayoutAdapter.BannerViewHolder holder, int position) {
                        RechargIndexTypeBinding typeBinding= (RechargIndexTypeBinding) holder.getDataBinding();
                        // A new HandlerClick is set as the row's click handlers on every bind.
                        typeBinding.setHandlers(new HandlerClick());
                    }
                }).creatAdapter();
        adapter.addAdapter(adapterIndexType);
        //加载热门推荐
        adapterHot = new VLayoutHelper.Builder().setContext(getContext())
                .setCount(1).setLayoutHelper(new LinearLayoutHelper())
                .setViewType(5).setRes(R.layout.recharg_type)
                .setParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))
                .setOnBindView(new VLayoutHelper.OnBindView() {
                    @Override
                    public void bindView(VLayoutAdapter.BannerViewHolder holder, int position) {
                        RechargTypeBinding typeBinding= (RechargTypeBinding) holder.getDataBinding();
                        typeBinding.tvName.setText("热门推荐");
                        // Tapping the hot section's title opens AddRessActivity; the listener is
                        // replaced on each bind.
                        typeBinding.tvName.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                startActivity(new Intent(getContext(),AddRessActivity.class));
                            }
                        });
                        // The grid adapter is created once and attached to any grid that does not
                        // hold it yet. Later binds of the same grid only call notifyDataSetChanged.
                        if(rechargIndexAdapter==null){
                            rechargIndexAdapter=new RechargIndexAdapter(getContext(),lists);
                        }
                        if(typeBinding.rechargeRecycler.getAdapter()!=rechargIndexAdapter){
                            // The 2-column layout manager is set only when the adapter is
                            // attached, so a grid that already holds the adapter keeps its
                            // existing manager.
                            typeBinding.rechargeRecycler.setLayoutManager(new GridLayoutManager(getContext(),2));
                            typeBinding.rechargeRecycler.setAdapter(rechargIndexAdapter);
                        }else {
                            rechargIndexAdapter.notifyDataSetChanged();
                        }
                    }
                }).creatAdapter();
        adapter.addAdapter(adapterHot);
        //加载精品推荐
        adapterGame = new VLayoutHelper.Builder().setContext(getContext())
                .setCount(1).setLayoutHelper(new LinearLayoutHelper())
                .setViewType(6).setRes(R.layout.recharg_type)
                .setParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))
                .setOnBindView(new VLayoutHelper.OnBindView() {
                    @Override
                    public void bindView(VLayoutAdapter.BannerViewHolder holder, int position) {
                        RechargTypeBinding typeBinding= (RechargTypeBinding) holder.getDataBinding();
                        typeBinding.tvName.setText("精品推荐");
                        // Each bind gives this grid a new 2-column layout manager and removes any
                        // adapter, so it shows no cells.
                        typeBinding.rechargeRecycler.setLayoutManager(new GridLayoutManager(getContext(),2));
                        typeBinding.rechargeRecycler.setAdapter(null);
                    }
                }).creatAdapter();
        adapter.addAdapter(adapterGame);
        //加载更多优惠
        adapterMore = new VLayoutHelper.Builder().setContext(getContext())
                .setCount(1).setLayoutHelper(new LinearLayoutHelper())
                .setViewType(7).setRes(R.layout.recharg_type)
                .setParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))
                .setOnBindView(new VLayoutHelper.OnBindView() {
                    @Override
                    public void bindView(VLayoutAdapter.BannerViewHolder holder, int position) {
                        RechargTypeBinding typeBinding= (RechargTypeBinding) holder.getDataBinding();
                        typeBinding.tvName.setText("更多优惠");
                        // Handled like the premium grid: a new 2-column layout manager and no
                        // adapter, so this grid also shows no cells.
                        typeBinding.rechargeRecycler.setLayoutManager(new GridLayoutManager(getContext(),2));
                        typeBinding.rechargeRecycler.setAdapter(null);
                    }
                }).creatAdapter();
        // Added last, so this section is the bottom row of the page.
        adapter.addAdapter(adapterMore);
    }

    @Override
    public void init() {
        super.init();
        // The first load uses mode 1, which fills the slide list.
        pullData(1);
    }

}
