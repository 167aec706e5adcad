/*
 * Shows a paged list fetched from the gameAjs endpoint, in one of two row layouts chosen by
 * mParam1. The value "2" gives game download rows and "1" gives news rows. setVLayout builds
 * adapterType over the shared moreList, and pullData fills that list page by page. pullData's
 * callback calls methods on adapterType, so setVLayout has to have built it before any response
 * arrives. init starts the first load with pullData(1), which means a refresh. Later calls with 0
 * append the next page. Both modes advance page after each successful response.
 */
package com.cn.selnovex.fragment;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.Patterns;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.cn.selnovex.R;
import com.cn.selnovex.activity.GameDownDetailsActivity;
import com.cn.selnovex.activity.IndexDetailsActivity;
import com.cn.selnovex.activity.LoginActivity;
import com.cn.selnovex.adapter.VLayoutAdapter;
import com.cn.selnovex.api.ApiUtill;
import com.cn.selnovex.api.AppRequest;
import com.cn.selnovex.api.bean.BaseResponse;
import com.cn.selnovex.api.bean.response.GameAjsResponse;
import com.cn.selnovex.databinding.GameNewSerchItemBinding;
import com.cn.selnovex.databinding.GameSubTipItemBinding;
import com.cn.selnovex.tools.SharedPreferenceUtil;
import com.cn.selnovex.weight.VLayoutHelper;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * A simple {@link Fragment} subclass.
 * Use the {@link GameSubjectMoreFragment#newInstance} factory method to
 * create an instance of this fragment.
 */
public class GameSubjectMoreFragment extends BaseVlayoutFragment {
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";

    private String mParam1;
    private String mParam2;

    private VLayoutAdapter adapterType;
    /**
     * Backing list for every row; the bind callbacks index into it by adapter position, so its
     * size and the adapter's count must move together.
     */
    private List<GameAjsResponse.DataBean.ListBean> moreList = new ArrayList<>();

    /**
     * Use this factory method to create a new instance of
     * this fragment using the provided parameters.
     *
     * @param param1 Parameter 1.
     * @param param2 Parameter 2.
     * @return A new instance of fragment GameSubjectMoreFragment.
     */
    public static GameSubjectMoreFragment newInstance(String param1, String param2) {
        GameSubjectMoreFragment fragment = new GameSubjectMoreFragment();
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
    public boolean pullData(int manger) {
        // Mode 1 restarts from page 1 and later replaces the list; mode 0 keeps the current page
        // so the next page is appended.
        if (manger == 1) {
            page = 1;
        }
        // Sends mParam2, mParam1, the page number as a string, and a fixed page size of "10".
        // Example: after the first refresh page is 2, so the next append asks for page "2".
        ApiUtill.Companion.getInstance().getApi(AppRequest.INSTANCE.getApi().gameAjs(mParam2, mParam1, page + "", "10"), new Function1<BaseResponse, Unit>() {
            @Override
            public Unit invoke(BaseResponse baseResponse) {
                GameAjsResponse response = (GameAjsResponse) baseResponse;
                if (response.getCode() == 1) {
                    switch (manger) {
                        case 0:
                            // An empty page in append mode calls loadOver to mark the end of the
                            // data. The empty list is still added and page still advances, so page
                            // 3 empty leaves page at 4.
                            if (response.getData().getList().isEmpty()) {
                                loadOver();
                            }
                            moreList.addAll(response.getData().getList());
                            // The adapter keeps its own row count, so it is updated to the list
                            // size before notifying; otherwise rows beyond the old count would not
                            // be shown.
                            adapterType.setMCount(moreList.size());
                            adapterType.notifyDataSetChanged();
                            // The loading flag is cleared only in append mode, after the new rows
                            // are in place.
                            loading = false;
                            break;
                        case 1:
                            // A refresh replaces the old rows with this page, rather than adding
                            // to them.
                            if (moreList.size() > 0) {
                                moreList.clear();
                            }
                            moreList.addAll(response.getData().getList());
                            adapterType.setMCount(moreList.size());
                            adapterType.notifyDataSetChanged();
                            break;
                        default:
                            break;
                    }
                    page++;
                } else {
                    // On failure the message is shown and page is not advanced, so the next call
                    // asks for the same page again.
                    showTips(response.getMsg());
                }
                return null;
            }
        });
        // Returns true at once, before the response arrives, whatever the mode.
        return true;
    }

    @Override
    public void setVLayout() {
        super.setVLayout();
        // Values of mParam1 other than "1" and "2" add no adapter, and the list then shows
        // nothing.
        if (mParam1.equals("2")) {
            adapterType = new VLayoutHelper.Builder().setContext(getContext()).setCount(moreList.size()).setLayoutHelper(new LinearLayoutHelper()).setViewType(6).setRes(R.layout.game_new_serch_item).setParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))
                    .setOnBindView(new VLayoutHelper.OnBindView() {
                        @Override
                        public void bindView(VLayoutAdapter.BannerViewHolder holder, int position) {
                            GameNewSerchItemBinding dataBinding = (GameNewSerchItemBinding) holder.getDataBinding();
                            dataBinding.gameTypeSim.setImageURI(moreList.get(position).getDown_pic());
                            // A down_integral of exactly "0" hides the score view; any other
                            // string is shown as it is.
                            if (moreList.get(position).getDown_integral().equals("0")) {
                                dataBinding.gameTypeScore.setVisibility(View.GONE);
                            } else {
                                dataBinding.gameTypeScore.setVisibility(View.VISIBLE);
                                dataBinding.gameTypeScore.setText(moreList.get(position).getDown_integral());
                            }
                            dataBinding.gameTypeName.setText(moreList.get(position).getDown_name());
                            dataBinding.gameTypeContent.setText(moreList.get(position).getDown_remark());
                            dataBinding.gameTypeTip.setText("游戏下载：" + moreList.get(position).getDown_size());
                            dataBinding.gameDownCount.setText(moreList.get(position).getDown_hits() + "次下载");
                            dataBinding.gameTypeDown.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    // Without login the button opens LoginActivity. With login and
                                    // an empty down_down1 nothing happens.
                                    if (isLogin()) {
                                        if (!TextUtils.isEmpty(moreList.get(position).getDown_down1())) {
                                            // A link that does not match Patterns.WEB_URL shows a
                                            // long toast and stops before any intent is sent.
                                            if (!Patterns.WEB_URL.matcher(moreList.get(position).getDown_down1()).matches()) {
                                                Toast.makeText(getContext(), "链接地址不正确无法下载！", Toast.LENGTH_LONG).show();
                                                return;
                                            }
                                            Uri uri = Uri.parse(moreList.get(position).getDown_down1());
                                            try {
                                                // If no app can handle the link, the same toast is
                                                // shown and the return skips the score request
                                                // below.
                                                startActivity(new Intent(Intent.ACTION_VIEW, uri));
                                            } catch (ActivityNotFoundException e) {
                                                Toast.makeText(getContext(), "链接地址不正确无法下载！", Toast.LENGTH_LONG).show();
                                                return;
                                            }
                                            // Reached only after the view intent was started:
                                            // reports the download with the stored token, the
                                            // row's down_id and the fixed values "7" and "2". The
                                            // response is ignored.
                                            ApiUtill.Companion.getInstance().getApi(AppRequest.INSTANCE.getApi().gameDownScore(SharedPreferenceUtil.INSTANCE.read("token", ""), moreList.get(position).getDown_id(), "7", "2"), new Function1<BaseResponse, Unit>() {
                                                @Override
                                                public Unit invoke(BaseResponse baseResponse) {
                                                    return null;
                                                }
                                            });
                                        }
                                    } else {
                                        startActivity(new Intent(getContext(), LoginActivity.class));
                                    }
                                }
                            });
                            holder.itemView.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    // A tap on the row itself opens the details screen, passing
                                    // down_cate as "type" and down_id as "id".
                                    startActivity(new Intent(getContext(), GameDownDetailsActivity.class).putExtra("type", moreList.get(position).getDown_cate()).putExtra("id", moreList.get(position).getDown_id()));
                                }
                            });
                            // Applies the binding changes now instead of on the next frame, so a
                            // recycled row never shows the previous item's values.
                            dataBinding.executePendingBindings();
                        }
                    }).creatAdapter();
            adapter.addAdapter(adapterType);
        } else if (mParam1.equals("1")) {
            adapterType = new VLayoutHelper.Builder().setContext(getContext()).setCount(moreList.size()).setLayoutHelper(new LinearLayoutHelper()).setViewType(6).setRes(R.layout.game_sub_tip_item).setParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))
                    .setOnBindView(new VLayoutHelper.OnBindView() {
                        @Override
                        public void bindView(VLayoutAdapter.BannerViewHolder holder, int position) {
                            GameSubTipItemBinding dataBinding = (GameSubTipItemBinding) holder.getDataBinding();
                            // News rows show name, remark, reurl and add time; a tap opens
                            // IndexDetailsActivity with the row's news_id.
                            dataBinding.gameSubTipName.setText(moreList.get(position).getNews_name());
                            dataBinding.gameSubTipContent.setText(moreList.get(position).getNews_remark());
                            dataBinding.gameSubLy.setText(moreList.get(position).getNews_reurl());
                            dataBinding.gameSubTime.setText(moreList.get(position).getNews_addtime());
                            holder.itemView.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    startActivity(new Intent(getContext(), IndexDetailsActivity.class).putExtra("id", moreList.get(position).getNews_id()));
                                }
                            });
                            dataBinding.executePendingBindings();
                        }
                    }).creatAdapter();
            adapter.addAdapter(adapterType);
        }
    }

    @Override
    public void init() {
        super.init();
        // The first load is a refresh (mode 1), which starts at page 1.
        pullData(1);
    }

}
