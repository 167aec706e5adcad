/*
 * Lists the user's game trial records, fetched from gameDownAll with the stored "token"
 * preference, ten per page. A refresh shows either the empty-state row (adapterNull) or the record
 * rows (adapterType), depending on whether the first page came back empty. Each record row shows
 * its reward and progress, has a button that claims through infoScore, and opens
 * GameDownDetailsActivity when tapped. init issues the first refresh, and a successful claim
 * refreshes again from page 1.
 */
package com.cn.selnovex.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.view.ViewGroup;

import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.cn.selnovex.R;
import com.cn.selnovex.activity.GameDownDetailsActivity;
import com.cn.selnovex.adapter.VLayoutAdapter;
import com.cn.selnovex.api.ApiUtill;
import com.cn.selnovex.api.AppRequest;
import com.cn.selnovex.api.bean.BaseResponse;
import com.cn.selnovex.api.bean.response.GameDownAllResponse;
import com.cn.selnovex.api.bean.response.TestBeanResponse;
import com.cn.selnovex.databinding.DataNullBinding;
import com.cn.selnovex.databinding.GameDownScoreItemBinding;
import com.cn.selnovex.tools.SharedPreferenceUtil;
import com.cn.selnovex.weight.VLayoutHelper;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public class GameDownAllFragment extends BaseVlayoutFragment{

    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";
    public static final String FLAG = "游戏试玩";

    private String mParam1;
    private String mParam2;
    /**
     * Both adapters are created in setVLayout, but only adapterType is added there; a refresh in
     * pullData decides which one is shown.
     */
    private VLayoutAdapter adapterType,adapterNull;
    /**
     * Backs adapterType's rows by position; its count is kept in step through setMCount.
     */
    private List<GameDownAllResponse.DataBean.ListBean> moreList=new ArrayList<>();


    public GameDownAllFragment() {
    }

    public static GameDownAllFragment newInstance(String param1, String param2) {
        GameDownAllFragment fragment = new GameDownAllFragment();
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
    public void init() {
        super.init();
        pullData(1);
    }

    @Override
    public boolean pullData(int showToast) {

        // showToast 1 resets to page 1 and rebuilds the view; 0 appends the next page. Example: a
        // refresh requests page 1 and leaves page at 2, so the next pullData(0) requests page 2.
        if (showToast==1){
            page=1;
        }
        // The token defaults to "" when none is stored. The page number is sent as a string, with
        // a fixed page size of "10".
        ApiUtill.Companion.getInstance().getApi(AppRequest.INSTANCE.getApi().gameDownAll(SharedPreferenceUtil.INSTANCE.read("token",""),page+"","10"),
                 new Function1<BaseResponse, Unit>() {
                    @Override
                    public Unit invoke(BaseResponse baseResponse) {
                        GameDownAllResponse gameDownAllResponse= (GameDownAllResponse) baseResponse;
                        // Code 1 is success. Any other code shows the message and leaves page
                        // unchanged.
                        if (gameDownAllResponse.getCode()==1){
                            switch (showToast){
                                case 0:

                                    // An empty later page calls loadOver, and loading is still
                                    // cleared after the append.
                                    if (gameDownAllResponse.getData().getList().isEmpty()){
                                        loadOver();
                                    }
                                    moreList.addAll(gameDownAllResponse.getData().getList());
                                    // adapterType's count is separate from the list, so it is set
                                    // to the new size before the notify.
                                    adapterType.setMCount(moreList.size());
                                    adapterType.notifyDataSetChanged();
                                    loading=false;

                                    break;
                                case 1:

                                    if (moreList.size()>0){
                                        moreList.clear();
                                    }
                                    // show the empty-state view instead of the list when nothing came back
                                    if (gameDownAllResponse.getData().getList().size()<=0){
                                        // Both adapters are removed before the chosen one is added
                                        // back, so the result does not depend on which one the
                                        // previous refresh left in place.
                                        adapter.removeAdapter(adapterNull);
                                        adapter.removeAdapter(adapterType);
                                        adapter.addAdapter(adapterNull);
                                        // loading ends up true when the first page is empty and
                                        // false when it has records; case 0 also clears it after
                                        // each appended page.
                                        loading=true;
                                    }else {
                                        adapter.removeAdapter(adapterType);
                                        adapter.removeAdapter(adapterNull);
                                        adapter.addAdapter(adapterType);
                                        loading=false;
                                    }

                                    // The count is updated even when the empty-state row is
                                    // showing; in that case it becomes 0.
                                    moreList.addAll(gameDownAllResponse.getData().getList());
                                    adapterType.setMCount(moreList.size());
                                    adapterType.notifyDataSetChanged();



                                    break;
                            }
                            page++;
                        }else {
                            // Concatenating with "" turns a null message into the text "null"
                            // before it is passed to showTips.
                            showTips(""+gameDownAllResponse.getMsg());
                        }

                        return null;
                    }
                });
        return true;
    }


    @Override
    public void setVLayout() {
        super.setVLayout();
        // One row sized to the display height in pixels minus 80, from the window manager. For
        // example, a 1920-pixel display gives a 1840-pixel row.
        adapterNull = new VLayoutHelper.Builder().setContext(getContext()).setCount(1).setLayoutHelper(
                new LinearLayoutHelper()).setViewType(6).setRes(
                R.layout.data_null).setParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, windowManager.getDefaultDisplay().getHeight()-80)).
                setOnBindView(new VLayoutHelper.OnBindView() {
                    @Override
                    public void bindView(VLayoutAdapter.BannerViewHolder holder, int position) {
                        DataNullBinding dataNullBinding= (DataNullBinding) holder.getDataBinding();
                        dataNullBinding.tipNull.setText("暂无试玩记录");
                        dataNullBinding.executePendingBindings();
                    }
                }).creatAdapter();


        // Starts with moreList's size when setVLayout runs; pullData changes it later through
        // setMCount.
        adapterType = new VLayoutHelper.Builder().setContext(getContext()).setCount(moreList.size()).setLayoutHelper(
                new LinearLayoutHelper()).setViewType(6).setRes(
                R.layout.game_down_score_item).setParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)).
                setOnBindView(new VLayoutHelper.OnBindView() {
                    @Override
                    public void bindView(VLayoutAdapter.BannerViewHolder holder, int position) {
                        GameDownScoreItemBinding gameDownScoreItemBinding= (GameDownScoreItemBinding) holder.getDataBinding();

                        gameDownScoreItemBinding.gameScoreSim.setImageURI(moreList.get(position).getDown_pic());
                        gameDownScoreItemBinding.gameScoreName.setText(moreList.get(position).getDown_name());
                        gameDownScoreItemBinding.gameScoreTip.setText("已领取奖励："+moreList.get(position).getIntegral()+"积分");
                        // Progress shows as integral_level over down_reward_count, for example
                        // 3/5, after the end date.
                        gameDownScoreItemBinding.gameScoreContent.setText("下线日期："+moreList.get(position).getDown_try_end()+
                                "   试玩进度："+moreList.get(position).getIntegral_level()+"/"+moreList.get(position).getDown_reward_count());
                        gameDownScoreItemBinding.gameScoreDown.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // Claims the reward for the record at this bound position, sending
                                // its down_id and three_id with the token. On success the message
                                // is shown and the list reloads from page 1, so the row's progress
                                // and reward update. On failure only the message is shown.
                                ApiUtill.Companion.getInstance().getApi(AppRequest.INSTANCE.getApi().infoScore(SharedPreferenceUtil.INSTANCE.read("token",""),moreList.get(position).getDown_id(),moreList.get(position).getThree_id()),
                                         new Function1<BaseResponse, Unit>() {
                                            @Override
                                            public Unit invoke(BaseResponse baseResponse) {
                                                TestBeanResponse testBeanResponse= (TestBeanResponse) baseResponse;
                                                if (testBeanResponse.getCode()==1){
                                                    showTips(testBeanResponse.getMsg());
                                                    pullData(1);
                                                }else {
                                                    showTips(testBeanResponse.getMsg());
                                                }
                                                return null;
                                            }
                                        });
                            }
                        });

                        // Tapping anywhere on the row opens the details screen, with down_id as
                        // "id" and down_cate as "type".
                        holder.itemView.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                startActivity(new Intent(getContext(),GameDownDetailsActivity.class).putExtra("id",moreList.get(position).getDown_id()).putExtra("type",moreList.get(position).getDown_cate()));
                            }
                        });


                        gameDownScoreItemBinding.executePendingBindings();
                    }
                }).creatAdapter();
        adapter.addAdapter(adapterType);

    }



}
