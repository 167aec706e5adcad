/*
 * Shows a points-task screen as a vertical stack of vlayout sections: an ad banner, a new-user
 * header with its task rows, a note row, a daily header with its rows, and a cumulative header
 * with its rows. setVLayout builds every section with row counts taken from lists that may still
 * be empty. pullData then fetches the task list with the stored token, refills the shared lists
 * and isXrzx, and resets each row section's count before notifying. Row clicks go through goType
 * or goTaskType, which either start another activity or record isGo and goType and finish the host
 * activity. onDestroy posts those two values as a type-4 RxBus event, and onResume reloads the
 * list on every resume.
 */
package com.cn.selnovex.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.bigkoo.convenientbanner.ConvenientBanner;
import com.bigkoo.convenientbanner.holder.CBViewHolderCreator;
import com.bigkoo.convenientbanner.listener.OnItemClickListener;
import com.cn.selnovex.R;
import com.cn.selnovex.activity.DemonActivity;
import com.cn.selnovex.activity.IntegralWithdrawalActivity;
import com.cn.selnovex.activity.MoneyFlowActivity;
import com.cn.selnovex.activity.SignScoreActivity;
import com.cn.selnovex.activity.TurnOnActivity;
import com.cn.selnovex.activity.WebActivity;
import com.cn.selnovex.adapter.VLayoutAdapter;
import com.cn.selnovex.api.ApiUtill;
import com.cn.selnovex.api.AppRequest;
import com.cn.selnovex.api.bean.BaseResponse;
import com.cn.selnovex.api.bean.response.TaskListReponse;
import com.cn.selnovex.api.bean.response.TestBeanResponse;
import com.cn.selnovex.databinding.ScoreTaskImgBinding;
import com.cn.selnovex.databinding.TabItermBinding;
import com.cn.selnovex.databinding.TakeNewScoreItemBinding;
import com.cn.selnovex.databinding.TakeScoreTypeItemBinding;
import com.cn.selnovex.databinding.TaskScoreItemBinding;
import com.cn.selnovex.databinding.VipTaskItemBinding;
import com.cn.selnovex.rxbus.EventType;
import com.cn.selnovex.rxbus.RxBus;
import com.cn.selnovex.tools.Constants;
import com.cn.selnovex.tools.SharedPreferenceUtil;
import com.cn.selnovex.weight.VLayoutHelper;
import com.facebook.drawee.view.SimpleDraweeView;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Relies on the base class for adapter, page, windowManager and showTips, none of which are
 * declared here.
 */
public class ScoreTaskFragment extends BaseVlayoutFragment {


    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";

    private VLayoutAdapter adapterTip;
    private ScoreTaskImgBinding binding;
    /**
     * Banner image URLs, filled in the same order as adsList, so banner page i and adsList.get(i)
     * describe the same ad; the banner click listener depends on that match.
     */
    private List<String> ims = new ArrayList<>();
    private VLayoutAdapter adapterNew;
    private TakeScoreTypeItemBinding bindingType;
    /**
     * Stays -1 until the first successful reply. That value matches no branch in the header bind,
     * so the claim button keeps its layout state until then.
     */
    private int isXrzx = -1;
    private VLayoutAdapter adapterNewData;
    /**
     * Set together with goType just before the host activity is finished, so onDestroy knows
     * whether to post the navigation event.
     */
    private boolean isGo = false;
    private VLayoutAdapter adapterGood;
    private String mParam1;
    private String mParam2;
    /**
     * Backing list for the daily task rows; adapterGood's count is reset from its size after each
     * reply.
     */
    private List<TaskListReponse.DataBean.ListBean> moreList = new ArrayList<>();
    private List<TaskListReponse.DataBean.AdsBean> adsList = new ArrayList<>();
    /**
     * Backing list for the cumulative task rows shown by adapterVipData.
     */
    private List<TaskListReponse.DataBean.CumuInfoBean> vipList = new ArrayList<>();
    private VLayoutAdapter adapterVip;
    private VLayoutAdapter adapterVipData;
    private VLayoutAdapter adapterVline;
    /**
     * Extra value sent with the type-4 RxBus event; it is only posted when isGo is true.
     */
    private String goType ="0";
    private VLayoutAdapter adapterDay;
    /**
     * Backing list for the new-user task rows shown by adapterNewData.
     */
    private List<TaskListReponse.DataBean.xrzxBean> xMoreList = new ArrayList<>();


    public static final String FLAG = "做任务领积分";

    public ScoreTaskFragment() {
        // Required empty public constructor
    }

    /**
     * Stores both strings in the argument Bundle, which onCreate reads back. The arguments are
     * kept when the fragment is recreated.
     */
    public static ScoreTaskFragment newInstance(String param1, String param2) {
        ScoreTaskFragment fragment = new ScoreTaskFragment();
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
    public boolean pullData(final int isRefresh) {
        // Only a refresh value of 1 resets page. The taskList request below sends just the token,
        // not the page.
        if (isRefresh == 1)
            page = 1;
        ApiUtill.Companion.getInstance().getApi(AppRequest.INSTANCE.getApi().taskList(SharedPreferenceUtil.INSTANCE.read("token", "")), new Function1<BaseResponse, Unit>() {
            @Override
            public Unit invoke(BaseResponse baseResponse) {
                TaskListReponse response = (TaskListReponse) baseResponse;
                // A code of 1 is treated as success; any other code only shows the server message
                // and leaves the current rows in place.
                if (response.getCode() == 1) {
                    // Each list is cleared before it is refilled, so a refresh replaces the rows
                    // instead of appending duplicates.
                    if (moreList.size() > 0) {
                        moreList.clear();
                    }
                    if (ims.size() > 0) {
                        ims.clear();
                    }
                    if (adsList.size() > 0) {
                        adsList.clear();
                    }
                    if (xMoreList.size() > 0) {
                        xMoreList.clear();
                    }
                    if (vipList.size()>0){
                        vipList.clear();
                    }
                    // The reply can come before the header row is first bound, so the header
                    // applies is_xrzx (and the banner its pages) when it binds.
                    isXrzx = response.getData().getIs_xrzx();
                    // Notified after isXrzx is updated, so the header rebinds and its claim button
                    // reflects the new value.
                    adapterNew.notifyDataSetChanged();
                    adsList.addAll(response.getData().getAds());
                    // ims is built from the ads in order, one URL per ad. For example, two ads
                    // give two banner pages, and tapping page 1 reads adsList.get(1).
                    for (int i = 0; i < response.getData().getAds().size(); i++) {
                        ims.add(response.getData().getAds().get(i).getAds_img());
                    }
                    // With no ads the banner section is removed from the outer adapter. Nothing in
                    // this class adds it back.
                    if (ims.isEmpty()) {
                        adapter.removeAdapter(adapterTip);
                        adapter.notifyDataSetChanged();
                    }
                    xMoreList.addAll(response.getData().getXrzx());
                    // Each row section's count was fixed when it was built, often at zero.
                    // setMCount must run before notifying, or the new rows would not appear.
                    adapterNewData.setMCount(xMoreList.size());
                    adapterNewData.notifyDataSetChanged();
                    moreList.addAll(response.getData().getList());
                    adapterGood.setMCount(moreList.size());
                    adapterGood.notifyDataSetChanged();
                    vipList.addAll(response.getData().getCumu_info());
                    adapterVipData.setMCount(vipList.size());
                    adapterVipData.notifyDataSetChanged();
                    // The outer adapter is notified last, after every section count has changed.
                    adapter.notifyDataSetChanged();
                } else {
                    showTips(response.getMsg());
                }
                return null;
            }
        });


        // Returns true in every case, whatever code the reply carries.
        return true;
    }


    @Override
    public void setVLayout() {
        super.setVLayout();
        // The banner row is one display-height seventh tall; on a 1920 px display, integer
        // division gives 1920 / 7 = 274 px.
        adapterTip = new VLayoutHelper.Builder().setContext(getContext()).setCount(1).setLayoutHelper(new LinearLayoutHelper()).setViewType(2).setRes(R.layout.score_task_img).setParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                windowManager.getDefaultDisplay().getHeight() / 7)).setOnBindView(new VLayoutHelper.OnBindView() {
            @Override
            public void bindView(VLayoutAdapter.BannerViewHolder vh, int position) {
                binding = (ScoreTaskImgBinding) vh.getDataBinding();
                binding.banner.setPointViewVisible(true);
                // Pages are only set when there are image URLs, so an empty ims leaves the banner
                // without pages.
                if (ims.size() > 0) {
                    // Pages turn every 4000 ms. With a single image the indicator dots are hidden
                    // and looping is turned off; with two or more, both are on.
                    binding.banner.setPages(new CBViewHolderCreator() {
                        @Override
                        public Object createHolder() {
                            return new LocalImageHolderView();
                        }
                    }, ims)
                            .setPointViewVisible(ims.size()==1?false:true)
                            .startTurning(4000)
                            .setPageIndicatorAlign(ConvenientBanner.PageIndicatorAlign.CENTER_HORIZONTAL).setCanLoop(ims.size()==1?false:true);
                }
                binding.banner.setOnItemClickListener(new OnItemClickListener() {
                    @Override
                    public void onItemClick(int position) {
                        // Ad type "1" opens the URL in WebActivity and type "2" passes it to
                        // Constants.startWeb. Any other type, or an empty URL, does nothing.
                        if (adsList.get(position).getType().equals("1")) {
                            if (!TextUtils.isEmpty(adsList.get(position).getAds_url())) {
                                startActivity(new Intent(getContext(), WebActivity.class).putExtra("url", adsList.get(position).getAds_url()));
                            }
                        } else if (adsList.get(position).getType().equals("2")) {
                            if (!TextUtils.isEmpty(adsList.get(position).getAds_url())) {
                                Constants.startWeb(getActivity(), adsList.get(position).getAds_url());
                            }
                        }
                    }
                });
            }
        }).creatAdapter();
        adapter.addAdapter(adapterTip);
        // The new-user header reuses take_score_type_item. Its bind step stores the binding in the
        // bindingType field, so a claim can later change the button.
        adapterNew = new VLayoutHelper.Builder().setContext(getContext()).setCount(1).setLayoutHelper(new LinearLayoutHelper()).setViewType(3).setRes(R.layout.take_score_type_item).setParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT)).setOnBindView(new VLayoutHelper.OnBindView() {
            @Override
            public void bindView(VLayoutAdapter.BannerViewHolder vh, int position) {
                // Kept in a field so the claim callback can update this header's button after the
                // request returns.
                bindingType = (TakeScoreTypeItemBinding) vh.getDataBinding();
                bindingType.tipName.setText("新手任务");
                bindingType.tipName.setCompoundDrawables(null,null,null,null);
                // Is_xrzx drives the claim button: 0 disables it, 1 enables it, 2 marks it
                // claimed. Any other value leaves the button as it was.
                if (isXrzx ==0){
                    bindingType.allScore.setBackground(getResources().getDrawable(R.drawable.shape_yell_no));
                    bindingType.allScore.setEnabled(false);
                }else if(isXrzx ==1){
                    bindingType.allScore.setBackground(getResources().getDrawable(R.drawable.shape_yell));
                    bindingType.allScore.setEnabled(true);
                }else if(isXrzx ==2){
                    bindingType.allScore.setText("已领取");
                    bindingType.allScore.setBackground(getResources().getDrawable(R.drawable.shape_yell_no));
                    bindingType.allScore.setEnabled(false);
                }
                bindingType.allScore.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Claims the new-user reward with the stored token; the button changes
                        // only when the reply code is 1.
                        ApiUtill.Companion.getInstance().getApi(AppRequest.INSTANCE.getApi().dayScore(SharedPreferenceUtil.INSTANCE.read("token", "")), new Function1<BaseResponse, Unit>() {
                            @Override
                            public Unit invoke(BaseResponse baseResponse) {
                                TestBeanResponse response = (TestBeanResponse) baseResponse;
                                if (response.getCode() == 1) {
                                    showTips(response.getMsg());
                                    // Setting isXrzx to 2 means a later rebind of the header keeps
                                    // the button in its claimed state.
                                    isXrzx = 2;
                                    bindingType.allScore.setText("已领取");
                                    bindingType.allScore.setBackground(getResources().getDrawable(R.drawable.shape_yell_no));
                                    bindingType.allScore.setEnabled(false);
                                }else{
                                    showTips(response.getMsg());
                                }
                                return null;
                            }
                        });
                    }
                });
            }
        }).creatAdapter();
        adapter.addAdapter(adapterNew);
        // The new-user row count starts at xMoreList's size at build time; pullData updates it
        // through setMCount.
        adapterNewData = new VLayoutHelper.Builder().setContext(getContext()).setCount(xMoreList.size()).setLayoutHelper(new LinearLayoutHelper()).setViewType(4).setRes(R.layout.take_new_score_item).setParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT)).setOnBindView(new VLayoutHelper.OnBindView() {
            @Override
            public void bindView(VLayoutAdapter.BannerViewHolder vh, final int position) {
                TakeNewScoreItemBinding binding  = (TakeNewScoreItemBinding) vh.getDataBinding();
                binding.daySim.setImageURI(xMoreList.get(position).getImg());
                binding.dayTip.setText(xMoreList.get(position).getTitle());
                // is_over 1 shows the finished icon and drops the click listener; 0 shows the go
                // icon and routes the row's type through goType. Any other value leaves the
                // recycled view's icon and listener as they were.
                if (xMoreList.get(position).getIs_over()==1){
                    binding.dayImg.setImageResource(R.mipmap.wancheng);
                    binding.dayImg.setOnClickListener(null);
                }else if(xMoreList.get(position).getIs_over()==0){
                    binding.dayImg.setImageResource(R.mipmap.quwancheng);
                    binding.dayImg.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            goType(xMoreList.get(position).getType());
                        }
                    });
                }

                // Only the last row hides its divider. With three items, position 2 hides it and
                // positions 0 and 1 are not touched.
                if (xMoreList.size()>0){
                    if (position==xMoreList.size()-1){
                        binding.viewLine.setVisibility(View.GONE);
                    }
                }
                // Applies pending binding changes at once rather than on the next frame, so the
                // row is complete when it is laid out.
                binding.executePendingBindings();
            }
        }).creatAdapter();
        adapter.addAdapter(adapterNewData);
        // A single fixed note row 120 px high, with 13 sp grey text.
        adapterVline = new VLayoutHelper.Builder().setContext(getContext()).setCount(1).setLayoutHelper(new LinearLayoutHelper()).setViewType(6).setRes(R.layout.tab_iterm).setParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                120)).setOnBindView(new VLayoutHelper.OnBindView() {
            @Override
            public void bindView(VLayoutAdapter.BannerViewHolder vh, int position) {
                TabItermBinding itermBinding = (TabItermBinding) vh.getDataBinding();
                itermBinding.tvTab.setTextSize(13);
                itermBinding.tvTab.setText("完成以上三步骤，领取5元");
                itermBinding.tvTab.setTextColor(getResources().getColor(R.color.color_home_no));
            }
        }).creatAdapter();
        adapter.addAdapter(adapterVline);
        // The daily header reuses the new-user header layout. The claim button is INVISIBLE, so it
        // keeps its space but cannot be seen or tapped.
        adapterDay = new VLayoutHelper.Builder().setContext(getContext()).setCount(1).setLayoutHelper(new LinearLayoutHelper()).setViewType(7).setRes(R.layout.take_score_type_item).setParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT)).setOnBindView(new VLayoutHelper.OnBindView() {
            @Override
            public void bindView(VLayoutAdapter.BannerViewHolder vh, int position) {
                TakeScoreTypeItemBinding binding = (TakeScoreTypeItemBinding) vh.getDataBinding();
                binding.tipName.setText("日常任务");
                binding.tipName.setCompoundDrawables(null,null,null,null);
                binding.allScore.setVisibility(View.INVISIBLE);
            }
        }).creatAdapter();
        adapter.addAdapter(adapterDay);
        // Daily rows are a display-height ninth tall; on a 1920 px display that is 1920 / 9 = 213
        // px.
        adapterGood = new VLayoutHelper.Builder().setContext(getContext()).setCount(moreList.size()).setLayoutHelper(new LinearLayoutHelper()).setViewType(8).setRes(R.layout.task_score_item).setParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                windowManager.getDefaultDisplay().getHeight() / 9)).setOnBindView(new VLayoutHelper.OnBindView() {
            @Override
            public void bindView(VLayoutAdapter.BannerViewHolder vh, final int position) {
                TaskScoreItemBinding binding = (TaskScoreItemBinding) vh.getDataBinding();
                // The row's own fields come from the layout's data binding. This code only sets
                // the action icon and its click.
                binding.setData(moreList.get(position));
                if (moreList.get(position).getIs_over()==1){
                    binding.finshBack.setImageResource(R.mipmap.wancheng);
                    binding.finshBack.setOnClickListener(null);
                }else if(moreList.get(position).getIs_over()==0){
                    binding.finshBack.setImageResource(R.mipmap.quwancheng);
                    binding.finshBack.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            goType(moreList.get(position).getType());
                        }
                    });
                }

                binding.executePendingBindings();
            }
        }).creatAdapter();
        adapter.addAdapter(adapterGood);
        // Unlike the other two headers, this one does not clear tipName's compound drawables, so
        // whatever the layout sets stays visible.
        adapterVip = new VLayoutHelper.Builder().setContext(getContext()).setCount(1).setLayoutHelper(new LinearLayoutHelper()).setViewType(9).setRes(R.layout.take_score_type_item).setParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT)).setOnBindView(new VLayoutHelper.OnBindView() {
            @Override
            public void bindView(VLayoutAdapter.BannerViewHolder vh, int position) {
                TakeScoreTypeItemBinding binding = (TakeScoreTypeItemBinding) vh.getDataBinding();
                binding.tipName.setText("累计任务");
                binding.allScore.setVisibility(View.INVISIBLE);
            }
        }).creatAdapter();
        adapter.addAdapter(adapterVip);
        adapterVipData = new VLayoutHelper.Builder().setContext(getContext()).setCount(vipList.size()).setLayoutHelper(new LinearLayoutHelper()).setViewType(10).setRes(R.layout.vip_task_item).setParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                windowManager.getDefaultDisplay().getHeight() / 9)).setOnBindView(new VLayoutHelper.OnBindView() {
            @Override
            public void bindView(VLayoutAdapter.BannerViewHolder vh, final int position) {
                VipTaskItemBinding binding = (VipTaskItemBinding) vh.getDataBinding();
                binding.setData(vipList.get(position));
                // For cumulative rows, is_over 1 means a reward can be claimed, and the tap sends
                // the row's type to initTakcum. is_over 0 routes type_url, not type, through
                // goTaskType.
                if (vipList.get(position).getIs_over()==1){
                    binding.finshBack.setImageResource(R.mipmap.lqjl);
                    binding.finshBack.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            initTakcum(vipList.get(position).getType());
                        }
                    });
                }else if(vipList.get(position).getIs_over()==0){
                    binding.finshBack.setImageResource(R.mipmap.quwancheng);
                    binding.finshBack.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            goTaskType(vipList.get(position).getType_url());
                        }
                    });
                }

                binding.executePendingBindings();
            }
        }).creatAdapter();
        adapter.addAdapter(adapterVipData);


    }


//累计任务去接口
    private void initTakcum(String type) {
        // Claims a cumulative reward by type. On success it reloads the whole task list with
        // pullData(1), so the row's icon changes from the server's new data.
        ApiUtill.Companion.getInstance().getApi(AppRequest.INSTANCE.getApi().cumTask(SharedPreferenceUtil.INSTANCE.read("token", ""),type), new Function1<BaseResponse, Unit>() {
            @Override
            public Unit invoke(BaseResponse baseResponse) {
                TestBeanResponse reponse = (TestBeanResponse) baseResponse;
                if (reponse.getCode()==1){
                    showTips("领取成功");
                     pullData(1);
                }else{
                    showTips(reponse.getMsg());
                }
                return null;
            }
        });
    }

    /**
     * Codes 1 to 4 set isGo and map to goType values: "1" to "1", "2" and "3" to "0", "4" to "2".
     * Each then finishes the host activity, so onDestroy posts the choice.
     */
    private void goTaskType(String type){
        if (type.equals("1")){
            isGo =true;
            goType ="1";
            getActivity().finish();
        }else if (type.equals("2")){
            isGo =true;
            goType ="0";
            getActivity().finish();
        }else if (type.equals("3")){
            isGo =true;
            goType ="0";
            getActivity().finish();
        }else if (type.equals("4")){
            isGo =true;
            goType ="2";
            getActivity().finish();
        }else if (type.equals("5")){
            // Codes 5 to 9 open another screen and leave the host activity running. Unknown codes
            // do nothing.
            startActivity(new Intent(getContext(),WebActivity.class).putExtra("web","积分抽奖"));
        }else if (type.equals("6")){
            startActivity(new Intent(getContext(),TurnOnActivity.class).setAction("推广赚钱"));
        }else if (type.equals("7")){
            startActivity(new Intent(getContext(),SignScoreActivity.class));
        }else if (type.equals("8")){
            startActivity(new Intent(getContext(),MoneyFlowActivity.class));
        }else if (type.equals("9")){
            startActivity(new Intent(getContext(), DemonActivity.class));
        }
    }

    /**
     * Daily and new-user rows use a mapping that differs from goTaskType's. For example, "4" opens
     * SignScoreActivity here but finishes with goType "2" there.
     */
    private void goType(String type) {
        if (type.equals("1")){
            isGo =true;
            goType ="1";
            getActivity().finish();
        }else if (type.equals("2")){

            // Code "2" finishes without setting isGo, so onDestroy posts an event only if isGo was
            // already true.
            getActivity().finish();
        }else if (type.equals("3")){
            isGo =true;
            goType ="0";
            getActivity().finish();
        }else if (type.equals("4")){
            startActivity(new Intent(getContext(),SignScoreActivity.class));

        }else if (type.equals("5")){
            startActivity(new Intent(getContext(),IntegralWithdrawalActivity.class));
        }else if (type.equals("6")){
            isGo =true;
            goType ="0";
            getActivity().finish();
        }
    }


    /**
     * A banner page holder: createHolder makes a new one for each page, and it draws that page's
     * URL into a full-size image view.
     */
    private class LocalImageHolderView implements com.bigkoo.convenientbanner.holder.Holder<String> {
        private SimpleDraweeView imageView;

        @Override
        public View createView(Context context) {
            // The view is stored so that UpdateUI, called later with the page's URL, can load into
            // it.
            imageView = new SimpleDraweeView(context);
            imageView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            // FIT_XY stretches the ad to fill the banner and does not keep its aspect ratio.
            imageView.setScaleType(ImageView.ScaleType.FIT_XY);
            return imageView;
        }

        @Override
        public void UpdateUI(Context context, final int position, String data) {
            imageView.setImageURI(data);
        }
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // The event is posted only after a goType or goTaskType branch set isGo. Its extra carries
        // the recorded goType, for example "2" after cumulative code "4".
        if (isGo)
            RxBus.getDefault().post(new EventType().setType(4).setExtra(goType));
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads the whole list on every resume, for example after returning from a task screen
        // opened by a row click.
        pullData(1);
    }
}
