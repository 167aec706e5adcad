/*
 * Shows a paged promotion screen made of row groups stacked in one composite list. setVLayout
 * builds seven groups and adds five of them, and pullData fills them from the agent request. A
 * reply with is_agent "1" shows the stats header and both lists. A reply with "2" shows only the
 * banner row and the sticky button row, and both of those open AgentActivity. The reply callback
 * writes doList, moreList, header and myUrl, and the bind callbacks read those same fields
 * whenever rows are bound. onResume reloads from page one each time, and the lifecycle hooks pass
 * results, saved state and release on to UMShareAPI.
 */
package com.cn.selnovex.fragment;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.view.ViewGroup;

import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.alibaba.android.vlayout.layout.StickyLayoutHelper;
import com.cn.selnovex.R;
import com.cn.selnovex.activity.AgentActivity;
import com.cn.selnovex.adapter.VLayoutAdapter;
import com.cn.selnovex.api.ApiUtill;
import com.cn.selnovex.api.AppRequest;
import com.cn.selnovex.api.bean.BaseResponse;
import com.cn.selnovex.api.bean.response.AgentResponse;
import com.cn.selnovex.api.bean.response.ShareResponse;
import com.cn.selnovex.databinding.PromoteBottomItemBinding;
import com.cn.selnovex.databinding.PromoteFItemBinding;
import com.cn.selnovex.databinding.PromoteImgItemBinding;
import com.cn.selnovex.databinding.PromoteOItemBinding;
import com.cn.selnovex.databinding.PromoteTItemBinding;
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

/**
 * A simple {@link Fragment} subclass.
 * Use the {@link PromoteFragment#newInstance} factory method to
 * create an instance of this fragment.
 */
public class PromoteFragment extends BaseVlayoutFragment {

    // the fragment initialization parameters, e.g. ARG_ITEM_NUMBER
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";
    public static final String FALG = "推广赚钱";

    /**
     * Seven row groups that are added to or removed from the base adapter; which of them are on
     * screen depends on the is_agent value of the last refresh.
     */
    private VLayoutAdapter adapterImg, adapterBottom, adapterO, adapterF, adapterT, adapterS, adapterLine;
    private String myUrl;
    private AgentResponse.DataBean header;
    /**
     * Reassigned on every bind of the header row, so it holds the binding of the most recently
     * bound header view.
     */
    private PromoteOItemBinding promoteOItemBinding;
    /**
     * Backs the adapterT rows. Its size is pushed into adapterT with setMCount, so the list and
     * that count must always change together.
     */
    private List<AgentResponse.DataBean.IdolListBean> doList = new ArrayList<>();
    /**
     * Backs the adapterF rows. It grows page by page in mode 0 and is emptied on every mode 1
     * refresh.
     */
    private List<AgentResponse.DataBean.AgentRewardBean> moreList = new ArrayList<>();

    private String mParam1;
    private String mParam2;

    public PromoteFragment() {
        // Required empty public constructor
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Arguments exist only when the fragment was made through newInstance; with the bare
        // constructor both params stay null.
        if (getArguments() != null) {
            mParam1 = getArguments().getString(ARG_PARAM1);
            mParam2 = getArguments().getString(ARG_PARAM2);
        }
        // Hands the saved state to UMShareAPI so a share auth flow that spans recreation can be
        // resumed. All four callbacks are empty, so its outcome is not acted on here.
        UMShareAPI.get(getContext()).fetchAuthResultWithBundle(getActivity(), savedInstanceState, new UMAuthListener() {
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

    @Override
    public boolean pullData(final int mode) {
        if (mode == 1) {
            page = 1;
        }

        // The token is read from shared preferences with an empty default, and the page number is
        // sent as a string.
        ApiUtill.Companion.getInstance().getApi(AppRequest.INSTANCE.getApi().agent(SharedPreferenceUtil.INSTANCE.read("token", ""), page + ""), new Function1<BaseResponse, Unit>() {
            @Override
            public Unit invoke(BaseResponse baseResponse) {
                // The cast relies on the agent call always answering with an AgentResponse.
                AgentResponse response = (AgentResponse) baseResponse;

                // On any other code only the message is shown and page is left unchanged, so the
                // next call asks for the same page again.
                if (response.getCode() == 1) {
                    switch (mode) {
                        case 0:
                            // An empty page signals the end through loadOver. The addAll below
                            // then adds nothing, and loading is still cleared.
                            if (response.getData().getAgent_reward().isEmpty()) {
                                loadOver();
                            }
                            moreList.addAll(response.getData().getAgent_reward());
                            adapterF.setMCount(moreList.size());
                            adapterF.notifyDataSetChanged();
                            loading = false;
                            break;
                        case 1:
                            // Both lists are cleared before they are refilled, so rows from an
                            // earlier refresh are not shown twice.
                            if (moreList.size() > 0) {
                                moreList.clear();
                            }

                            if (doList.size() > 0) {
                                doList.clear();
                            }

                            // Every group is removed before the chosen ones are added, so whatever
                            // layout the last reply left, each group appears at most once and in a
                            // fixed order. Any other is_agent value leaves the current groups in
                            // place, but the data below is still refreshed.
                            if (response.getData().getIs_agent().equals("1")) {
                                // show the invitation stats and reward list
                                adapter.removeAdapter(adapterImg);
                                adapter.removeAdapter(adapterBottom);
                                adapter.removeAdapter(adapterO);
                                adapter.removeAdapter(adapterT);
                                adapter.removeAdapter(adapterS);
                                adapter.removeAdapter(adapterF);
                                adapter.removeAdapter(adapterLine);


                                // The order of addAdapter calls sets the on-screen order: header,
                                // idol rows, middle row, reward rows, then spacer.
                                adapter.addAdapter(adapterO);
                                adapter.addAdapter(adapterT);
                                adapter.addAdapter(adapterS);
                                adapter.addAdapter(adapterF);
                                adapter.addAdapter(adapterLine);

                                // Clearing loading lets the next page be requested after this
                                // refresh.
                                loading = false;
                            } else if (response.getData().getIs_agent().equals("2")) {
                                // show only the promotion banner and button
                                adapter.removeAdapter(adapterImg);
                                adapter.removeAdapter(adapterBottom);
                                adapter.removeAdapter(adapterO);
                                adapter.removeAdapter(adapterT);
                                adapter.removeAdapter(adapterS);
                                adapter.removeAdapter(adapterF);
                                adapter.removeAdapter(adapterLine);

                                adapter.addAdapter(adapterImg);
                                adapter.addAdapter(adapterBottom);
                                loading = true;
                            }

                            // The header is kept for adapterO's bindView, which the notify below
                            // reruns (the reply may come before the row was ever bound), and
                            // myUrl is what the copy button puts on the clipboard.
                            myUrl = response.getData().getMy_url();
                            header = response.getData();


                            // The idol list is not paged; it is replaced in full on each refresh.
                            doList.addAll(response.getData().getIdol_list());
                            adapterT.setMCount(doList.size());
                            adapterT.notifyDataSetChanged();

                            // The first page of rewards arrives with the refresh itself, and later
                            // pages come from mode 0.
                            moreList.addAll(response.getData().getAgent_reward());
                            adapterF.setMCount(moreList.size());
                            adapterF.notifyDataSetChanged();

                            // Notifying the composite adapter rebinds every group, including the
                            // header row that shows the new header values.
                            adapter.notifyDataSetChanged();
                            break;
                    }

                    // Reached after either mode, and after any other mode value, which changes
                    // nothing else, so every successful reply advances page by one.
                    page++;
                } else {
                    showTips(response.getMsg());
                }
                return null;
            }
        });
        return true;
    }

    @Override
    public void setVLayout() {
        super.setVLayout();


        // The banner row is built here but not added; only an is_agent "2" reply puts it in the
        // list.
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
                        final PromoteImgItemBinding dataBinding = (PromoteImgItemBinding) holder.getDataBinding();
                        // The background is set again on every bind instead of once in the layout.
                        dataBinding.layPromote.setBackground(getResources().getDrawable(R.mipmap.promote_bg));

                        dataBinding.layPromote.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                Intent intent = new Intent(getContext(), AgentActivity.class);
                                startActivity(intent);
                            }
                        });
                    }
                })
                .creatAdapter();


        // In vlayout, false makes this row stick to the bottom edge rather than the top.
        StickyLayoutHelper stickyLayoutHelper = new StickyLayoutHelper(false);
        // The single button row that sits under the banner in the is_agent "2" layout.
        adapterBottom = new VLayoutHelper.Builder()
                .setContext(getContext())
                .setCount(1)
                .setLayoutHelper(stickyLayoutHelper)
                .setViewType(3)
                .setRes(R.layout.promote_bottom_item)
                .setParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))
                .setOnBindView(new VLayoutHelper.OnBindView() {
                    @Override
                    public void bindView(VLayoutAdapter.BannerViewHolder holder, int position) {
                        final PromoteBottomItemBinding dataBinding = (PromoteBottomItemBinding) holder.getDataBinding();
                        dataBinding.btPromote.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                Intent intent = new Intent(getContext(), AgentActivity.class);
                                startActivity(intent);
                            }
                        });
                    }
                })
                .creatAdapter();

        // The single header row showing the invite link and the invite counts.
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
                        // The header texts come from the last refresh.
                        promoteOItemBinding = (PromoteOItemBinding) holder.getDataBinding();
                        // Header is null until the first successful refresh, so until then the row
                        // keeps the layout's own texts.
                        if (header != null) {
                            promoteOItemBinding.agUrl.setText(header.getMy_url());
                            // Each value is appended to a fixed label. For example, rebates of 15
                            // gives a rebate line ending in "15%".
                            promoteOItemBinding.agDayCount.setText("今日邀请人数：" + header.getAgent_count_day());
                            promoteOItemBinding.agAllCount.setText("总邀请人数：" + header.getAgent_count());
                            promoteOItemBinding.agTc.setText("分润提成：" + header.getRebates() + "%");
                        }
                        // The copy button reads myUrl when it is clicked, not when it is bound, so
                        // it always copies the URL from the latest refresh.
                        promoteOItemBinding.agCopy.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                //获取剪贴板管理器：
                                ClipboardManager cm = (ClipboardManager) getContext().getSystemService(Context.CLIPBOARD_SERVICE);
// 创建普通字符型ClipData
                                ClipData mClipData = ClipData.newPlainText("Label", myUrl);
// 将ClipData内容放到系统剪贴板里。
                                cm.setPrimaryClip(mClipData);
                                showTips("复制成功！");
                            }
                        });
                    }
                })
                .creatAdapter();

        // Adding the header here means the first layout, shown before any reply arrives, is the
        // agent layout.
        adapter.addAdapter(adapterO);

        // The count comes from doList at build time, which is empty on first creation. Later sizes
        // reach this group only through setMCount in pullData.
        adapterT = new VLayoutHelper.Builder()
                .setContext(getContext())
                .setCount(doList.size())
                .setLayoutHelper(new LinearLayoutHelper())
                .setViewType(5)
                .setRes(R.layout.promote_t_item)
                .setParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))
                .setOnBindView(new VLayoutHelper.OnBindView() {
                    @Override
                    public void bindView(VLayoutAdapter.BannerViewHolder holder, final int position) {
                        PromoteTItemBinding dataBinding1 = (PromoteTItemBinding) holder.getDataBinding();
                        // Position indexes doList directly, so the group's count must not exceed
                        // the list size.
                        dataBinding1.setData(doList.get(position));
                        dataBinding1.agShare.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {

                                // The share payload uses the row's idol name as its title, the
                                // row's URL as both the text and the link, and a fixed logo
                                // picture.
                                ShareResponse.DataBean dataBean = new ShareResponse.DataBean();
                                dataBean.setTitle(doList.get(position).getIdol());
                                dataBean.setNews_pic("https://m.games-portal.example/Public/wap/images/logo.png");
                                dataBean.setNews_remark(doList.get(position).getMy_url());
                                dataBean.setUrl(doList.get(position).getMy_url());
                                ShareResponse shareResponse = new ShareResponse();
                                shareResponse.setData(dataBean);

                                // A failure inside the share call is printed instead of thrown, so
                                // a tap on share does not end the activity.
                                try {
                                    UtilsUmeng.share(getActivity(), shareResponse);
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                        });
                    }
                })
                .creatAdapter();

        adapter.addAdapter(adapterT);

        // A fixed single row between the two lists; it has no data to bind.
        adapterS = new VLayoutHelper.Builder()
                .setContext(getContext())
                .setCount(1)
                .setLayoutHelper(new LinearLayoutHelper())
                .setViewType(6)
                .setRes(R.layout.promote_s_item)
                .setParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))
                .setOnBindView(new VLayoutHelper.OnBindView() {
                    @Override
                    public void bindView(VLayoutAdapter.BannerViewHolder holder, int position) {

                    }
                })
                .creatAdapter();

        adapter.addAdapter(adapterS);

        // The reward rows, one for each entry in moreList; its count starts at the list size and
        // is updated by setMCount.
        adapterF = new VLayoutHelper.Builder()
                .setContext(getContext())
                .setCount(moreList.size())
                .setLayoutHelper(new LinearLayoutHelper())
                .setViewType(7)
                .setRes(R.layout.promote_f_item)
                .setParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))
                .setOnBindView(new VLayoutHelper.OnBindView() {
                    @Override
                    public void bindView(VLayoutAdapter.BannerViewHolder holder, int position) {
                        PromoteFItemBinding dataBinding2 = (PromoteFItemBinding) holder.getDataBinding();
                        dataBinding2.setData(moreList.get(position));
                        // Status 0 shows the agStatu view and hides the image, and status 1 does
                        // the reverse. Any other status leaves the visibility the recycled view
                        // already had.
                        if (moreList.get(position).getStatus() == 0) {
                            dataBinding2.agStatu.setVisibility(View.VISIBLE);
                            dataBinding2.prImg.setVisibility(View.GONE);
                        } else if (moreList.get(position).getStatus() == 1) {
                            dataBinding2.agStatu.setVisibility(View.GONE);
                            dataBinding2.prImg.setVisibility(View.VISIBLE);
                        }

                        // Only the last reward row gets the pro_bottom_bt_bg background; other rows
                        // get back the layout's white.
                        if (moreList.size() > 0) {
                            // With three rewards, positions 0 and 1 get white and position 2 gets
                            // the special background. Resetting to white matters because views are
                            // recycled, and after an appended page the previous last row is
                            // rebound as an ordinary row.
                            if (position == moreList.size() - 1) {
                                dataBinding2.layProF.setBackground(getResources().getDrawable(R.drawable.pro_bottom_bt_bg));
                            } else {
                                dataBinding2.layProF.setBackgroundResource(R.color.white);
                            }
                        }

                    }
                })
                .creatAdapter();

        adapter.addAdapter(adapterF);

        // A blank spacer row whose height is fixed at 60 pixels by its LayoutParams.
        adapterLine = new VLayoutHelper.Builder()
                .setContext(getContext())
                .setCount(1)
                .setLayoutHelper(new LinearLayoutHelper())
                .setViewType(8)
                .setRes(R.layout.pro_spce_item)
                .setParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 60))
                .setOnBindView(new VLayoutHelper.OnBindView() {
                    @Override
                    public void bindView(VLayoutAdapter.BannerViewHolder holder, int position) {

                    }
                })
                .creatAdapter();

        adapter.addAdapter(adapterLine);

    }

    @Override
    public void onResume() {
        super.onResume();
        // Every resume does a full refresh: page goes back to 1, both lists are refilled, and the
        // layout is chosen again.
        pullData(1);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Forwards the result to UMShareAPI so share and auth screens started from this fragment
        // can report back.
        UMShareAPI.get(getActivity()).onActivityResult(requestCode, resultCode, data);

    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        // Lets UMShareAPI store its pending state so the call in onCreate can pick it up after
        // recreation.
        UMShareAPI.get(getActivity()).onSaveInstanceState(outState);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases UMShareAPI resources held for this activity once the fragment is destroyed.
        UMShareAPI.get(getActivity()).release();
    }

    /**
     * Use this factory method to create a new instance of
     * this fragment using the provided parameters.
     *
     * @param param1 Parameter 1.
     * @param param2 Parameter 2.
     * @return A new instance of fragment PromoteFragment.
     */
    public static PromoteFragment newInstance(String param1, String param2) {
        // Both params go into the arguments bundle, which the system keeps across recreation and
        // which onCreate reads back.
        PromoteFragment fragment = new PromoteFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

}
