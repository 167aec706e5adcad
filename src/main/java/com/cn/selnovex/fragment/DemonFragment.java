/*
 * Builds an invitation page as a stack of vlayout sub-adapters and fills it from the
 * agent-activity endpoint. setVLayout creates seven sub-adapters and adds five list sections.
 * pullData(1) runs on each resume and on bus event type 10, and pullData(0) appends further pages.
 * A successful refresh chooses by confrimtime between the list sections and an
 * image-plus-sticky-bottom layout. It fills the shared fields myUrl, header, doList and moreList,
 * which the bind callbacks read, and posts a type 9 bus event carrying the invite figures. The
 * Umeng share SDK is given this fragment's activity results, saved state and release.
 */
package com.cn.selnovex.fragment;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.Html;
import android.view.View;
import android.view.ViewGroup;

import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.alibaba.android.vlayout.layout.StickyLayoutHelper;
import com.cn.selnovex.R;
import com.cn.selnovex.activity.LoginActivity;
import com.cn.selnovex.activity.TurnOnActivity;
import com.cn.selnovex.adapter.VLayoutAdapter;
import com.cn.selnovex.api.ApiUtill;
import com.cn.selnovex.api.AppRequest;
import com.cn.selnovex.api.bean.BaseResponse;
import com.cn.selnovex.api.bean.response.AgentActiveResponse;
import com.cn.selnovex.api.bean.response.AgentResponse;
import com.cn.selnovex.api.bean.response.ShareResponse;
import com.cn.selnovex.databinding.DemonBottomItemBinding;
import com.cn.selnovex.databinding.DemonFItemBinding;
import com.cn.selnovex.databinding.DemonHItemBinding;
import com.cn.selnovex.databinding.DemonSItemBinding;
import com.cn.selnovex.databinding.PromoteImgItemBinding;
import com.cn.selnovex.databinding.PromoteOItemBinding;
import com.cn.selnovex.databinding.PromoteTItemBinding;
import com.cn.selnovex.rxbus.EventType;
import com.cn.selnovex.rxbus.RxBus;
import com.cn.selnovex.tools.SharedPreferenceUtil;
import com.cn.selnovex.tools.UtilsUmeng;
import com.cn.selnovex.weight.VLayoutHelper;
import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import rx.Observer;
import rx.Subscription;

public class DemonFragment extends BaseVlayoutFragment {
    // the fragment initialization parameters, e.g. ARG_ITEM_NUMBER
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";

    /**
     * Copied from the arguments in onCreate and not read anywhere in this class.
     */
    private String mParam1;
    private String mParam2;
    private VLayoutAdapter adapterImg;
    private VLayoutAdapter adapterO;
    private VLayoutAdapter adapterT;
    private VLayoutAdapter adapterF;
    private VLayoutAdapter adapterS;
    private VLayoutAdapter adapterH;
    private VLayoutAdapter adapterBottom;
    /**
     * Both bindings are reassigned on every bind of their row, so they hold the most recently
     * bound holder.
     */
    private DemonSItemBinding demonSItemBinding;
    private PromoteOItemBinding promoteOItemBinding;
    /**
     * Set on each successful refresh; the copy button reads it at click time, so it copies the
     * latest link even if the row was bound earlier.
     */
    private String myUrl;
    /**
     * Stays null until the first successful refresh, and the S and H rows skip filling their text
     * while it is null.
     */
    private AgentActiveResponse.DataBean header;
    /**
     * Backs adapterT; refresh clears it and rebuilds it from the reply's idol entries, so it holds
     * one page only.
     */
    private List<AgentResponse.DataBean.IdolListBean> doList=new ArrayList<>();
    /**
     * Backs adapterF; cleared on refresh and appended to on each load-more, so it grows across
     * pages.
     */
    private List<AgentActiveResponse.DataBean.ListBean> moreList=new ArrayList<>();
    private DemonHItemBinding demonHItemBinding;
    /**
     * Kept so onDestroy can unsubscribe from the bus.
     */
    private Subscription rx;
    public DemonFragment() {
        // Required empty public constructor
    }

    /**
     * Both strings go through the arguments Bundle, so onCreate can read them again when the
     * fragment is recreated from saved state.
     */
    public static DemonFragment newInstance(String param1, String param2) {
        DemonFragment fragment = new DemonFragment();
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
        // The subscription lasts from onCreate to onDestroy; errors and completion are ignored, so
        // only onNext matters.
        rx = RxBus.getDefault().toObservable(EventType.class)
                .subscribe(new Observer<EventType>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                    }

                    @Override
                    public void onNext(EventType eventType) {
                        if (eventType == null)
                            return;
                        // Only type 10 triggers a refresh; a null event or any other type is
                        // dropped.
                        if (eventType.getType() == 10) {
                            pullData(1);
                        }
                    }
                });

        // Hands the saved state to the share SDK with a listener whose callbacks all do nothing.
        UMShareAPI.get(getContext()).fetchAuthResultWithBundle(getActivity(), savedInstanceState, new UMAuthListener() {
            @Override
            public void onStart(SHARE_MEDIA platform) {
            }

            @Override
            public void onComplete(SHARE_MEDIA platform, int action, Map<String, String> data) {
            }

            @Override
            public void onError(SHARE_MEDIA platform, int action, Throwable t) {
            }

            @Override
            public void onCancel(SHARE_MEDIA platform, int action) {
            }
        });
    }

    @Override
    public boolean pullData(final int mode) {
        // A refresh restarts paging; mode 0 keeps the current page so the request asks for the
        // next page.
        if (mode == 1) {
            page = 1;
        }
        // The request is asynchronous: the token comes from shared preferences ("" if missing) and
        // the page goes as text, and the callback runs after pullData has already returned.
        ApiUtill.Companion.getInstance().getApi(AppRequest.INSTANCE.getApi().isAgentAct(SharedPreferenceUtil.INSTANCE.read("token", ""),page+""), new Function1<BaseResponse, Unit>() {
            @Override
            public Unit invoke(BaseResponse baseResponse) {
                AgentActiveResponse agentResponse= (AgentActiveResponse) baseResponse;
                // Only code 1 changes any state, page included, so a failed request leaves page as
                // it was and the next call asks for the same page again.
                if (agentResponse.getCode() == 1) {
                    switch (mode){
                        case 1:
                            // Both lists are emptied before the refill, so a refresh replaces the
                            // data instead of appending a second copy.
                            if(moreList.size()>0){
                                moreList.clear();
                            }
                            if(doList.size()>0){
                                doList.clear();
                            }
                            // Every sub-adapter is removed before the chosen set is added back, so
                            // repeated refreshes never add a section twice and the order always
                            // comes out as listed. Example: confrimtime "3" gives the O, T, S, F,
                            // H list; "0" gives the image and the sticky bottom bar. loading is
                            // set false here and true in the other branch.
                            if(Integer.parseInt(agentResponse.getData().getConfrimtime())>0){
                                adapter.removeAdapter(adapterImg);
                                adapter.removeAdapter(adapterBottom);
                                adapter.removeAdapter(adapterO);
                                adapter.removeAdapter(adapterT);
                                adapter.removeAdapter(adapterS);
                                adapter.removeAdapter(adapterF);
                                adapter.removeAdapter(adapterH);
                                adapter.addAdapter(adapterO);
                                adapter.addAdapter(adapterT);
                                adapter.addAdapter(adapterS);
                                adapter.addAdapter(adapterF);
                                adapter.addAdapter(adapterH);
                                loading=false;
                            }else {
                                adapter.removeAdapter(adapterImg);
                                adapter.removeAdapter(adapterBottom);
                                adapter.removeAdapter(adapterO);
                                adapter.removeAdapter(adapterT);
                                adapter.removeAdapter(adapterS);
                                adapter.removeAdapter(adapterF);
                                adapter.removeAdapter(adapterH);
                                adapter.addAdapter(adapterImg);
                                adapter.addAdapter(adapterBottom);
                                loading=true;
                            }
                            myUrl = agentResponse.getData().getMy_url();
                            // The O, S and H rows fill themselves from header in bindView, which
                            // the notify below reruns: the reply may come before they were bound.
                            header = agentResponse.getData();

                            // Each idol entry is copied into a new IdolListBean with just its idol
                            // name and my_url, which are the fields the T row binds and shares.
                            for(int i = 0; i < agentResponse.getData().getIdol().size(); i++) {
                                AgentResponse.DataBean.IdolListBean idolListBean = new AgentResponse.DataBean.IdolListBean();
                                    idolListBean.setIdol(agentResponse.getData().getIdol().get(i).getIdol());
                                    idolListBean.setMy_url(agentResponse.getData().getIdol().get(i).getMy_url());
                                doList.add(idolListBean);
                            }
                            // The row count must match doList before the notify, or the T rows
                            // would index past or short of the list.
                            adapterT.setMCount(doList.size());
                            adapterT.notifyDataSetChanged();

                            // Packs the invite figures for whoever listens for type 9 on the bus.
                            Bundle bundle=new Bundle();
                            bundle.putString("num",agentResponse.getData().getConfrimtime());
                            bundle.putString("count",agentResponse.getData().getInvite_info().getAgent_invite_count()+"人");
                            // Builds the round text from three fields: for example round 2,
                            // the_number 3 and agent_invite_number 5 give "第2轮  3/5".
                            bundle.putString("tip","第"+agentResponse.getData().getInvite_info().getRound()+"轮  "+agentResponse.getData().getInvite_info().getThe_number()+"/"
                                    +agentResponse.getData().getInvite_info().getAgent_invite_number());
                            bundle.putString("the_number", agentResponse.getData().getInvite_info().getThe_number());
                            bundle.putString("agent_invite_number", agentResponse.getData().getInvite_info().getAgent_invite_number());
                            RxBus.getDefault().post(new EventType().setType(9).setExtras(bundle));

                            // The first page of the F list arrives with the refresh itself, so the
                            // follow-up load-more asks for page 2.
                            moreList.addAll(agentResponse.getData().getList());
                            adapterF.setMCount(moreList.size());
                            adapterF.notifyDataSetChanged();

                            // Rebinds every section, which reruns the O, S and H binders now that
                            // myUrl and header are set.
                            adapter.notifyDataSetChanged();
                            break;
                        case 0:
                            // An empty page calls loadOver, but the empty list is still appended
                            // and loading is still reset.
                            if(agentResponse.getData().getList().isEmpty()){
                                loadOver();
                            }
                            moreList.addAll(agentResponse.getData().getList());
                            adapterF.setMCount(moreList.size());
                            adapterF.notifyDataSetChanged();
                            loading = false;
                            break;
                    }
                    // Advances after each successful reply in either mode. Example: refresh asks
                    // for page 1 and leaves page at 2, and the next load-more asks for 2 and
                    // leaves 3.
                    page++;
                }else {
                    // A non-1 code only shows the server message; lists, layout and page are left
                    // untouched.
                    showTips(agentResponse.getMsg());
                }
                return null;
            }
        });
        // Always true, since the result is known only later in the callback.
        return true;
    }

    @Override
    public void setVLayout() {
        super.setVLayout();
        // Each sub-adapter gets its own view type (2 to 8), so a recycled holder of one layout is
        // not handed to another section's binder.
        adapterImg = new VLayoutHelper.Builder()
                .setContext(getContext())
                .setCount(1)
                .setLayoutHelper(new LinearLayoutHelper())
                .setViewType(2)
                .setRes(R.layout.promote_img_item)
                .setParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))
                .setOnBindView(new VLayoutHelper.OnBindView() {
                    @Override
                    public void bindView(VLayoutAdapter.BannerViewHolder holder, int position) {
                        PromoteImgItemBinding promoteImgItemBinding= (PromoteImgItemBinding) holder.getDataBinding();
                        promoteImgItemBinding.layPromote.setBackground(getResources().getDrawable(R.mipmap.demon_bg));
                        promoteImgItemBinding.layPromote.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                // The image banner checks login first; the sticky bottom button
                                // below opens the same screen without that check.
                                if(isLogin()){
                                    startActivity(new Intent(getContext(), TurnOnActivity.class).setAction("做任务领积分"));
                                }else{
                                    startActivity(new Intent(getContext(), LoginActivity.class));
                                }
                            }
                        });
                    }
                })
                .creatAdapter();

        // StickyLayoutHelper constructed with false pins this single row to the end of the screen
        // rather than the start.
        final StickyLayoutHelper layoutHelper = new StickyLayoutHelper(false);
        adapterBottom = new VLayoutHelper.Builder()
                .setContext(getContext())
                .setCount(1)
                .setLayoutHelper(layoutHelper)
                .setViewType(3)
                .setRes(R.layout.demon_bottom_item)
                .setParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))
                .setOnBindView(new VLayoutHelper.OnBindView() {
                    @Override
                    public void bindView(VLayoutAdapter.BannerViewHolder holder, int position) {
                        DemonBottomItemBinding demonBottomItemBinding= (DemonBottomItemBinding) holder.getDataBinding();
                        demonBottomItemBinding.agCopy.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                startActivity(new Intent(getContext(), TurnOnActivity.class).setAction("做任务领积分"));
                            }
                        });
                    }
                })
                .creatAdapter();

        // Starts with count 1, so the link row is bound before any reply and then shows whatever
        // myUrl holds at that moment (null at first).
        adapterO = new VLayoutHelper.Builder()
                .setContext(getContext())
                .setCount(1)
                .setLayoutHelper(new LinearLayoutHelper())
                .setViewType(4)
                .setRes(R.layout.promote_o_item)
                .setParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))
                .setOnBindView(new VLayoutHelper.OnBindView() {
                    @Override
                    public void bindView(VLayoutAdapter.BannerViewHolder holder, int position) {
                        // The same layout hides its layDemon and demonTip parts and sets its own
                        // title here.
                        promoteOItemBinding= (PromoteOItemBinding) holder.getDataBinding();
                        promoteOItemBinding.agUrl.setText(myUrl);
                        promoteOItemBinding.layDemon.setVisibility(View.GONE);
                        promoteOItemBinding.demonTitle.setText("我的邀请链接");
                        promoteOItemBinding.demonTip.setVisibility(View.GONE);
                        promoteOItemBinding.agCopy.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                // The clipboard gets the current myUrl under the label "Label",
                                // and a short confirmation tip follows.
                                ClipboardManager clip = (ClipboardManager) getContext().getSystemService(Context.CLIPBOARD_SERVICE);
                                clip.setPrimaryClip(ClipData.newPlainText("Label", myUrl));
                                showTips("复制成功！");
                            }
                        });
                    }
                })
                .creatAdapter();
        adapter.addAdapter(adapterO);

        // Built with doList's current size, which is 0 unless data has already arrived; pullData
        // later sets the real count.
        adapterT = new VLayoutHelper.Builder()
                .setContext(getContext())
                .setCount(doList.size())
                .setLayoutHelper(new LinearLayoutHelper())
                .setViewType(5)
                .setRes(R.layout.promote_t_item)
                .setParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))
                .setOnBindView(new VLayoutHelper.OnBindView() {
                    @Override
                    public void bindView(VLayoutAdapter.BannerViewHolder holder, int position) {
                        PromoteTItemBinding promoteTItemBinding= (PromoteTItemBinding) holder.getDataBinding();
                        // position is captured by the click listener below, so the share uses the
                        // entry at that position in doList when clicked.
                        promoteTItemBinding.setData(doList.get(position));
                        promoteTItemBinding.agShare.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                // The share payload uses the idol name as title and my_url as both
                                // remark and link, with a fixed image address.
                                ShareResponse.DataBean sharBean=new ShareResponse.DataBean();
                                sharBean.setTitle(doList.get(position).getIdol());
                                sharBean.setNews_pic("https://m.newsapp.example/Public/wap/images/share.png");
                                sharBean.setNews_remark(doList.get(position).getMy_url());
                                sharBean.setUrl(doList.get(position).getMy_url());
                                ShareResponse shareResponse=new ShareResponse();
                                shareResponse.setData(sharBean);
                                // Any exception thrown by the share call is printed and swallowed,
                                // so the page stays open.
                                try {
                                    UtilsUmeng.share(getActivity(),shareResponse);
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                        });
                    }
                })
                .creatAdapter();
        adapter.addAdapter(adapterT);

        adapterS = new VLayoutHelper.Builder()
                .setContext(getContext())
                .setCount(1)
                .setLayoutHelper(new LinearLayoutHelper())
                .setViewType(6)
                .setRes(R.layout.demon_s_item)
                .setParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))
                .setOnBindView(new VLayoutHelper.OnBindView() {
                    @Override
                    public void bindView(VLayoutAdapter.BannerViewHolder holder, int position) {
                        demonSItemBinding= (DemonSItemBinding) holder.getDataBinding();
                        // Before the first reply the row shows its layout defaults.
                        if(header!=null){
                            demonSItemBinding.deAll.setText(header.getInvite_info().getAgent_invite_count()+"人");
                            demonSItemBinding.deNews.setText(header.getInvite_info().getReach_count()+"人");
                            demonSItemBinding.deScore.setText(header.getInvite_info().getTotal_integral()+"积分");
                            // Only the differ number is coloured #FE5533; the surrounding text is
                            // #999999.
                            demonSItemBinding.agNum.setText(Html.fromHtml("<font color=\"#999999\">还差</font>" +
                                    "<font color=\"#FE5533\">"+header.getInvite_info().getDiffer_number()+"</font>" +
                                    "<font color=\"#999999\">人完成新手任务即可领奖，快邀请好友参与完成新手任务领取奖励吧</font>"));
                        }
                    }
                })
                .creatAdapter();
        adapter.addAdapter(adapterS);

        // Like adapterT, the count starts from the list size and pullData updates it after each
        // page.
        adapterF = new VLayoutHelper.Builder()
                .setContext(getContext())
                .setCount(moreList.size())
                .setLayoutHelper(new LinearLayoutHelper())
                .setViewType(7)
                .setRes(R.layout.demon_f_item)
                .setParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))
                .setOnBindView(new VLayoutHelper.OnBindView() {
                    @Override
                    public void bindView(VLayoutAdapter.BannerViewHolder holder, int position) {
                        DemonFItemBinding demonFItemBinding= (DemonFItemBinding) holder.getDataBinding();
                        demonFItemBinding.setData(moreList.get(position));
                        // Status text is coloured by status_name_status: "1" gets index_tex, any
                        // other value gets text_gray.
                        if(moreList.get(position).getStatus_name_status().equals("1")){
                            demonFItemBinding.statusName.setTextColor(getResources().getColor(R.color.index_tex));
                        }else {
                            demonFItemBinding.statusName.setTextColor(getResources().getColor(R.color.text_gray));
                        }
                        // Status 0 shows agStatu and status 1 shows prImg; any other value leaves
                        // both as they were, which on a recycled holder is the previous row's
                        // state.
                        if(moreList.get(position).getStatus() == 0){
                            demonFItemBinding.agStatu.setVisibility(View.VISIBLE);
                            demonFItemBinding.prImg.setVisibility(View.GONE);
                        }else if(moreList.get(position).getStatus() == 1){
                            demonFItemBinding.agStatu.setVisibility(View.GONE);
                            demonFItemBinding.prImg.setVisibility(View.VISIBLE);
                        }
                        // Only the last row gets the bottom-rounded background. Example: with 3
                        // entries, position 2 gets it and positions 0 and 1 get white.
                        if(moreList.size()>0&&position==moreList.size()-1){
                            demonFItemBinding.layProF.setBackground(getResources().getDrawable(R.drawable.pro_bottom_bt_bg));
                        }else {
                            demonFItemBinding.layProF.setBackgroundResource(R.color.white);
                        }
                        // Applies setData at once so the row is drawn with the new data, not one
                        // frame later.
                        demonFItemBinding.executePendingBindings();
                    }
                })
                .creatAdapter();
        adapter.addAdapter(adapterF);
        adapterH = new VLayoutHelper.Builder()
                .setContext(getContext())
                .setCount(1)
                .setLayoutHelper(new LinearLayoutHelper())
                .setViewType(8)
                .setRes(R.layout.demon_h_item)
                .setParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))
                .setOnBindView(new VLayoutHelper.OnBindView() {
                    @Override
                    public void bindView(VLayoutAdapter.BannerViewHolder holder, int position) {
                        demonHItemBinding= (DemonHItemBinding) holder.getDataBinding();
                        if(header!=null){
                            // active_that is rendered as HTML, so the server's markup sets its
                            // formatting.
                            demonHItemBinding.demonTip.setText(Html.fromHtml(header.getActive_that()));
                        }

                    }
                })
                .creatAdapter();
        adapter.addAdapter(adapterH);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Every return to the fragment refreshes, which resets paging to page 1.
        pullData(1);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Passes results of activities the share SDK started on to it.
        UMShareAPI.get(getActivity()).onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState); //save bundle;
        // Lets the share SDK store its state next to the fragment's, for fetchAuthResultWithBundle
        // in onCreate to read back.
        UMShareAPI.get(getActivity()).onSaveInstanceState(outState);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops bus events from calling pullData on a destroyed fragment.
        if (!rx.isUnsubscribed()) {
            rx.unsubscribe();
        }
        // Frees the share SDK's hold on the activity.
        UMShareAPI.get(getActivity()).release();
    }
}
