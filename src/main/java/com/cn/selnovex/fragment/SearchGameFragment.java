/*
 * Shows a paged list of games in one of two modes chosen by the first argument: "3" lists the
 * games of the category given by the second argument, and "6" lists search results for a keyword.
 * The keyword arrives through RxBus or serchData. pullData fetches a page into moreList or allList
 * and updates adapterType's count. The binder built in setVLayout reads from that same list, so
 * adapterType must exist before any response arrives. The download button checks login and the
 * URL, opens the link and reports it through initCount. In mode "6", trial items first need a
 * device id, which may mean a permission round trip through onRequestPermissionsResult, and then
 * registration through initCtg before the link opens.
 */
package com.cn.selnovex.fragment;

import android.Manifest;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.util.Patterns;
import android.view.View;
import android.view.ViewGroup;

import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.cn.selnovex.R;
import com.cn.selnovex.activity.GameDownDetailsActivity;
import com.cn.selnovex.activity.LoginActivity;
import com.cn.selnovex.adapter.VLayoutAdapter;
import com.cn.selnovex.api.ApiUtill;
import com.cn.selnovex.api.AppRequest;
import com.cn.selnovex.api.bean.BaseResponse;
import com.cn.selnovex.api.bean.response.GameScoreReponse;
import com.cn.selnovex.api.bean.response.GameTypeReponse;
import com.cn.selnovex.api.bean.response.TestBeanResponse;
import com.cn.selnovex.databinding.GameNewSerchItemBinding;
import com.cn.selnovex.rxbus.EventType;
import com.cn.selnovex.rxbus.RxBus;
import com.cn.selnovex.tools.Constants;
import com.cn.selnovex.tools.MiitHelper;
import com.cn.selnovex.tools.SharedPreferenceUtil;
import com.cn.selnovex.weight.VLayoutHelper;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import rx.Observer;
import rx.Subscription;

/**
 * A simple {@link Fragment} subclass.
 * Use the {@link SearchGameFragment#newInstance} factory method to
 * create an instance of this fragment.
 */
public class SearchGameFragment extends BaseVlayoutFragment {
    /**
     * Bundle keys written by newInstance and read back in onCreate.
     */
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";

    /**
     * mParam1 selects the mode ("3" or "6") in onCreate, pullData, setVLayout and onDestroy;
     * mParam2 is only sent as the category argument of listTypeGame in mode "3".
     */
    private String mParam1;
    private String mParam2;
    /**
     * Backing list for mode "3"; the bind callback indexes it by adapter position, so its size
     * must match the count given to adapterType.
     */
    private List<GameTypeReponse.DataBean.ListBean> moreList = new ArrayList();
    private VLayoutAdapter adapterType;

    /**
     * Backing list for mode "6", kept in step with adapterType's count in the same way as
     * moreList.
     */
    private List<GameScoreReponse.DataBean> allList = new ArrayList<>();
    /**
     * Bus subscription, created only in mode "6" and released in onDestroy.
     */
    private Subscription rx;
    /**
     * Current search keyword sent to gameScore; it starts empty until an event or serchData sets
     * it.
     */
    private String serch = "";
    /**
     * androidId is the device identifier sent to initCtg and is overwritten on each goScan. andIds
     * holds the id delivered asynchronously by MiitHelper and is used as the last fallback.
     */
    private String downId, downCate, androidId = "", andIds = "";
    /**
     * downId, downCate and downUrl keep the clicked trial item so that onRequestPermissionsResult
     * can resume goScan after the permission dialog.
     */
    private String downUrl;


    public SearchGameFragment() {
        // Required empty public constructor
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            mParam1 = getArguments().getString(ARG_PARAM1);
            mParam2 = getArguments().getString(ARG_PARAM2);

        }
        // Starts an asynchronous id lookup; until OnIdsAvalid fires, andIds stays empty and cannot
        // serve as a fallback.
        MiitHelper miitHelper = new MiitHelper(new MiitHelper.AppIdsUpdater() {
            @Override
            public void OnIdsAvalid(@NonNull String oaid) {
                andIds = oaid;
            }
        });
        miitHelper.getDeviceIds(getContext());
        // Only search mode listens on the bus; each event of type 6 replaces the keyword and
        // reloads from page 1.
        if (mParam1.equals("6")) {
            rx = RxBus.getDefault().toObservable(EventType.class).subscribe(new Observer<EventType>() {
                @Override
                public void onCompleted() {

                }

                @Override
                public void onError(Throwable e) {

                }

                @Override
                public void onNext(EventType eventType) {
                    if (eventType != null)
                        if (eventType.getType() == 6) {
                            serch = eventType.getExtra();
                            pullData(1);
                        }
                }
            });
        }
    }

    /**
     * Loads one page for the current mode. Mode 1 resets page to 1 and replaces the list, while
     * mode 0 appends the next page. page advances only after a response with code 1, so a failed
     * request retries the same page. For example, after the first load page is 2, so scrolling
     * fetches page 2.
     */
    @Override
    public boolean pullData(int mode) {
        if (mode == 1) {
            page = 1;
        }
        if (mParam1.equals("3")) {
            ApiUtill.Companion.getInstance().getApi(AppRequest.INSTANCE.getApi().listTypeGame(mParam2, "" + page), new Function1<BaseResponse, Unit>() {
                @Override
                public Unit invoke(BaseResponse baseResponse) {
                    GameTypeReponse reponse = (GameTypeReponse) baseResponse;
                    // A code other than 1 is ignored silently in this mode, leaving the list, page
                    // and loading flag unchanged.
                    if (reponse.getCode() == 1) {
                        switch (mode) {
                            case 1:
                                // Refresh: the old items are dropped before the first page is
                                // added, so the adapter count equals the new page size.
                                if (moreList.size() > 0) {
                                    moreList.clear();
                                }
                                moreList.addAll(reponse.getData().getList());
                                adapterType.setMCount(moreList.size());
                                adapterType.notifyDataSetChanged();
                                break;
                            case 0:
                                // Load more: an empty page signals the end through loadOver. The
                                // empty list is still added, which leaves the count unchanged, and
                                // loading is cleared so that further scroll loads are allowed.
                                if (reponse.getData().getList().isEmpty()) {
                                    loadOver();
                                }
                                moreList.addAll(reponse.getData().getList());
                                adapterType.setMCount(moreList.size());
                                adapterType.notifyDataSetChanged();
                                loading = false;
                                break;
                        }
                        page++;
                    }
                    return null;
                }
            });
        }
        // Search mode uses the same refresh and append rules, but against allList with the keyword
        // in serch.
        if (mParam1.equals("6")) {
            ApiUtill.Companion.getInstance().getApi(AppRequest.INSTANCE.getApi().gameScore(serch, "" + page), new Function1<BaseResponse, Unit>() {
                @Override
                public Unit invoke(BaseResponse baseResponse) {
                    GameScoreReponse reponse = (GameScoreReponse) baseResponse;
                    if (reponse.getCode() == 1) {
                        switch (mode) {
                            case 1:
                                if (allList.size() > 0) {
                                    allList.clear();
                                }
                                allList.addAll(reponse.getData());
                                adapterType.setMCount(allList.size());
                                adapterType.notifyDataSetChanged();
                                break;
                            case 0:
                                if (reponse.getData().isEmpty()) {
                                    loadOver();
                                }
                                allList.addAll(reponse.getData());
                                adapterType.setMCount(allList.size());
                                adapterType.notifyDataSetChanged();
                                loading = false;
                                break;
                        }
                        page++;
                    } else {
                        // Unlike category mode, a failed search shows the server message to the
                        // user.
                        showTips(reponse.getMsg());
                    }
                    return null;
                }
            });
        }
        return true;
    }

    /**
     * Builds one linear section for the current mode and adds it to the base adapter. Its count
     * starts at the list size at that moment and is later changed through setMCount by pullData.
     */
    @Override
    public void setVLayout() {
        super.setVLayout();
        if (mParam1.equals("3")) {
            adapterType = new VLayoutHelper.Builder().setContext(getContext()).setCount(moreList.size()).setLayoutHelper(new LinearLayoutHelper()).setViewType(6).setRes(R.layout.game_new_serch_item)
                    .setParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)).setOnBindView(new VLayoutHelper.OnBindView() {
                        @Override
                        public void bindView(@Nullable VLayoutAdapter.BannerViewHolder holder, int position) {
                            // Views are reused, so every field and listener is set again on each
                            // bind; the listeners capture this position.
                            GameNewSerchItemBinding dataBinding = (GameNewSerchItemBinding) holder.getDataBinding();
                            dataBinding.gameTypeSim.setImageURI(moreList.get(position).getDown_pic());
                            // Items costing "0" points hide the score badge, and any other value
                            // is shown as text.
                            if (moreList.get(position).getDown_integral().equals("0"))
                                dataBinding.gameTypeScore.setVisibility(View.GONE);
                            else {
                                dataBinding.gameTypeScore.setVisibility(View.VISIBLE);
                                dataBinding.gameTypeScore.setText(moreList.get(position).getDown_integral());
                            }
                            dataBinding.gameTypeName.setText(moreList.get(position).getDown_name());
                            dataBinding.gameTypeContent.setText(moreList.get(position).getDown_remark());
                            // The label prefix means "game download:" and is followed by the size
                            // text; the count line reads "N downloads".
                            dataBinding.gameTypeTip.setText("游戏下载：" + moreList.get(position).getDown_size());
                            dataBinding.gameDownCount.setText(moreList.get(position).getDown_hits() + "次下载");
                            dataBinding.gameTypeDown.setText("下载");
                            dataBinding.gameTypeDown.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    // Not logged in: the button opens LoginActivity instead of
                                    // downloading. An empty link does nothing at all.
                                    if (isLogin()) {
                                        if (!TextUtils.isEmpty(moreList.get(position).getDown_down1())) {
                                            // The link must match Patterns.WEB_URL before it is
                                            // handed to ACTION_VIEW; if not, a message about a bad
                                            // download address is shown.
                                            if (!Patterns.WEB_URL.matcher(moreList.get(position).getDown_down1()).matches()) {
                                                showTips("链接地址不正确无法下载！");
                                                return;
                                            }
                                            Uri uri = Uri.parse(moreList.get(position).getDown_down1());
                                            // If no app handles the URL, the error is shown and
                                            // the download is not counted.
                                            try {
                                                startActivity(new Intent(Intent.ACTION_VIEW, uri));
                                            } catch (ActivityNotFoundException e) {
                                                showTips("链接地址不正确无法下载！");
                                                return;
                                            }
                                            // The download is reported to the server only after
                                            // the view intent starts successfully.
                                            initCount(moreList.get(position).getDown_id());
                                        }
                                    } else
                                        startActivity(new Intent(getContext(), LoginActivity.class));
                                }
                            });

                            // Tapping the row opens the details screen, passing the item's id and
                            // category as the "id" and "type" extras.
                            holder.itemView.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    startActivity(new Intent(getContext(), GameDownDetailsActivity.class).putExtra("id", moreList.get(position).getDown_id()).putExtra("type", moreList.get(position).getDown_cate()));
                                }
                            });
                            dataBinding.executePendingBindings();
                        }
                    }).creatAdapter();

            adapter.addAdapter(adapterType);
        }
        if (mParam1.equals("6")) {
            adapterType = new VLayoutHelper.Builder().setContext(getContext()).setCount(allList.size()).setLayoutHelper(new LinearLayoutHelper()).setViewType(6).setRes(R.layout.game_new_serch_item)
                    .setParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)).setOnBindView(new VLayoutHelper.OnBindView() {
                        @Override
                        public void bindView(@Nullable VLayoutAdapter.BannerViewHolder holder, int position) {
                            GameNewSerchItemBinding dataBinding = (GameNewSerchItemBinding) holder.getDataBinding();
                            dataBinding.gameTypeSim.setImageURI(allList.get(position).getDown_pic());
                            // Category "1" items bind like downloads (the "download" label, score
                            // badge and hit count). Category "2" items bind as trials with the
                            // "trial" label. Other categories only get a name, description and
                            // icon.
                            if (allList.get(position).getDown_cate().equals("1")) {
                                dataBinding.gameTypeDown.setText("下载");
                                if (allList.get(position).getDown_integral().equals("0"))
                                    dataBinding.gameTypeScore.setVisibility(View.GONE);
                                else {
                                    dataBinding.gameTypeScore.setVisibility(View.VISIBLE);
                                    dataBinding.gameTypeScore.setText(allList.get(position).getDown_integral());
                                }
                                dataBinding.gameTypeTip.setText("游戏下载：" + allList.get(position).getDown_size());
                                dataBinding.gameDownCount.setText(allList.get(position).getDown_hits() + "次下载");
                            } else if (allList.get(position).getDown_cate().equals("2")) {
                                dataBinding.gameTypeDown.setText("试玩");
                                dataBinding.gameTypeScore.setVisibility(View.GONE);
                                // The prefix "积分奖励：" is exactly 5 characters, so the span runs
                                // from index 5 to the end and colours only the points value. For
                                // "积分奖励：20" that is indices 5 to 7, shown in opaque red (ARGB
                                // 0xffff0000).
                                SpannableString s = new SpannableString("积分奖励：" + allList.get(position).getDown_integral());
                                s.setSpan(new ForegroundColorSpan(0xffff0000), 5, s.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                                dataBinding.gameTypeTip.setText(s);
                                // Trial rows show the participant count in place of download hits.
                                dataBinding.gameDownCount.setText(allList.get(position).getDown_count() + "人参与试玩");
                            }
                            dataBinding.gameTypeName.setText(allList.get(position).getDown_name());
                            dataBinding.gameTypeContent.setText(allList.get(position).getDown_remark());

                            holder.itemView.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    startActivity(new Intent(getContext(), GameDownDetailsActivity.class).putExtra("id", allList.get(position).getDown_id()).putExtra("type", allList.get(position).getDown_cate()));
                                }
                            });
                            dataBinding.gameTypeDown.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    if (isLogin()) {
                                        if (!TextUtils.isEmpty(allList.get(position).getDown_down1())) {
                                            if (!Patterns.WEB_URL.matcher(allList.get(position).getDown_down1()).matches()) {
                                                showTips("链接地址不正确无法下载！");
                                                return;
                                            }
                                            // Download items open directly, as in category mode;
                                            // trial items must first pass the device id check and
                                            // server registration.
                                            if (allList.get(position).getDown_cate().equals("1")) {
                                                Uri uri = Uri.parse(allList.get(position).getDown_down1());
                                                try {
                                                    startActivity(new Intent(Intent.ACTION_VIEW, uri));
                                                } catch (ActivityNotFoundException e) {
                                                    showTips("链接地址不正确无法下载！");
                                                    return;
                                                }
                                                initCount(allList.get(position).getDown_id());
                                            } else if (allList.get(position).getDown_cate().equals("2")) {
                                                // Stored in fields rather than locals so that the
                                                // permission callback can continue with the same
                                                // item.
                                                downId = allList.get(position).getDown_id();
                                                downCate = allList.get(position).getDown_cate();
                                                downUrl = allList.get(position).getDown_down1();
                                                try {
                                                    // Above API level 28, READ_PHONE_STATE is not
                                                    // requested and goScan runs at once. On older
                                                    // versions the permission is requested if missing,
                                                    // and goScan then runs from
                                                    // onRequestPermissionsResult with request code 1.
                                                    if (Build.VERSION.SDK_INT > 28) {
                                                        androidId = Constants.androidId(getContext());
                                                        if (TextUtils.isEmpty(androidId)) {
                                                            androidId = andIds;
                                                        }
                                                        goScan(downId, downCate, downUrl);
                                                    } else if (ContextCompat.checkSelfPermission(getContext(),
                                                            Manifest.permission.READ_PHONE_STATE) != PackageManager.PERMISSION_GRANTED) {
                                                        requestPermissions(new String[]{Manifest.permission.READ_PHONE_STATE}, 1);
                                                    } else {
                                                        goScan(downId, downCate, downUrl);
                                                    }
                                                } catch (Exception e) {
                                                    e.printStackTrace();
                                                }
                                            }
                                        }
                                    } else
                                        startActivity(new Intent(getContext(), LoginActivity.class));
                                }
                            });
                            dataBinding.executePendingBindings();
                        }
                    }).creatAdapter();

            adapter.addAdapter(adapterType);
        }
    }

    /**
     * Resolves a device id by trying Constants.equipment, then Constants.androidId, then the
     * MiitHelper id. Only a non-empty result leads to initCtg. An empty result, or an exception
     * from a lookup, shows the "cannot get your device number" message, and nothing is registered.
     */
    private void goScan(String downId, String cate, String url) {
        try {
            androidId = Constants.equipment(getContext());
            if (TextUtils.isEmpty(androidId)) {
                androidId = Constants.androidId(getContext());
                if (TextUtils.isEmpty(androidId)) {
                    androidId = andIds;
                }
            }
        } catch (Exception e) {
            showTips("获取不到您的设备号，无法下载游戏");
            e.printStackTrace();
            return;
        }
        if (TextUtils.isEmpty(androidId)) {
            showTips("获取不到您的设备号，无法下载游戏");
        } else {
            initCtg(downId, cate, url);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // Request code 1 matches the READ_PHONE_STATE request above. An empty grantResults array,
        // which occurs when the request is interrupted, is treated as a denial.
        if (requestCode == 1) {
            //权限申请的回调
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                //允许获取设备号权限
                goScan(downId, downCate, downUrl);
            } else {
                showTips("您需开启：获取设备号的权限，才能下载试玩该游戏");
            }
        }
    }

    /**
     * Reports a download for the given item with the stored token. The response is not inspected,
     * so failures go unnoticed.
     */
    private void initCount(String id) {
        ApiUtill.Companion.getInstance().getApi(AppRequest.INSTANCE.getApi().gameDownScore(SharedPreferenceUtil.INSTANCE.read("token", ""), id, "7", "2"), new Function1<BaseResponse, Unit>() {
            @Override
            public Unit invoke(BaseResponse baseResponse) {
                return null;
            }
        });
    }

    /**
     * Registers the trial with the token, item id, category and the androidId resolved by goScan.
     * The URL opens only when the server returns code 1, and the download is counted only if the
     * view intent starts.
     */
    private void initCtg(String id, String cate, String url) {
        ApiUtill.Companion.getInstance().getApi(AppRequest.INSTANCE.getApi().dev(SharedPreferenceUtil.INSTANCE.read("token", ""), id, cate, androidId), new Function1<BaseResponse, Unit>() {
            @Override
            public Unit invoke(BaseResponse baseResponse) {
                TestBeanResponse response = (TestBeanResponse) baseResponse;
                if (response.getCode() == 1) {
                    showTips(response.getMsg());
                    Uri uri = Uri.parse(url);
                    try {
                        startActivity(new Intent(Intent.ACTION_VIEW, uri));
                    } catch (ActivityNotFoundException e) {
                        showTips("链接地址不正确无法下载！");
                        return null;
                    }
                    initCount(id);
                } else
                    showTips(response.getMsg());
                return null;
            }
        });
    }

    /**
     * The first page is requested in refresh mode as soon as the base class finishes init.
     */
    @Override
    public void init() {
        super.init();
        pullData(1);
    }

    /**
     * The bus subscription is released so that events stop reaching this fragment after it is
     * destroyed.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mParam1.equals("6") && !rx.isUnsubscribed()) {
            rx.unsubscribe();
        }
    }

    /**
     * Use this factory method to create a new instance of
     * this fragment using the provided parameters.
     *
     * @param param1 Parameter 1.
     * @return A new instance of fragment SearchGameFragment.
     */
    public static SearchGameFragment newInstance(String param1, String param2) {
        // Arguments go into a Bundle so that they are restored when the system recreates the
        // fragment; onCreate reads them back.
        SearchGameFragment fragment = new SearchGameFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Public entry for a new keyword: it sets serch and reloads from page 1, the same as a type 6
     * bus event.
     */
    public void serchData(String serch) {
        this.serch = serch;
        pullData(1);
    }
}
