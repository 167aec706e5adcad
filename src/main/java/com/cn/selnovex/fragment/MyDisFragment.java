/*
 * Shows one of four message or comment lists in a virtual-layout list, picked by the first string
 * argument ("1" to "4") given to newInstance. setVLayout builds a one-item empty-state placeholder
 * adapter and one list adapter whose layout, bindings and click targets depend on that argument.
 * pullData sends the request that matches the same argument, writes the results into the shared
 * newList, then resizes and refreshes the list adapter. Paged requests use a page counter from the
 * base fragment: mode 1 restarts at page 1, mode 0 asks for the next page, and page only advances
 * after a successful response. init starts with a refresh.
 */
package com.cn.selnovex.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.cn.selnovex.R;
import com.cn.selnovex.activity.GameDownDetailsActivity;
import com.cn.selnovex.activity.IndexDetailsActivity;
import com.cn.selnovex.activity.OrderDetailsActivity;
import com.cn.selnovex.activity.TurnOnActivity;
import com.cn.selnovex.adapter.VLayoutAdapter;
import com.cn.selnovex.api.ApiUtill;
import com.cn.selnovex.api.AppRequest;
import com.cn.selnovex.api.bean.BaseResponse;
import com.cn.selnovex.api.bean.response.MyNewsReponse;
import com.cn.selnovex.api.bean.response.NewsResponse;
import com.cn.selnovex.databinding.MyNewsItemBinding;
import com.cn.selnovex.databinding.MydisItemBinding;
import com.cn.selnovex.tools.Constants;
import com.cn.selnovex.tools.SharedPreferenceUtil;
import com.cn.selnovex.weight.VLayoutHelper;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Uses page, loading, adapter, windowManager, loadOver and showTips from BaseVlayoutFragment.
 * newList and adapterOne are shared between the network callbacks that fill them and the bind
 * callbacks that read them.
 */
public class MyDisFragment extends BaseVlayoutFragment {
    /**
     * Bundle keys that newInstance writes and onCreate reads back.
     */
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";
    /**
     * Public string constants. MYDISFLAG and FLAGNEWS are used below as Intent actions for
     * TurnOnActivity.
     */
    public static final String FLAG = "我的评论";
    public static final String MYDISFLAG = "评论消息";
    public static final String FLAGMYNEWS = "我的消息";
    public static final String FLAGNEWS = "系统通知";
    /**
     * mParam1 chooses the branch in both pullData and setVLayout. mParam2 is only forwarded to the
     * reply request.
     */
    private String mParam1;
    private String mParam2;
    /**
     * adapterOne is the list rows and is sized from newList. adapterNull is the single-item empty
     * placeholder.
     */
    private VLayoutAdapter adapterOne;
    private VLayoutAdapter adapterNull;
    /**
     * Query value for the news request: "1" when mParam1 is "3" and "2" when it is "4". It keeps
     * its last value between calls.
     */
    private String type="";

    /**
     * Single backing list for every adapterOne variant. Bind and click handlers index into it by
     * adapter position, so its size must match the count given to adapterOne.
     */
    private List<NewsResponse.DataBean> newList = new ArrayList<>();


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments both params stay null, but pullData and setVLayout call
        // mParam1.equals. The fragment therefore has to be built through newInstance.
        if (getArguments() != null) {
            mParam1 = getArguments().getString(ARG_PARAM1);
            mParam2 = getArguments().getString(ARG_PARAM2);
        }

    }

    @Override
    public boolean pullData(int mode) {
        // Mode 1 is a refresh that restarts paging. Any other mode keeps the current page and
        // appends.
        if (mode == 1) {
            page = 1;
        }
        // The reply request sends the stored token (empty string if none), the page as text and
        // mParam2.
        if (mParam1.equals("1")) {
            ApiUtill.Companion.getInstance().getApi(AppRequest.INSTANCE.getApi().reply(SharedPreferenceUtil.INSTANCE.read("token", ""), page + "", mParam2), new Function1<BaseResponse, Unit>() {
                @Override
                public Unit invoke(BaseResponse baseResponse) {
                    NewsResponse rs = (NewsResponse) baseResponse;
                    if (rs.getCode() == 1) {
                        switch (mode) {
                            // Append: an empty page calls loadOver, yet the list is still resized
                            // and refreshed.
                            case 0:
                                if (rs.getData().isEmpty()) {
                                    loadOver();
                                }
                                newList.addAll(rs.getData());
                                // The sub-adapter keeps its own item count, so it is set from
                                // newList before notifying. Otherwise rows past the old count
                                // would not appear, or binding would read past the end of the
                                // list.
                                adapterOne.setMCount(newList.size());
                                adapterOne.notifyDataSetChanged();
                                loading = false;
                                break;
                            case 1:
                                // Refresh replaces the list rather than appending to it.
                                if (newList.size() > 0) {
                                    newList.clear();
                                }
                                // Each adapter is removed before one is added, so the parent holds
                                // exactly one of the two whatever was showing before. An empty
                                // result shows the placeholder and sets loading to true, while any
                                // data restores the list and clears loading.
                                if (rs.getData().size() <= 0) {
                                    adapter.removeAdapter(adapterNull);
                                    adapter.removeAdapter(adapterOne);
                                    adapter.addAdapter(adapterNull);
                                    loading = true;
                                } else {
                                    adapter.removeAdapter(adapterOne);
                                    adapter.removeAdapter(adapterNull);
                                    adapter.addAdapter(adapterOne);
                                    loading = false;
                                }
                                newList.addAll(rs.getData());
                                adapterOne.setMCount(newList.size());
                                adapterOne.notifyDataSetChanged();
                                break;
                        }
                        // Runs only on success, for both modes. A refresh sends page "1" and
                        // leaves page at 2, so the next append asks for "2".
                        page++;
                    } else {
                        // On failure the message is shown and page and newList are left alone, so
                        // a retry asks for the same page again.
                        showTips(rs.getMsg());
                    }
                    return null;
                }
            });
        } else if (mParam1.equals("3") || mParam1.equals("4")) {
            // Branches "3" and "4" use the same request and differ only in this type value.
            if (mParam1.equals("3")){
                type="1";
            }
            if (mParam1.equals("4")){
                type="2";
            }
            // Argument order here is type, page, token, which differs from the reply call above.
            ApiUtill.Companion.getInstance().getApi(AppRequest.INSTANCE.getApi().news(type, page + "", SharedPreferenceUtil.INSTANCE.read("token", "")), new Function1<BaseResponse, Unit>() {
                @Override
                public Unit invoke(BaseResponse baseResponse) {

                    NewsResponse rs = (NewsResponse) baseResponse;
                    if (rs.getCode() == 1) {
                        switch (mode) {
                            case 0:
                                if (rs.getData().isEmpty()) {
                                    loadOver();
                                }
                                newList.addAll(rs.getData());
                                adapterOne.setMCount(newList.size());
                                adapterOne.notifyDataSetChanged();
                                loading = false;
                                break;
                            // Unlike branch "1", this refresh neither swaps in the placeholder nor
                            // resets loading. An empty result just leaves zero rows.
                            case 1:
                                if (newList.size() > 0) {
                                    newList.clear();
                                }
                                newList.addAll(rs.getData());
                                adapterOne.setMCount(newList.size());
                                adapterOne.notifyDataSetChanged();
                                break;
                        }
                        page++;
                    } else {
                        showTips(rs.getMsg());
                    }
                    return null;
                }
            });
        }  else if (mParam1.equals("2")) {
            // This request has no page argument. mode is ignored and page is not advanced, so
            // every call rebuilds the list from scratch.
            ApiUtill.Companion.getInstance().getApi(AppRequest.INSTANCE.getApi().myNews(SharedPreferenceUtil.INSTANCE.read("token", "")), new Function1<BaseResponse, Unit>() {
                @Override
                public Unit invoke(BaseResponse baseResponse) {

                    MyNewsReponse rs = (MyNewsReponse) baseResponse;
                    if (rs.getCode() == 1) {
                        // The list is cleared first, so it holds zero, one or two synthetic rows:
                        // an article row and then a system row.
                        if (newList.size() > 0) {
                            newList.clear();
                        }
                        // An article row is added only when the message info carries a news name.
                        // Its cid is set to "art" so the bind code can tell it apart from the
                        // system row.
                        if (!TextUtils.isEmpty(rs.getData().getMessage_info().getNews_name())){
                            NewsResponse.DataBean dataBean=new NewsResponse.DataBean();
                            dataBean.setCid("art");
                            dataBean.setContent(rs.getData().getMessage_info().getNews_name());
                            dataBean.setCtime(rs.getData().getMessage_info().getTime());
                            dataBean.setType("文章通知");
                            dataBean.setTitle(rs.getData().getMessage_info().getNews_name());
                            dataBean.setNickname(rs.getData().getMessage_info().getUser_name());
                            newList.add(dataBean);
                        }
                        // A system row is added only when the system info has content. Its cid
                        // "sys" is what the "2" bind and click code checks for.
                        if (!TextUtils.isEmpty(rs.getData().getSystem_info().getContent())){
                            NewsResponse.DataBean dataBean=new NewsResponse.DataBean();
                            dataBean.setCid("sys");
                            dataBean.setContent(rs.getData().getSystem_info().getContent());
                            dataBean.setCtime(rs.getData().getSystem_info().getAddtime());
                            dataBean.setType("系统通知");
                            newList.add(dataBean);
                        }
                        adapterOne.setMCount(newList.size());
                        adapterOne.notifyDataSetChanged();
                    } else {
                        showTips(rs.getMsg());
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
        // One full-height placeholder row: its height is the display height taken from
        // windowManager, and its bind does nothing. Only branch "1" of pullData ever adds it to
        // the parent adapter.
        adapterNull = new VLayoutHelper.Builder().setContext(getContext())
                .setCount(1)
                .setLayoutHelper(new LinearLayoutHelper())
                .setViewType(6)
                .setRes(R.layout.data_null)
                .setParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, windowManager.getDefaultDisplay().getHeight()))
                .setOnBindView(new VLayoutHelper.OnBindView() {
                    @Override
                    public void bindView(VLayoutAdapter.BannerViewHolder holder, final int position) {
                    }
                })
                .creatAdapter();
        // Each branch starts with the current newList size. pullData corrects the count later
        // through setMCount.
        if (mParam1.equals("1")) {
            adapterOne = new VLayoutHelper.Builder().setContext(getContext())
                    .setCount(newList.size())
                    .setLayoutHelper(new LinearLayoutHelper())
                    .setViewType(2)
                    .setRes(R.layout.mydis_item)
                    .setParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))
                    .setOnBindView(new VLayoutHelper.OnBindView() {
                        @Override
                        public void bindView(VLayoutAdapter.BannerViewHolder holder, final int position) {
                            // The cast matches the mydis_item layout set on this builder. The view
                            // type and layout must change together.
                            MydisItemBinding percentLinearLayout = (MydisItemBinding) holder.getDataBinding();
                            percentLinearLayout.setReply(newList.get(position));
                            // A type_url of "0" hides the rating bar and opens
                            // IndexDetailsActivity. Any other value shows the rating and opens
                            // GameDownDetailsActivity with the download category as well.
                            if (newList.get(position).getType_url().equals("0")) {
                                percentLinearLayout.disBar.setVisibility(View.GONE);
                                holder.itemView.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        // position is captured at bind time, but newList is read
                                        // when the click happens, so the item is whatever sits at
                                        // that index then.
                                        startActivity(new Intent(getContext(), IndexDetailsActivity.class).putExtra("id", newList.get(position).getDown_id()));
                                    }
                                });
                            } else {
                                percentLinearLayout.disBar.setVisibility(View.VISIBLE);
                                // The rating is parsed only when stars passes Constants.isNumber,
                                // so a non-numeric value never reaches Float.valueOf ("4.5" is fine).
                                if (Constants.isNumber(newList.get(position).getStars())) {
                                    percentLinearLayout.disBar.setRating(Float.valueOf(newList.get(position).getStars()));
                                } else {
                                    percentLinearLayout.disBar.setRating(0f);
                                }
                                holder.itemView.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        startActivity(new Intent(getContext(), GameDownDetailsActivity.class)
                                                .putExtra("id", newList.get(position).getDown_id())
                                                .putExtra("type", newList.get(position).getDown_cate()));
                                    }
                                });
                            }
                            // Pushes the bound values into the views now instead of on the next
                            // frame, so recycled rows do not briefly show old data.
                            percentLinearLayout.executePendingBindings();
                        }
                    }).creatAdapter();
        } else if (mParam1.equals("2")) {
            adapterOne = new VLayoutHelper.Builder().setContext(getContext())
                    .setCount(newList.size())
                    .setLayoutHelper(new LinearLayoutHelper())
                    .setViewType(2)
                    .setRes(R.layout.my_news_item)
                    .setParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))
                    .setOnBindView(new VLayoutHelper.OnBindView() {
                        @Override
                        public void bindView(VLayoutAdapter.BannerViewHolder holder, final int position) {
                            MyNewsItemBinding percentLinearLayout = (MyNewsItemBinding) holder.getDataBinding();
                            // Rows with cid "sys" bind with isDis false, and all other rows bind
                            // with isDis true. isTip, isHide and isTime are the same for both.
                            if (newList.get(position).getCid().equals("sys")){
                                percentLinearLayout.setIsTip(true);
                                percentLinearLayout.setIsDis(false);
                                percentLinearLayout.setIsHide(true);
                                percentLinearLayout.setIsTime(false);
                            }else{
                                percentLinearLayout.setIsTip(true);
                                percentLinearLayout.setIsDis(true);
                                percentLinearLayout.setIsHide(true);
                                percentLinearLayout.setIsTime(false);
                            }
                            percentLinearLayout.setNw(newList.get(position));
                            // The tip label shows the row's type string, which pullData set when
                            // it built the synthetic row.
                            percentLinearLayout.tip.setText(newList.get(position).getType());
                            holder.itemView.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {

                                    // The click opens TurnOnActivity with the FLAGNEWS action for
                                    // the system row and the MYDISFLAG action for the article row.
                                    if (newList.get(position).getCid().equals("sys")){
                                        startActivity(new Intent(getContext(), TurnOnActivity.class).setAction(FLAGNEWS));
                                    }else{
                                        startActivity(new Intent(getContext(), TurnOnActivity.class).setAction(MYDISFLAG));
                                    }
                                }
                            });
                        }
                    }).creatAdapter();
        }else if (mParam1.equals("3")) {
            adapterOne = new VLayoutHelper.Builder().setContext(getContext())
                    .setCount(newList.size())
                    .setLayoutHelper(new LinearLayoutHelper())
                    .setViewType(2)
                    .setRes(R.layout.my_news_item)
                    .setParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))
                    .setOnBindView(new VLayoutHelper.OnBindView() {
                        @Override
                        public void bindView(VLayoutAdapter.BannerViewHolder holder, final int position) {
                            MyNewsItemBinding percentLinearLayout = (MyNewsItemBinding) holder.getDataBinding();
                            percentLinearLayout.setIsTip(true);
                            percentLinearLayout.setIsDis(false);
                            percentLinearLayout.setIsHide(true);
                            percentLinearLayout.setIsTime(false);
                            percentLinearLayout.setNw(newList.get(position));
                            // Every row in branch "3" gets the same fixed label, which equals the
                            // value of FLAGNEWS.
                            percentLinearLayout.tip.setText("系统通知");
                            holder.itemView.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    // Only rows whose type is "4" react to a click, opening
                                    // OrderDetailsActivity with the row's order id. Other rows do
                                    // nothing.
                                    if (newList.get(position).getType().equals("4")){
                                        startActivity(new Intent(getContext(), OrderDetailsActivity.class)
                                                .putExtra("id",newList.get(position).getOrder_id()));
                                    }
                                }
                            });
                            percentLinearLayout.executePendingBindings();
                        }
                    }).creatAdapter();
        } else if (mParam1.equals("4")) {
            adapterOne = new VLayoutHelper.Builder().setContext(getContext())
                    .setCount(newList.size())
                    .setLayoutHelper(new LinearLayoutHelper())
                    .setViewType(2)
                    .setRes(R.layout.my_news_item)
                    .setParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))
                    .setOnBindView(new VLayoutHelper.OnBindView() {
                        @Override
                        public void bindView(VLayoutAdapter.BannerViewHolder holder, final int position) {
                            MyNewsItemBinding percentLinearLayout = (MyNewsItemBinding) holder.getDataBinding();
                            // Branch "4" uses the opposite flag set from "3": tip hidden, with
                            // isDis and isTime on.
                            percentLinearLayout.setIsTip(false);
                            percentLinearLayout.setIsDis(true);
                            percentLinearLayout.setIsHide(true);
                            percentLinearLayout.setIsTime(true);
                            percentLinearLayout.setNw(newList.get(position));
                            percentLinearLayout.executePendingBindings();
                            holder.itemView.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    // Opens IndexDetailsActivity with news_id, where branch "1"
                                    // passes down_id under the same "id" key.
                                    startActivity(new Intent(getContext(), IndexDetailsActivity.class).putExtra("id", newList.get(position).getNews_id()));
                                }
                            });
                        }
                    }).creatAdapter();
        }
        // adapterOne is added here for every branch. adapterNull is only ever added later by
        // pullData.
        adapter.addAdapter(adapterOne);
    }

    @Override
    public void init() {
        super.init();
        // The first load is a refresh, so page starts at 1. Its callback uses adapterOne, which
        // setVLayout must already have created.
        pullData(1);
    }

    /**
     * Packs both strings into the fragment's arguments. onCreate reads them back, including after
     * the fragment is recreated.
     */
    public static MyDisFragment newInstance(String param1, String param2) {
        MyDisFragment fragment = new MyDisFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }



}
