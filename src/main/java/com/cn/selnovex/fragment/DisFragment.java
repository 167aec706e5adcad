/*
 * Shows a paged list of comments in a vlayout list and lets the user reply to or like each one.
 * pullData chooses the request by mParam2: "3" asks myReply for the replies under one comment and
 * broadcasts that comment's details as a type 2 RxBus event. Any other value asks allDis and
 * broadcasts the comment count as a type 3 event. Mode 1 restarts at page 1 and replaces moreList,
 * while mode 0 appends the next page. Both feed adapterOne, which reads rows from moreList by
 * position, and a type 1 event from RxBus triggers the same refresh as init.
 */
package com.cn.selnovex.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.view.ViewGroup;

import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.cn.selnovex.R;
import com.cn.selnovex.activity.LoginActivity;
import com.cn.selnovex.activity.ReplyActivity;
import com.cn.selnovex.adapter.VLayoutAdapter;
import com.cn.selnovex.api.ApiUtill;
import com.cn.selnovex.api.AppRequest;
import com.cn.selnovex.api.bean.BaseResponse;
import com.cn.selnovex.api.bean.response.ReplyTPResponse;
import com.cn.selnovex.api.bean.response.TestBeanResponse;
import com.cn.selnovex.bean.ReplyBean;
import com.cn.selnovex.bean.anno.Voluation;
import com.cn.selnovex.databinding.DisItemBinding;
import com.cn.selnovex.rxbus.EventType;
import com.cn.selnovex.rxbus.RxBus;
import com.cn.selnovex.tools.Constants;
import com.cn.selnovex.tools.SharedPreferenceUtil;
import com.cn.selnovex.weight.VLayoutHelper;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import rx.Observer;
import rx.Subscription;

/**
 * setVLayout must have built adapterOne before any pullData response arrives, because every
 * success path writes its row count through adapterOne.
 */
public class DisFragment extends BaseVlayoutFragment {

    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";
    private String mParam1;
    private String mParam2;
    /**
     * Rows shown by adapterOne, in server order. A refresh empties it, each page appends to it,
     * and the like handlers edit its beans in place.
     */
    private List<ReplyBean> moreList = new ArrayList<>();
    /**
     * Its row count is set when it is built and is not tied to moreList, so every change to
     * moreList is followed by setMCount with the new size.
     */
    private VLayoutAdapter adapterOne;
    /**
     * Kept so onDestroy can end the RxBus subscription made in onCreate.
     */
    private Subscription rx;


    /**
     * param1 goes out as the id in both list requests and to ReplyActivity; param2 selects the
     * request, with "3" choosing the reply list of one comment.
     */
    public static DisFragment newInstance(String param1, String param2) {
        DisFragment fragment = new DisFragment();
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
        // Subscribed in onCreate and ended in onDestroy, so refresh events are heard for the whole
        // fragment lifetime, not only while its view exists.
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
                        if (eventType != null) {
                            // Only type 1 refreshes, so the type 2 and 3 events this fragment
                            // posts itself never loop back into another request.
                            if (eventType.getType() == 1) {
                                pullData(1);
                            }
                        }
                    }
                });
    }

    /**
     * Sends one page request and returns at once; the list changes later in the callback. Mode 1
     * refreshes from page 1, mode 0 appends the current page, and the return value is true on
     * every call.
     */
    @Override
    public boolean pullData(final int mode) {
        // A refresh always asks for page 1, whatever pages were loaded before.
        if (mode == 1) {
            page = 1;
        }
        if (mParam2.equals("3")) {
            // The token is read from preferences on each call, with "" when none is stored, and
            // the page goes out as a string, e.g. "1".
            ApiUtill.Companion.getInstance().getApi(AppRequest.INSTANCE.getApi().myReply(SharedPreferenceUtil.INSTANCE.read("token", ""), mParam1, page + ""),
                    new Function1<BaseResponse, Unit>() {
                        @Override
                        public Unit invoke(BaseResponse baseResponse) {
                            ReplyTPResponse replyResponse = (ReplyTPResponse) baseResponse;
                            // Any other code shows the server message and leaves page and moreList
                            // as they were, so the next call asks for the same page again.
                            if (replyResponse.getCode() == 1) {
                                Voluation voluation = new Voluation();
                                switch (mode) {
                                    // Append path: an empty comment_list calls loadOver, then the
                                    // loop adds nothing but page is still advanced below.
                                    case 0:
                                        if (replyResponse.getData().getComment_list().isEmpty())
                                            loadOver();
                                        // Each raw entry is copied into a ReplyBean by Voluation
                                        // before it joins moreList.
                                        for (int i = 0; i < replyResponse.getData().getComment_list().size(); i++) {
                                            ReplyBean replyBean = (ReplyBean) voluation.getVari(replyResponse.getData().getComment_list().get(i), ReplyBean.class);
                                            moreList.add(replyBean);
                                        }
                                        adapterOne.setMCount(moreList.size());
                                        adapterOne.notifyDataSetChanged();
                                        // Only the append path resets loading; the refresh path
                                        // leaves it untouched.
                                        loading = false;
                                        break;
                                    case 1:
                                        // Refresh path: the old rows are dropped first so the new
                                        // page replaces them rather than extending them.
                                        if (moreList.size() > 0)
                                            moreList.clear();
                                        // The parent comment's fields travel as strings under
                                        // these keys; isUp is turned into text by the + "" step.
                                        final Bundle bundle = new Bundle();
                                        bundle.putString("url", replyResponse.getData().getComment_info().getUser_img());
                                        bundle.putString("name", replyResponse.getData().getComment_info().getUser_name());
                                        bundle.putString("time", replyResponse.getData().getComment_info().getTime());
                                        bundle.putString("content", replyResponse.getData().getComment_info().getContent());
                                        bundle.putString("zan", replyResponse.getData().getComment_info().getSupport());
                                        bundle.putString("isUp", replyResponse.getData().getComment_info().getIsUp() + "");
                                        bundle.putString("counts", replyResponse.getData().getTwo_comment_count());
                                        // The header event is posted before moreList is rebuilt,
                                        // so listeners see the new comment before the rows change.
                                        RxBus.getDefault().post(new EventType().setType(2).setExtras(bundle));

                                        for (int i = 0; i < replyResponse.getData().getComment_list().size(); i++) {
                                            ReplyBean replyBean = (ReplyBean) voluation.getVari(replyResponse.getData().getComment_list().get(i), ReplyBean.class);
                                            moreList.add(replyBean);
                                        }
                                        adapterOne.setMCount(moreList.size());
                                        adapterOne.notifyDataSetChanged();
                                        break;
                                }
                                // Advanced after either mode: a refresh sends "1" and leaves page
                                // at 2, so the next append asks for "2". A mode other than 0 or 1
                                // changes no rows but still advances it.
                                page++;
                            } else {
                                showTips(replyResponse.getMsg());
                            }
                            return null;
                        }
                    });
        } else {
            // General mode: the same request as the reply branch, plus mParam2 sent as the last
            // argument.
            ApiUtill.Companion.getInstance().getApi(AppRequest.INSTANCE.getApi().allDis(SharedPreferenceUtil.INSTANCE.read("token", ""), mParam1, page + "", mParam2), new Function1<BaseResponse, Unit>() {
                        @Override
                        public Unit invoke(BaseResponse baseResponse) {
                            ReplyTPResponse replyResponse = (ReplyTPResponse) baseResponse;
                            if (replyResponse.getCode() == 1) {
                                Voluation voluation = new Voluation();
                                switch (mode) {
                                    case 0:
                                        if (replyResponse.getData().getComment_list().isEmpty())
                                            loadOver();
                                        for (int i = 0; i < replyResponse.getData().getComment_list().size(); i++) {
                                            ReplyBean replyBean = (ReplyBean) voluation.getVari(replyResponse.getData().getComment_list().get(i), ReplyBean.class);
                                            moreList.add(replyBean);
                                        }
                                        adapterOne.setMCount(moreList.size());
                                        adapterOne.notifyDataSetChanged();
                                        loading = false;
                                        break;
                                    case 1:
                                        if (moreList.size() > 0)
                                            moreList.clear();
                                        // In this mode only the total comment count is broadcast,
                                        // as a type 3 event, instead of a Bundle describing a
                                        // parent comment.
                                        RxBus.getDefault().post(new EventType().setType(3).setExtra(replyResponse.getData().getComment_counts()));

                                        for (int i = 0; i < replyResponse.getData().getComment_list().size(); i++) {
                                            ReplyBean replyBean = (ReplyBean) voluation.getVari(replyResponse.getData().getComment_list().get(i), ReplyBean.class);
                                            moreList.add(replyBean);
                                        }
                                        adapterOne.setMCount(moreList.size());
                                        adapterOne.notifyDataSetChanged();
                                        break;
                                }
                                // Same paging rule as the reply branch: one step per successful
                                // response.
                                page++;
                            } else
                                showTips(replyResponse.getMsg());
                            return null;
                        }
                    }
            );
        }
        // The request outcome is not known yet at this point, and true is returned for every mode.
        return true;
    }

    /**
     * Builds the single row adapter after the base class has run its own setup, then registers it
     * with the shared adapter.
     */
    @Override
    public void setVLayout() {
        super.setVLayout();
        // The starting count is moreList.size() at build time, which is 0 before the first
        // response; later counts come from setMCount.
        adapterOne = new VLayoutHelper.Builder().setContext(getContext())
                .setCount(moreList.size())
                .setLayoutHelper(new LinearLayoutHelper())
                .setViewType(6)
                .setRes(R.layout.dis_item)
                .setParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))
                .setOnBindView(new VLayoutHelper.OnBindView() {
                    // Called per row; position indexes moreList, so moreList and the adapter count
                    // must agree.
                    @Override
                    public void bindView(final VLayoutAdapter.BannerViewHolder holder, final int position) {
                        final DisItemBinding disItemBinding = (DisItemBinding) holder.getDataBinding();
                        // The reply button opens ReplyActivity with type 2, the target id, and the
                        // id and uid of the tapped comment.
                        disItemBinding.replyPush.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                startActivity(new Intent(getContext(), ReplyActivity.class)
                                        .putExtra("id", mParam1)
                                        .putExtra("type", 2)
                                        .putExtra("cid", moreList.get(position).id)
                                        .putExtra("uid", moreList.get(position).getUid())
                                );
                            }
                        });
                        // In reply mode ("3") the binding's isShow flag is false for every row;
                        // every other mode sets it true.
                        if (mParam2.equals("3"))
                            disItemBinding.setIsShow(false);
                        else
                            disItemBinding.setIsShow(true);
                        disItemBinding.advItemImage.setImageURI(moreList.get(position).avatar);
                        disItemBinding.setRe(moreList.get(position));
                        // isUp "0" means not liked and shows the dianzan icon; any other value
                        // shows yidianzan.
                        if (moreList.get(position).getIsUp().equals("0")) {
                            disItemBinding.zan.setCompoundDrawablesWithIntrinsicBounds(getContext().getResources().getDrawable(R.mipmap.dianzan), null, null, null);
                        } else {
                            disItemBinding.zan.setCompoundDrawablesWithIntrinsicBounds(getContext().getResources().getDrawable(R.mipmap.yidianzan), null, null, null);
                        }
                        // The gap between the icon and the count text is 10 pixels.
                        disItemBinding.zan.setCompoundDrawablePadding(10);
                        disItemBinding.zan.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                // A user who is not logged in is sent to LoginActivity and no
                                // request is made.
                                if (isLogin()) {
                                    // Taps are blocked while the request is in flight, so a second
                                    // tap cannot send the same toggle twice; a success re-enables
                                    // them.
                                    disItemBinding.zan.setClickable(false);
                                    if (moreList.get(position).getIsUp().equals("0")) {
                                        // Not liked yet, so the last argument "0" asks the server
                                        // to add a like.
                                        ApiUtill.Companion.getInstance().getApi(AppRequest.INSTANCE.getApi().zan(moreList.get(position).getId(), SharedPreferenceUtil.INSTANCE.read("token", ""), "0"), new Function1<BaseResponse, Unit>() {
                                            @Override
                                            public Unit invoke(BaseResponse baseResponse) {
                                                TestBeanResponse beanResponse = (TestBeanResponse) baseResponse;
                                                if (beanResponse.getCode() == 1) {
                                                    disItemBinding.zan.setClickable(true);
                                                    // The count changes only when it parses as a number,
                                                    // e.g. "12" becomes "13"; a non-numeric count is
                                                    // left as it is while isUp still flips.
                                                    if (Constants.isNumber(moreList.get(position).getZan())) {
                                                        moreList.get(position).setZan((Integer.parseInt(moreList.get(position).getZan()) + 1) + "");
                                                    }
                                                    moreList.get(position).setIsUp("1");
                                                    // Rebinding every row redraws this one with its new
                                                    // icon and count.
                                                    adapterOne.notifyDataSetChanged();
                                                }
                                                return null;
                                            }
                                        });
                                    } else {
                                        // Already liked, so "1" asks the server to remove the
                                        // like, and the count drops by one, e.g. "13" to "12".
                                        ApiUtill.Companion.getInstance().getApi(AppRequest.INSTANCE.getApi().zan(moreList.get(position).getId(), SharedPreferenceUtil.INSTANCE.read("token", ""), "1"), new Function1<BaseResponse, Unit>() {
                                            @Override
                                            public Unit invoke(BaseResponse baseResponse) {
                                                TestBeanResponse beanResponse = (TestBeanResponse) baseResponse;
                                                if (beanResponse.getCode() == 1) {
                                                    disItemBinding.zan.setClickable(true);
                                                    if (Constants.isNumber(moreList.get(position).getZan())) {
                                                        moreList.get(position).setZan((Integer.parseInt(moreList.get(position).getZan()) - 1) + "");
                                                    }
                                                    moreList.get(position).setIsUp("0");
                                                    adapterOne.notifyDataSetChanged();
                                                }
                                                return null;
                                            }
                                        });
                                    }
                                } else {
                                    startActivity(new Intent(getContext(), LoginActivity.class));
                                }
                            }
                        });
                        // Applies the binding values now, so a recycled row does not show the
                        // previous comment's data for a frame.
                        disItemBinding.executePendingBindings();
                    }
                })
                .creatAdapter();
        adapter.addAdapter(adapterOne);
    }

    /**
     * The first load is a refresh, so the list always starts at page 1.
     */
    @Override
    public void init() {
        super.init();
        pullData(1);
    }

    /**
     * Ending the subscription stops a later type 1 event from starting a request on a destroyed
     * fragment.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (!rx.isUnsubscribed())
            rx.unsubscribe();
    }
}
