/*
 * Shows one of three scrolling screens, chosen by the second argument string: "0" gives a home
 * page made of a banner, three game grids and a mixed list, while "2" and "3" each give one paged
 * article list. setVLayout builds the sections as VLayoutAdapters and appends them to the
 * inherited adapter, and init then calls pullData(1). The network callback in pullData refills the
 * backing lists and notifies the matching section, so those section adapters must already exist
 * when a response arrives. The bind callbacks read the same lists the callback fills, so a rebind
 * shows whatever the last response stored. Taps on banners and ad rows go through initType;
 * article rows open IndexDetailsActivity with the news id.
 */
package com.cn.selnovex.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.bigkoo.convenientbanner.ConvenientBanner;
import com.bigkoo.convenientbanner.holder.CBViewHolderCreator;
import com.bigkoo.convenientbanner.listener.OnItemClickListener;
import com.cn.selnovex.R;
import com.cn.selnovex.activity.IndexDetailsActivity;
import com.cn.selnovex.activity.WebActivity;
import com.cn.selnovex.adapter.DownIndexAdapter;
import com.cn.selnovex.adapter.IndexTwoAdapter;
import com.cn.selnovex.adapter.VLayoutAdapter;
import com.cn.selnovex.api.ApiUtill;
import com.cn.selnovex.api.AppRequest;
import com.cn.selnovex.api.bean.BaseResponse;
import com.cn.selnovex.api.bean.response.ArtResponse;
import com.cn.selnovex.api.bean.response.IndexTPResponse;
import com.cn.selnovex.bean.GameDownBean;
import com.cn.selnovex.bean.anno.Voluation;
import com.cn.selnovex.databinding.GameDownTypeBinding;
import com.cn.selnovex.databinding.IndexLoopBinding;
import com.cn.selnovex.databinding.IndexOneBinding;
import com.cn.selnovex.tools.Constants;
import com.cn.selnovex.weight.LocalImageHolderView;
import com.cn.selnovex.weight.VLayoutHelper;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * 首页部分
 */
public class HomeItemFragment extends BaseVlayoutFragment {


    /**
     * Bundle keys that newInstance writes the two strings under and that onCreate reads them back
     * from.
     */
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";


    private String mParam1;
    /**
     * mParam2 picks the screen: "0" is the home page, "2" and "3" are article categories. Any
     * other value builds no section in setVLayout, but pullData still requests articles with it.
     */
    private String mParam2;

    /**
     * 攻略数据
     */
    private List<ArtResponse.DataBean> aList = new ArrayList<>();
    /**
     * 资讯数据
     */
    private List<ArtResponse.DataBean> bList = new ArrayList<>();

    /**
     * adapterOne is shared by the two list screens: stree assigns it over aList for "2", and hande
     * assigns it over bList for "3". adapterOne1 is the home page's mixed list section.
     */
    private VLayoutAdapter adapterOne;
    private VLayoutAdapter adapterOne1;
    private VLayoutAdapter adapterGood;
    private VLayoutAdapter adapterMer;
    private VLayoutAdapter adapterNews;
    /**
     * The banner section, which always has exactly one row; the other three home sections below
     * also have a count of 1.
     */
    private VLayoutAdapter adapterLoopItem;

    /**
     * 轮播图
     */
    private IndexLoopBinding indexLoopBinding;
    /**
     * 行列展示数据
     */
    private List<IndexTPResponse.DataBean.ListBean> lists = new ArrayList<>();
    /**
     * 轮播图数据
     */
    private List<IndexTPResponse.DataBean.SlideBean> slides = new ArrayList<>();
    /**
     * 最新游戏
     */
    private List<GameDownBean> oneData = new ArrayList<>();
    /**
     * 精选试玩
     */
    private List<GameDownBean> twoData = new ArrayList<>();
    /**
     * 手游试玩
     */
    private List<GameDownBean> dataTip = new ArrayList<>();


    public HomeItemFragment() {
        // Required empty public constructor
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Only newInstance sets arguments. Reading them here gives setVLayout and pullData the
        // mParam2 value they branch on.
        if (getArguments() != null) {
            mParam1 = getArguments().getString(ARG_PARAM1);
            mParam2 = getArguments().getString(ARG_PARAM2);
        }
    }

    /**
     * 加载数据
     *
     * @param mode 1 刷新, 0 加载更多
     * @return true
     */
    @Override
    public boolean pullData(int mode) {

        // A refresh restarts paging at the first page. A load-more keeps the current page, which
        // the article callback advanced after its last success.
        if (mode == 1) {
            page = 1;
        }

        // The home screen fetches all its content in one indexTP request with no page parameter,
        // so mode only changes page here.
        if (mParam2.equals("0")) {
            // getApi calls this function with the response once the request completes. The cast
            // relies on indexTP answering with an IndexTPResponse.
            ApiUtill.Companion.getInstance().getApi(AppRequest.INSTANCE.getApi().indexTP(), new Function1<BaseResponse, Unit>() {
                @Override
                public Unit invoke(BaseResponse baseResponse) {

                    IndexTPResponse response = (IndexTPResponse) baseResponse;

                    // Code 1 means success. Any other code shows the server message and leaves the
                    // current content in place.
                    if (response.getCode() == 1) {

                        // All five lists are emptied before they are refilled, so a refresh
                        // replaces the previous home content instead of appending to it. The size
                        // checks only skip clear on lists that are already empty.
                        if (lists.size() > 0){
                            lists.clear();
                        }
                        if (slides.size() > 0){
                            slides.clear();
                        }
                        if (oneData.size() > 0){
                            oneData.clear();
                        }
                        if (twoData.size() > 0){
                            twoData.clear();
                        }
                        if (dataTip.size() > 0){
                            dataTip.clear();
                        }

                        //轮播图数据
                        slides.addAll(response.getData().getSlide());
                        // The banner row's count stays 1. Notifying makes its bindView run again
                        // and rebuild the banner pages from the new slides.
                        adapterLoopItem.notifyDataSetChanged();

                        //最新游戏
                        Voluation gameDownBeanGameItem = new Voluation<>();
                        if (response.getData().getNew_list().size() > 0) {
                            for (int i = 0; i < response.getData().getNew_list().size(); i++) {
                                // getVari's result is cast to GameDownBean, the element type the
                                // grid adapters take. The same is done for each entry of the three
                                // game lists.
                                GameDownBean gameDownBean = (GameDownBean) gameDownBeanGameItem.getVari(response.getData().getNew_list().get(i), GameDownBean.class);
                                oneData.add(gameDownBean);
                            }
                        }
                        // Section names and data do not line up by name: adapterGood shows
                        // oneData, adapterNews shows twoData, and adapterMer shows dataTip.
                        adapterGood.notifyDataSetChanged();

                        //精选试玩
                        Voluation voluationTwo = new Voluation<>();
                        if (response.getData().getHot_list().size() > 0) {
                            for (int i = 0; i < response.getData().getHot_list().size(); i++) {
                                GameDownBean geDownBean = (GameDownBean) voluationTwo.getVari(response.getData().getHot_list().get(i), GameDownBean.class);
                                twoData.add(geDownBean);
                            }
                        }
                        adapterNews.notifyDataSetChanged();

                        //手游试玩
                        Voluation gameDownTypeVoluation = new Voluation<>();
                        if (response.getData().getSysw_list().size() > 0) {
                            for (int i = 0; i < response.getData().getSysw_list().size(); i++) {
                                GameDownBean gameDownBean = (GameDownBean) gameDownTypeVoluation.getVari(response.getData().getSysw_list().get(i), GameDownBean.class);
                                dataTip.add(gameDownBean);
                            }
                        }
                        adapterMer.notifyDataSetChanged();

                        //行列数据
                        lists.addAll(response.getData().getList());
                        // The list section was created with setCount(lists.size()) while lists was
                        // still empty. Its count is updated here so the section has one row per
                        // entry before it is notified.
                        adapterOne1.setMCount(lists.size());
                        adapterOne1.notifyDataSetChanged();

                        // After a home refresh the base-class flag loading is set to true, while
                        // the article load-more path below sets it to false.
                        loading = true;


                    } else {
                        showTips(response.getMsg());
                    }

                    return null;
                }
            });

        } else {
            // Articles are requested by category (mParam2) and page, with page sent as a decimal
            // string such as "1".
            ApiUtill.Companion.getInstance().getApi(AppRequest.INSTANCE.getApi().art(mParam2, page + ""), new Function1<BaseResponse, Unit>() {
                @Override
                public Unit invoke(BaseResponse baseResponse) {

                    ArtResponse response = (ArtResponse) baseResponse;

                    if (response.getCode() == 1) {

                        // Mode decides between replace and append. For example, a refresh
                        // returning 10 items leaves a count of 10 and page 2; a load-more
                        // returning 10 more gives 20 and page 3.
                        switch (mode) {

                            case 1:


                                //清除当前数据
                                if (aList.size() > 0) aList.clear();
                                // Both lists are cleared whatever the category. Each instance only
                                // fills the one list that matches its mParam2.
                                if (bList.size() > 0) bList.clear();


                                if (mParam2.equals("2")) {
                                    aList.addAll(response.getData());
                                    adapterOne.setMCount(aList.size());
                                    adapterOne.notifyDataSetChanged();
                                } else if (mParam2.equals("3")) {
                                    bList.addAll(response.getData());
                                    adapterOne.setMCount(bList.size());
                                    adapterOne.notifyDataSetChanged();
                                }

                                break;

                            case 0:

                                // An empty page calls loadOver to end load-more. The append below
                                // then adds nothing, and page still advances.
                                if (response.getData().isEmpty()) {
                                    //关闭loadmore
                                    loadOver();
                                }

                                if (mParam2.equals("2")) {
                                    aList.addAll(response.getData());
                                    adapterOne.setMCount(aList.size());
                                    adapterOne.notifyDataSetChanged();
                                } else if (mParam2.equals("3")) {
                                    bList.addAll(response.getData());
                                    adapterOne.setMCount(bList.size());
                                    adapterOne.notifyDataSetChanged();
                                }

                                // Only the load-more branch resets loading. The refresh branch
                                // leaves the flag as it was.
                                loading = false;
                                break;

                        }

                        // page grows after every successful article response, refresh or
                        // load-more, so the next load-more asks for the following page. A failed
                        // response leaves page unchanged, so the same page is requested again.
                        page++;

                    } else {
                        // Concatenating with the empty string always yields a String, which is the
                        // text "null" when getMsg returns null.
                        showTips(response.getMsg() + "");
                    }

                    return null;
                }
            });
        }
        // The request is asynchronous, so true is returned before any response arrives, whether or
        // not the request later succeeds.
        return true;
    }

    //设置布局
    @Override
    public void setVLayout() {
        // The super call runs first, and the sections chosen below are then appended to the
        // inherited adapter in the order addAdapter is called.
        super.setVLayout();

        // The three checks compare against distinct values, so at most one builder runs.
        if (mParam2.equals("0")) {
            one();
        }
        if (mParam2.equals("2")) {
            stree();
        }
        if (mParam2.equals("3")) {
            hande();
        }
    }

    //首页
    private void one() {

        /**
         * in Loop Set
         */
        adapterLoopItem = new VLayoutHelper.Builder().
                setContext(getContext()).
                setCount(1).
                setLayoutHelper(new LinearLayoutHelper()).
                setViewType(2).
                setRes(R.layout.index_loop).
                setParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)).
                setOnBindView(new VLayoutHelper.OnBindView() {
                    // Each bind stores the row's binding in indexLoopBinding and rebuilds the
                    // banner from slides. Notifying adapterLoopItem is therefore what refreshes
                    // the banner after slides change.
                    @Override
                    public void bindView(VLayoutAdapter.BannerViewHolder holder, int position) {


                       //绑定holder
                        indexLoopBinding = (IndexLoopBinding) holder.getDataBinding();

                        //显示数据
                        if (slides != null && slides.size() > 0) {
                            indexLoopBinding.banner.setVisibility(View.VISIBLE);

                            //取出图片数据
                            List<String> str = new ArrayList<>();

                            // The banner receives only image URLs. Click positions are mapped back
                            // to slides by the same index.
                            for (int i = 0; i < slides.size(); i++) {
                                str.add(slides.get(i).getAds_img());
                            }

                            if (str.size() > 0) {
                                // With a single image the indicator dots are hidden and looping is
                                // off; with two or more, both are on. The pages auto-turn every
                                // 4000 ms with the indicator centred.
                                indexLoopBinding.banner.setPages(new CBViewHolderCreator() {
                                    @Override
                                    public Object createHolder() {
                                        return new LocalImageHolderView();
                                    }
                                }, str).setPointViewVisible(str.size() > 1).startTurning(4000).setPageIndicatorAlign(ConvenientBanner.PageIndicatorAlign.
                                        CENTER_HORIZONTAL)
                                        .setCanLoop(str.size() != 1);
                            }

                            indexLoopBinding.banner.setOnItemClickListener(new OnItemClickListener() {
                                @Override
                                public void onItemClick(int position) {
                                    // The bounds check skips a click whose page index is past the
                                    // end of slides, for example if slides shrank after the pages
                                    // were set.
                                    if (position < slides.size()) {
                                        // ads_open picks the open mode and ads_url is the target
                                        // passed to initType.
                                        initType(slides.get(position).getAds_open(),slides.get(position).getAds_url());
                                    }
                                }
                            });
                        } else {
                            // Turning is stopped as well as the view hidden, so an empty banner
                            // does not keep auto-scrolling.
                            indexLoopBinding.banner.stopTurning();
                            indexLoopBinding.banner.setVisibility(View.GONE);
                        }
                    }
                }).creatAdapter();
        adapter.addAdapter(adapterLoopItem);


        // The mobile-game section shows dataTip in a two-column grid. It uses view type 5 and the
        // game_down_type layout, as adapterNews does.
        adapterMer = new VLayoutHelper.Builder().
                setContext(getContext()).
                setCount(1).
                setLayoutHelper(new LinearLayoutHelper()).
                setViewType(5).
                setRes(R.layout.game_down_type).
                setParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)).
                setOnBindView(new VLayoutHelper.OnBindView() {
                    @Override
                    public void bindView(VLayoutAdapter.BannerViewHolder holder, int position) {
                        GameDownTypeBinding binding = (GameDownTypeBinding) holder.getDataBinding();

                        binding.tvName.setText("手游试玩");
                        binding.tvMore.setVisibility(View.GONE);

                        // A new inner grid adapter is built on every bind over the shared list.
                        // Notifying the outer adapterMer is therefore what refreshes the inner
                        // grid.
                        DownIndexAdapter adapter = new DownIndexAdapter(getContext(), dataTip);

                        binding.rechargeRecycler.setLayoutManager(new GridLayoutManager(getContext(), 2));
                        binding.rechargeRecycler.setAdapter(adapter);

                        // Applies the pending binding changes now rather than on the next frame,
                        // so the row is complete before it is measured.
                        binding.executePendingBindings();
                    }
                }).creatAdapter();
        adapter.addAdapter(adapterMer);


        // The newest-games section shows oneData in a four-column grid with view type 4.
        adapterGood = new VLayoutHelper.Builder().
                setContext(getContext()).
                setCount(1).
                setLayoutHelper(new LinearLayoutHelper()).
                setViewType(4).
                setRes(R.layout.game_down_type).
                setParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)).
                setOnBindView(new VLayoutHelper.OnBindView() {
                    @Override
                    public void bindView(VLayoutAdapter.BannerViewHolder holder, int position) {
                        GameDownTypeBinding binding = (GameDownTypeBinding) holder.getDataBinding();

                        binding.tvName.setText("最新游戏");
                        binding.tvMore.setVisibility(View.GONE);


                        IndexTwoAdapter adapter = new IndexTwoAdapter(getContext(), oneData);

                        binding.rechargeRecycler.setLayoutManager(new GridLayoutManager(getContext(), 4));
                        binding.rechargeRecycler.setAdapter(adapter);

                        binding.executePendingBindings();
                    }
                }).creatAdapter();
        adapter.addAdapter(adapterGood);


        // The featured section shows twoData in a four-column grid, built the same way as
        // adapterGood.
        adapterNews = new VLayoutHelper.Builder().
                setContext(getContext()).
                setCount(1).
                setLayoutHelper(new LinearLayoutHelper()).
                setViewType(5).
                setRes(R.layout.game_down_type).
                setParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)).
                setOnBindView(new VLayoutHelper.OnBindView() {
                    @Override
                    public void bindView(VLayoutAdapter.BannerViewHolder holder, int position) {
                        GameDownTypeBinding binding = (GameDownTypeBinding) holder.getDataBinding();

                        binding.tvName.setText("精选试玩");
                        binding.tvMore.setVisibility(View.GONE);


                        IndexTwoAdapter adapter = new IndexTwoAdapter(getContext(), twoData);
                        binding.rechargeRecycler.setLayoutManager(new GridLayoutManager(getContext(), 4));
                        binding.rechargeRecycler.setAdapter(adapter);

                        binding.executePendingBindings();
                    }
                }).creatAdapter();
        adapter.addAdapter(adapterNews);


        /**
         * in List set
         */
        adapterOne1 = new VLayoutHelper.Builder().
                setContext(getContext()).
                setCount(lists.size()).
                setLayoutHelper(new LinearLayoutHelper()).
                setViewType(8).
                setRes(R.layout.index_one).
                setParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, windowManager.getDefaultDisplay().getHeight()/6)).
                setOnBindView(new VLayoutHelper.OnBindView() {
                    // Each row is one sixth of the display height; for example, a 1920 px tall
                    // display gives 320 px rows. position is final so the click listeners keep the
                    // index this row was bound at.
                    @Override
                    public void bindView(VLayoutAdapter.BannerViewHolder holder, final int position) {
                        IndexOneBinding binding = (IndexOneBinding) holder.getDataBinding();
                        binding.name.setText(lists.get(position).getNews_name());
                        binding.advItemImage.setImageURI(lists.get(position).getNews_pic());
                        // Rows whose url_type is "ads" only get an image, a name and an initType
                        // click. All other rows also show time and hits and open the details
                        // screen.
                        if (lists.get(position).getUrl_type().equals("ads")){
                            binding.setIsLook(true);
                            binding.setIsShow(false);

                            holder.itemView.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    // For ad rows, news_cid is passed as the open mode and
                                    // news_hits as the URL.
                                    initType(lists.get(position).getNews_cid(),lists.get(position).getNews_hits());
                                }
                            });

                        }else{
                            binding.setIsLook(false);
                            binding.setIsShow(false);

                            binding.time.setText(lists.get(position).getNews_addtime());
                            binding.look.setText(lists.get(position).getNews_hits());


                            //跳转按钮
                            holder.itemView.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    // The details screen receives the article's news_id under the
                                    // "id" extra.
                                    startActivity(new Intent(getContext(), IndexDetailsActivity.class).putExtra("id", lists.get(position).getNews_id()));
                                }
                            });
                        }
                        binding.executePendingBindings();


                    }
                }).creatAdapter();
        adapter.addAdapter(adapterOne1);

    }


    //攻略
    private void stree() {


        // The strategy list binds aList with view type 2. Unlike the news list, it sets isShow to
        // true and shows score and badge fields.
        adapterOne = new VLayoutHelper.Builder().
                setContext(getContext()).
                setCount(aList.size()).
                setLayoutHelper(new LinearLayoutHelper()).
                setViewType(2).
                setRes(R.layout.index_one).
                setParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,windowManager.getDefaultDisplay().getHeight()/6)).
                setOnBindView(new VLayoutHelper.OnBindView() {
                    @Override
                    public void bindView(VLayoutAdapter.BannerViewHolder holder, final int position) {


                        IndexOneBinding binding = (IndexOneBinding) holder.getDataBinding();

                        binding.setIsLook(false);
                        binding.setIsShow(true);

                        // Row holders are recycled, so each branch sets its own visibility and
                        // layout params. Otherwise an ad row's settings could carry over onto a
                        // reused article row, or the reverse.
                        if (aList.get(position).getUrl_type().equals("ads")){

                            binding.layData.setVisibility(View.GONE);
                            binding.simImg.setVisibility(View.VISIBLE);
                            binding.simImg.setImageURI(aList.get(position).getNews_pic());
                            // Ad rows drop the fixed height and wrap their image instead.
                            holder.itemView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.WRAP_CONTENT));
                            holder.itemView.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    initType(aList.get(position).getNews_cid(),aList.get(position).getNews_hits());
                                }
                            });
                        }else{

                            binding.layData.setVisibility(View.VISIBLE);
                            binding.simImg.setVisibility(View.GONE);

                            binding.advItemImage.setImageURI(aList.get(position).getNews_pic());
                            binding.look.setText(aList.get(position).getNews_hits());
                            binding.name.setText(aList.get(position).getNews_name());
                            binding.time.setText(aList.get(position).getNews_addtime());
                            // Only this list shows news_gold.
                            binding.score.setText(aList.get(position).getNews_gold());

                            if (aList.size() > 0){
                                // news_color values "1", "2" and "3" each choose a badge image.
                                // Any other value leaves imgType as the recycled view last had it.
                                if (aList.get(position).getNews_color().equals("1")){
                                    binding.imgType.setImageResource(R.mipmap.tree);
                                }
                                if (aList.get(position).getNews_color().equals("2")){
                                    binding.imgType.setImageResource(R.mipmap.one);
                                }
                                if (aList.get(position).getNews_color().equals("3")){
                                    binding.imgType.setImageResource(R.mipmap.two);
                                }
                            }

                            // Article rows go back to the one-sixth-of-display height, in case
                            // this holder last showed an ad row.
                            holder.itemView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,windowManager.getDefaultDisplay().getHeight()/6));
                            //跳转按钮
                            holder.itemView.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {

                                    startActivity(new Intent(getContext(), IndexDetailsActivity.class).putExtra("id", aList.get(position).getNews_id()));
                                }
                            });

                        }

                        binding.executePendingBindings();
                    }
                }).creatAdapter();
        adapter.addAdapter(adapterOne);

    }


    //资讯
    private void hande() {


        // The news list binds bList with view type 6. It follows the strategy list's ad and
        // article split but has no score or badge.
        adapterOne = new VLayoutHelper.Builder().
                setContext(getContext()).
                setCount(bList.size()).
                setLayoutHelper(new LinearLayoutHelper()).
                setViewType(6).
                setRes(R.layout.index_one).
                setParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,windowManager.getDefaultDisplay().getHeight()/6)).
                setOnBindView(new VLayoutHelper.OnBindView() {
                    @Override
                    public void bindView(VLayoutAdapter.BannerViewHolder holder, int p) {
                        // The parameter is copied into a final local so the click listeners below
                        // can capture it.
                        final int position = p;

                        IndexOneBinding binding = (IndexOneBinding) holder.getDataBinding();
                        binding.setIsLook(false);
                        binding.setIsShow(false);

                        // Ad rows show only the full-width image and use initType, with news_cid
                        // as the mode and news_hits as the URL.
                        if (bList.get(position).getUrl_type().equals("ads")){
                            binding.layData.setVisibility(View.GONE);
                            binding.simImg.setVisibility(View.VISIBLE);
                            binding.simImg.setImageURI(bList.get(position).getNews_pic());
                            holder.itemView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.WRAP_CONTENT));
                            holder.itemView.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    initType(bList.get(position).getNews_cid(),bList.get(position).getNews_hits());
                                }
                            });
                        }else{

                            binding.layData.setVisibility(View.VISIBLE);
                            binding.simImg.setVisibility(View.GONE);

                            binding.advItemImage.setImageURI(bList.get(position).getNews_pic());
                            binding.look.setText(bList.get(position).getNews_hits());
                            binding.name.setText(bList.get(position).getNews_name());
                            binding.time.setText(bList.get(position).getNews_addtime());

                            // Restores the fixed row height that an earlier ad row on this
                            // recycled holder may have replaced with wrap_content.
                            holder.itemView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,windowManager.getDefaultDisplay().getHeight()/6));


                            //跳转按钮
                            holder.itemView.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {

                                    startActivity(new Intent(getContext(), IndexDetailsActivity.class).putExtra("id", bList.get(position).getNews_id()));

                                }
                            });
                        }


                        binding.executePendingBindings();
                    }
                }).creatAdapter();
        adapter.addAdapter(adapterOne);

    }



    /**
     * 跳转方式
     * @param typr 1 内部网页, 2 外部浏览器
     * @param url
     */
    private void initType(String typr,String url){

        // Mode "1" opens WebActivity with the URL in the "url" extra, and mode "2" hands the URL
        // to Constants.startWeb. Any other mode, or an empty URL, does nothing.
        if (typr.equals("1")){
            if (!TextUtils.isEmpty(url)){
                startActivity(new Intent(getContext(), WebActivity.class).putExtra("url",url));
            }
        }

        if (typr.equals("2")){
            if (!TextUtils.isEmpty(url)){
                Constants.startWeb(getActivity(),url);
            }
        }
    }


    @Override
    public void init() {
        super.init();
        // The first load is a refresh, so page is set to 1 before the request.
        pullData(1);
    }

    /**
     * Creates the fragment with both strings stored in its arguments Bundle, which Android keeps
     * when it recreates the fragment.
     */
    public static HomeItemFragment newInstance(String param1, String param2) {
        HomeItemFragment fragment = new HomeItemFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }
}
