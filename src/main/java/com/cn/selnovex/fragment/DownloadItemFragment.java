/*
 * Builds a scrolling page out of stacked one-item sub-adapters and fills it from one of two
 * network requests, chosen by the first argument string. With "1" the page has a banner, a
 * scrolling line of reward notices, a totals card, two two-column game grids and a pinned floating
 * image, and each successful response replaces all of their data at once. With "2" the page is a
 * single game grid that is paged: a refresh replaces the list and a load appends the next page.
 * The list fields are shared by reference between the response callbacks and the bind callbacks,
 * so the callbacks refill them in place and then notify the sub-adapters built in setVLayout.
 * Views captured during binding are null-checked before the callbacks write to them.
 */
package com.cn.selnovex.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.text.Html;
import android.text.Spanned;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import com.alibaba.android.vlayout.layout.FixLayoutHelper;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.bigkoo.convenientbanner.ConvenientBanner;
import com.bigkoo.convenientbanner.holder.CBViewHolderCreator;
import com.bigkoo.convenientbanner.listener.OnItemClickListener;
import com.cn.selnovex.R;
import com.cn.selnovex.activity.DemonActivity;
import com.cn.selnovex.activity.LoginActivity;
import com.cn.selnovex.activity.TurnOnActivity;
import com.cn.selnovex.activity.WebActivity;
import com.cn.selnovex.adapter.DownIndexAdapter;
import com.cn.selnovex.adapter.VLayoutAdapter;
import com.cn.selnovex.api.ApiUtill;
import com.cn.selnovex.api.AppRequest;
import com.cn.selnovex.api.bean.BaseResponse;
import com.cn.selnovex.api.bean.response.DownGameNewReponse;
import com.cn.selnovex.bean.GameDownBean;
import com.cn.selnovex.bean.anno.Voluation;
import com.cn.selnovex.databinding.DownCardItemBinding;
import com.cn.selnovex.databinding.FloatItemLayoutBinding;
import com.cn.selnovex.databinding.GameDownTypeBinding;
import com.cn.selnovex.databinding.IndexLoopBinding;
import com.cn.selnovex.databinding.MerTextItemBinding;
import com.cn.selnovex.tools.Constants;
import com.cn.selnovex.tools.SharedPreferenceUtil;
import com.cn.selnovex.weight.LocalImageHolderView;
import com.cn.selnovex.weight.VLayoutHelper;
import com.component.dly.xzzq_ywsdk.YwSDK_WebActivity;
import com.gongwen.marqueen.SimpleMF;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public class DownloadItemFragment extends BaseVlayoutFragment {
    /**
     * Bundle keys written by newInstance and read back in onCreate.
     */
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";

    /**
     * Selects both the layout and the request: "1" or "2"; any other value builds no sections and
     * sends no request.
     */
    private String mParam1;
    /**
     * Only used in the "2" path, where it is sent as the second argument of indexDown.
     */
    private String mParam2;

    /**
     * Sub-adapters appended to the outer adapter; adapterType is the only one removed and re-added
     * while the page is live.
     */
    private VLayoutAdapter adapterLoopItem;
    private VLayoutAdapter adapterMer;
    private VLayoutAdapter adapterCrad;
    private VLayoutAdapter adapterGood;
    private VLayoutAdapter adapterNews;
    private VLayoutAdapter adapterType;

    /**
     * Captured when the banner section is bound.
     */
    private IndexLoopBinding indexLoopBinding;
    /**
     * Captured at bind time so pullData can write the totals straight into the card.
     */
    private DownCardItemBinding cardItemBinding;

    /**
     * Stays null until the floating view has been bound; pullData uses that to decide whether to
     * touch the floating section.
     */
    private FloatItemLayoutBinding floatItemLayoutBinding;

    /**
     * These lists are read by the bind callbacks and wrapped by DownIndexAdapter, so they are
     * cleared and refilled rather than reassigned.
     */
    private List<DownGameNewReponse.DataBean.SlideBean> slides = new ArrayList<>();
    private List<GameDownBean> oneData = new ArrayList<>();
    private List<GameDownBean> twoData = new ArrayList<>();
    private List<Spanned> dataTip = new ArrayList<>();
    /**
     * Replaced by each "1" response and read when the floating image is tapped.
     */
    private String actType = "1";

    public DownloadItemFragment() {
        // Required empty public constructor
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
        // The "1" path sends the stored token (empty string if none) and ignores page and mode, so
        // each success rebuilds everything.
        if (mParam1.equals("1")) {
            ApiUtill.Companion.getInstance().getApi(AppRequest.INSTANCE.getApi().downGame(SharedPreferenceUtil.INSTANCE.read("token", "")), new Function1<BaseResponse, Unit>() {
                @Override
                public Unit invoke(BaseResponse baseResponse) {
                    DownGameNewReponse downGameNewReponse = (DownGameNewReponse) baseResponse;
                    if (downGameNewReponse.getCode() == 1) {
                        // Every list is emptied first so repeated pulls do not stack duplicate
                        // entries.
                        if (slides.size() > 0) {
                            slides.clear();
                        }

                        if (dataTip.size() > 0) {
                            dataTip.clear();
                        }

                        if (oneData.size() > 0) {
                            oneData.clear();
                        }
                        if (twoData.size() > 0) {
                            twoData.clear();
                        }

                        actType = downGameNewReponse.getData().getActive_type();

                        slides.addAll(downGameNewReponse.getData().getSlide());
                        adapterLoopItem.notifyDataSetChanged();

                        // One styled line per luobo entry: a gray prefix, the getXin value in dark
                        // text, a gray middle phrase, then the getFen value in orange.
                        for (int i = 0; i < downGameNewReponse.getData().getLuobo().size(); i++) {
                            dataTip.add(Html.fromHtml("<font color=\"#ABABAB\">恭喜</font>" + "<font color=\"#333333\">" +
                                    downGameNewReponse.getData().getLuobo().get(i).getXin() + "</font>" + "<font color=\"#ABABAB\"> 试玩游戏 获得 </font>" +
                                    "<font color=\"#FF7123\">" + downGameNewReponse.getData().getLuobo().get(i).getFen() + "</font>"));
                        }

                        // Rebinding the marquee section hands it the refilled dataTip list.
                        adapterMer.notifyDataSetChanged();

                        // The card binding is only set once its view has been bound; if it is
                        // still null, these totals are not shown until a later pull.
                        if (cardItemBinding != null) {
                            cardItemBinding.dcCount.setText(downGameNewReponse.getData().getTotal_number() + "");
                            cardItemBinding.dcMoney.setText(downGameNewReponse.getData().getTotal_money() + "");
                        }

                        // Each raw sysw_list entry is turned into a GameDownBean by
                        // Voluation.getVari before going into the shared list.
                        Voluation<GameDownBean> voluation = new Voluation<>();

                        if (downGameNewReponse.getData().getSysw_list().size() > 0) {
                            for (int i = 0; i < downGameNewReponse.getData().getSysw_list().size(); i++) {
                                GameDownBean gameDownBean = voluation.getVari(downGameNewReponse.getData().getSysw_list().get(i),
                                        GameDownBean.class);
                                oneData.add(gameDownBean);
                            }
                        }
                        adapterGood.notifyDataSetChanged();

                        Voluation<GameDownBean> voluation1 = new Voluation<>();

                        if (downGameNewReponse.getData().getNew_sysw_list().size() > 0) {
                            for (int i = 0; i < downGameNewReponse.getData().getNew_sysw_list().size(); i++) {
                                GameDownBean gameDownBean = voluation1.getVari(downGameNewReponse.getData().getNew_sysw_list().get(i),
                                        GameDownBean.class);
                                twoData.add(gameDownBean);
                            }
                        }
                        adapterNews.notifyDataSetChanged();

                        // Removing before adding keeps a single floating section and brings it
                        // back after the user closed it; when is_begin is anything but "1" it
                        // stays removed.
                        if (floatItemLayoutBinding != null) {
                            if (downGameNewReponse.getData().getIs_begin().equals("1")) {
                                adapter.removeAdapter(adapterType);
                                adapter.addAdapter(adapterType);
                            } else {
                                adapter.removeAdapter(adapterType);
                            }


                            floatItemLayoutBinding.imgIndex.setImageURI(downGameNewReponse.getData().getDraw_image());
                            adapterType.notifyDataSetChanged();
                        }

                        // Redraws all sections, including ones whose sub-adapter was not notified
                        // above.
                        adapter.notifyDataSetChanged();

                        loading = true;
                    } else {
                        // On a non-success code no list is touched and the server message is
                        // shown.
                        showTips(downGameNewReponse.getMsg());
                    }

                    return null;
                }
            });
        } else if (mParam1.equals("2")) {
            // The page counter is sent as a string together with mParam2.
            ApiUtill.Companion.getInstance().getApi(AppRequest.INSTANCE.getApi().indexDown(page + "", mParam2), new Function1<BaseResponse, Unit>() {
                @Override
                public Unit invoke(BaseResponse baseResponse) {
                    DownGameNewReponse downGameNewReponse = (DownGameNewReponse) baseResponse;
                    if (downGameNewReponse.getCode() == 1) {
                        // Only modes 0 and 1 change the list; any other mode just advances the
                        // page counter.
                        switch (mode) {
                            case 0://加载
                                // An empty page marks the end of loading, but the list is still
                                // notified below.
                                if (downGameNewReponse.getData().getSysw_list().isEmpty()) {
                                    loadOver();
                                }

                                Voluation<GameDownBean> voluation = new Voluation<>();

                                if (downGameNewReponse.getData().getSysw_list().size() > 0) {
                                    for (int i = 0; i < downGameNewReponse.getData().getSysw_list().size(); i++) {
                                        GameDownBean gameDownBean = voluation.getVari(downGameNewReponse.getData().getSysw_list().get(i),
                                                GameDownBean.class);
                                        oneData.add(gameDownBean);
                                    }
                                }
                                adapterGood.notifyDataSetChanged();

                                loading = false;
                                break;
                            case 1://刷新
                                if (oneData.size() > 0) {
                                    oneData.clear();
                                }

                                Voluation<GameDownBean> voluations = new Voluation<>();

                                if (downGameNewReponse.getData().getSysw_list().size() > 0) {
                                    for (int i = 0; i < downGameNewReponse.getData().getSysw_list().size(); i++) {
                                        GameDownBean gameDownBean = voluations.getVari(downGameNewReponse.getData().getSysw_list().get(i),
                                                GameDownBean.class);
                                        oneData.add(gameDownBean);
                                    }
                                }
                                adapterGood.notifyDataSetChanged();
                                break;
                        }
                        // Advances after every successful reply: init calls mode 1, so page 1 is
                        // requested, page becomes 2, and the next load asks for page 2.
                        page++;
                    } else {
                        showTips(downGameNewReponse.getMsg());
                    }

                    return null;
                }
            });
        }

        return true;
    }

    @Override
    public void setVLayout() {
        super.setVLayout();

        if (mParam1.equals("1")) {
            one();
        } else if (mParam1.equals("2")) {
            two();
        }
    }

    /**
     * The order of addAdapter calls sets the vertical order: banner, marquee, totals card,
     * recommended grid, newest grid, then the pinned floating view.
     */
    private void one() {
        // Each section shows one item, and view types 2 to 7 are distinct so the recycler never
        // reuses one section's layout for another.
        adapterLoopItem = new VLayoutHelper.Builder().setContext(getContext()).setCount(1).setLayoutHelper(new LinearLayoutHelper())
                .setViewType(2).setRes(R.layout.index_loop).setParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT))
                .setOnBindView(new VLayoutHelper.OnBindView() {
                    @Override
                    public void bindView(VLayoutAdapter.BannerViewHolder holder, int position) {
                        indexLoopBinding = (IndexLoopBinding) holder.getDataBinding();
                        // When slides is empty the else branch stops the auto-scroll and hides the
                        // banner.
                        if (slides != null && slides.size() > 0) {
                            indexLoopBinding.banner.setVisibility(View.VISIBLE);
                            List<String> figures = new ArrayList<>();
                            for (int i = 0; i < slides.size(); i++) {
                                figures.add(slides.get(i).getAds_img());
                            }

                            if (figures.size() > 0) {
                                // Looping and the indicator dots turn on only for more than one
                                // image: one image gives a still banner, three images give a
                                // looping banner that turns every 4000 ms.
                                boolean loop = !(figures.size() == 1);
                                indexLoopBinding.banner.setPages(new CBViewHolderCreator() {
                                            @Override
                                            public Object createHolder() {
                                                return new LocalImageHolderView();
                                            }
                                        }
                                        , figures).setPointViewVisible(loop).startTurning(4000).setPageIndicatorAlign(ConvenientBanner.PageIndicatorAlign.CENTER_HORIZONTAL).setCanLoop(loop);
                            }
                            indexLoopBinding.banner.setOnItemClickListener(new OnItemClickListener() {
                                @Override
                                public void onItemClick(int position) {
                                    // Guards the click position against a slide list that has
                                    // shrunk since the pages were set.
                                    if (position < slides.size()) {
                                        initType(slides.get(position).getAds_open(), slides.get(position).getAds_url());
                                    }
                                }
                            });
                        } else {
                            indexLoopBinding.banner.stopTurning();
                            indexLoopBinding.banner.setVisibility(View.GONE);
                        }
                        indexLoopBinding.executePendingBindings();
                    }
                }).creatAdapter();

        adapter.addAdapter(adapterLoopItem);

        adapterMer = new VLayoutHelper.Builder().setContext(getContext()).setCount(1).setLayoutHelper(new LinearLayoutHelper())
                .setViewType(3).setRes(R.layout.mer_text_item).setParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT))
                .setOnBindView(new VLayoutHelper.OnBindView() {
                    @Override
                    public void bindView(VLayoutAdapter.BannerViewHolder holder, int position) {
                        MerTextItemBinding merTextItemBinding = (MerTextItemBinding) holder.getDataBinding();
                        // With no notices, no new factory is set and flipping is not started.
                        if (dataTip.size() > 0) {
                            SimpleMF<Spanned> marqueeFactory = new SimpleMF(getContext());
                            marqueeFactory.setData(dataTip);
                            merTextItemBinding.marqueeView1.setMarqueeFactory(marqueeFactory);
                            merTextItemBinding.marqueeView1.startFlipping();
                        }
                        merTextItemBinding.executePendingBindings();
                    }
                }).creatAdapter();

        adapter.addAdapter(adapterMer);

        adapterCrad = new VLayoutHelper.Builder().setContext(getContext()).setCount(1).setLayoutHelper(new LinearLayoutHelper())
                .setViewType(4).setRes(R.layout.down_card_item).setParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT))
                .setOnBindView(new VLayoutHelper.OnBindView() {
                    @Override
                    public void bindView(VLayoutAdapter.BannerViewHolder holder, int position) {
                        cardItemBinding = (DownCardItemBinding) holder.getDataBinding();
                        // The button opens the promotion screen for a logged-in user and the login
                        // screen otherwise.
                        cardItemBinding.goPro.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                if (isLogin()) {
                                    startActivity(new Intent(getContext(), TurnOnActivity.class).setAction("推广赚钱"));
                                } else {
                                    startActivity(new Intent(getContext(), LoginActivity.class));
                                }
                            }
                        });
                    }
                }).creatAdapter();

        adapter.addAdapter(adapterCrad);

        adapterGood = new VLayoutHelper.Builder().setContext(getContext()).setCount(1).setLayoutHelper(new LinearLayoutHelper())
                .setViewType(5).setRes(R.layout.game_down_type).setParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT))
                .setOnBindView(new VLayoutHelper.OnBindView() {
                    @Override
                    public void bindView(VLayoutAdapter.BannerViewHolder holder, int position) {
                        GameDownTypeBinding gameDownTypeBinding = (GameDownTypeBinding) holder.getDataBinding();
                        gameDownTypeBinding.layoutType.setBackground(null);
                        gameDownTypeBinding.tvName.setText("试玩推荐");
                        gameDownTypeBinding.tvMore.setVisibility(View.GONE);
                        // A new DownIndexAdapter wraps the shared oneData list on every bind,
                        // shown as a two-column grid.
                        DownIndexAdapter indexAdapter = new DownIndexAdapter(getContext(), oneData);
                        gameDownTypeBinding.rechargeRecycler.setLayoutManager(new GridLayoutManager(getContext(), 2));
                        gameDownTypeBinding.rechargeRecycler.setAdapter(indexAdapter);
                        gameDownTypeBinding.executePendingBindings();
                    }
                }).creatAdapter();

        adapter.addAdapter(adapterGood);

        adapterNews = new VLayoutHelper.Builder().setContext(getContext()).setCount(1).setLayoutHelper(new LinearLayoutHelper())
                .setViewType(6).setRes(R.layout.game_down_type).setParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT))
                .setOnBindView(new VLayoutHelper.OnBindView() {
                    @Override
                    public void bindView(VLayoutAdapter.BannerViewHolder holder, int position) {
                        GameDownTypeBinding gameDownTypeBinding = (GameDownTypeBinding) holder.getDataBinding();
                        gameDownTypeBinding.layoutType.setBackground(null);
                        gameDownTypeBinding.tvName.setText("最新游戏");
                        gameDownTypeBinding.tvMore.setVisibility(View.GONE);
                        // Same as the recommended grid, but over twoData and with its own title.
                        DownIndexAdapter indexAdapter = new DownIndexAdapter(getContext(), twoData);
                        gameDownTypeBinding.rechargeRecycler.setLayoutManager(new GridLayoutManager(getContext(), 2));
                        gameDownTypeBinding.rechargeRecycler.setAdapter(indexAdapter);
                        gameDownTypeBinding.executePendingBindings();
                    }
                }).creatAdapter();

        adapter.addAdapter(adapterNews);

        // The floating view is offset by 40 percent of the screen height; for a 2000 px tall
        // screen that is 800 px.
        int height = (int) (Constants.getScreenHeigth(getActivity()) * 0.4);

        // Pins the view to the top-right corner, 50 px in from the side and height px down, so it
        // stays put while the list scrolls.
        FixLayoutHelper fixLayoutHelper = new FixLayoutHelper(FixLayoutHelper.TOP_RIGHT, 50, height);

        adapterType = new VLayoutHelper.Builder().setContext(getContext()).setCount(1).setLayoutHelper(fixLayoutHelper)
                .setViewType(7).setRes(R.layout.float_item_layout).setParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT))
                .setOnBindView(new VLayoutHelper.OnBindView() {
                    @Override
                    public void bindView(VLayoutAdapter.BannerViewHolder holder, int position) {
                        floatItemLayoutBinding = (FloatItemLayoutBinding) holder.getDataBinding();
                        floatItemLayoutBinding.imgClose.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                // Closing only drops the sub-adapter; the next successful pull
                                // with is_begin "1" adds it back.
                                adapter.removeAdapter(adapterType);
                            }
                        });

                        floatItemLayoutBinding.imgIndex.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                // Logged-in users go to one of three screens by actType ("2", "1"
                                // or "3"); any other value does nothing.
                                if (isLogin()) {
                                    if (actType.equals("2")) {
                                        startActivity(new Intent(getContext(), DemonActivity.class));
                                    } else if (actType.equals("1")) {
                                        startActivity(new Intent(getContext(), TurnOnActivity.class).setAction("做任务领积分"));
                                    } else if (actType.equals("3")) {
                                        startActivity(new Intent(getContext(), TurnOnActivity.class).setAction("推广赚钱"));
                                    }
                                } else {
                                    startActivity(new Intent(getContext(), LoginActivity.class));
                                }
                            }
                        });
                    }
                }).creatAdapter();

        adapter.addAdapter(adapterType);
    }

    /**
     * Builds only the paged grid, with its title row hidden.
     */
    private void two() {
        adapterGood = new VLayoutHelper.Builder().setContext(getContext()).setCount(1).setLayoutHelper(new LinearLayoutHelper())
                .setViewType(5).setRes(R.layout.game_down_type).setParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT))
                .setOnBindView(new VLayoutHelper.OnBindView() {
                    @Override
                    public void bindView(VLayoutAdapter.BannerViewHolder holder, int position) {
                        GameDownTypeBinding gameDownTypeBinding = (GameDownTypeBinding) holder.getDataBinding();
                        gameDownTypeBinding.layoutType.setBackground(null);
                        gameDownTypeBinding.layoutTip.setVisibility(View.GONE);
                        DownIndexAdapter indexAdapter = new DownIndexAdapter(getContext(), oneData);
                        gameDownTypeBinding.rechargeRecycler.setLayoutManager(new GridLayoutManager(getContext(), 2));
                        gameDownTypeBinding.rechargeRecycler.setAdapter(indexAdapter);
                        gameDownTypeBinding.executePendingBindings();
                    }
                }).creatAdapter();

        adapter.addAdapter(adapterGood);
    }

    /**
     * Opens the target of a tapped banner slide by its open code: "1" shows the URL in
     * WebActivity, "2" passes it to Constants.startWeb, and both skip an empty URL. Codes "5" to
     * "8" need a login and send the user to LoginActivity otherwise; any other code does nothing.
     */
    private void initType(String adsOpen, String adsUrl) {
        if (adsOpen.equals("1")) {
            if (!TextUtils.isEmpty(adsUrl)) {
                startActivity(new Intent(getContext(), WebActivity.class).putExtra("url", adsUrl));
            }
        } else if (adsOpen.equals("2")) {
            if (!TextUtils.isEmpty(adsUrl)) {
                Constants.startWeb(getActivity(), adsUrl);
            }
        } else if (adsOpen.equals("5")) {
            if (isLogin()) {
                startActivity(new Intent(getContext(), DemonActivity.class));
            } else {
                startActivity(new Intent(getContext(), LoginActivity.class));
            }
        } else if (adsOpen.equals("6")) {//积分抽奖
            if (isLogin()) {
                startActivity(new Intent(getContext(), WebActivity.class).putExtra("web", "积分抽奖"));
            } else {
                startActivity(new Intent(getContext(), LoginActivity.class));
            }
        } else if (adsOpen.equals("7")) {//推广赚钱
            if (isLogin()) {
                startActivity(new Intent(getContext(), TurnOnActivity.class).setAction("推广赚钱"));
            } else {
                startActivity(new Intent(getContext(), LoginActivity.class));
            }
        } else if (adsOpen.equals("8")) {//小赚zq
            if (isLogin()) {
                YwSDK_WebActivity.Companion.open(getContext());
            } else {
                startActivity(new Intent(getContext(), LoginActivity.class));
            }
        }
    }

    @Override
    public void init() {
        super.init();
        if (mParam1.equals("1")) {
            pullData(0);
        } else if (mParam1.equals("2")) {
            pullData(1);
        }
    }

    /**
     * Packs both strings into the argument bundle, which onCreate reads back.
     */
    public static DownloadItemFragment newInstance(String param1, String param2) {
        DownloadItemFragment fragment = new DownloadItemFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }
}
