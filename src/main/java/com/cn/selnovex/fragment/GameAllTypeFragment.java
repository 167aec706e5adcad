/*
 * Shows a two-column grid of entries for whichever left-side id was last chosen, loaded from
 * gameRightData ten at a time. onCreate subscribes to RxBus EventType events; a type-8 event
 * stores its extra string in leftId and reloads from the first page through pullData(1). pullData
 * refills moreList, and setVLayout's one full-size row binds that list into an inner RecyclerView.
 * The inner GameRightAdapter is built on the first bind that has data and is only notified after
 * that. The subscription lasts until onDestroy releases it.
 */
package com.cn.selnovex.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.view.ViewGroup;

import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.cn.selnovex.R;
import com.cn.selnovex.adapter.GameRightAdapter;
import com.cn.selnovex.adapter.VLayoutAdapter;
import com.cn.selnovex.api.ApiUtill;
import com.cn.selnovex.api.AppRequest;
import com.cn.selnovex.api.bean.BaseResponse;
import com.cn.selnovex.api.bean.response.GameRightResponse;
import com.cn.selnovex.databinding.GameAllTypeLayoutBinding;
import com.cn.selnovex.rxbus.EventType;
import com.cn.selnovex.rxbus.RxBus;
import com.cn.selnovex.weight.VLayoutHelper;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import rx.Observer;
import rx.Subscription;

public class GameAllTypeFragment extends BaseVlayoutFragment {
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";

    private String mParam1;
    private String mParam2;

    /**
     * This list object is never reassigned. pullData clears and refills it in place, and the same
     * object is what the bind step hands to GameRightAdapter.
     */
    private List<GameRightResponse.DataBean.ListBean> moreList=new ArrayList<>();

    private VLayoutAdapter adapterLoopItem;
    private GameRightAdapter adapterRight;
    private Subscription rx;
    /**
     * Stays the empty string until the first type-8 event arrives; every request sends whatever
     * value it holds at that moment.
     */
    private String leftId="";

    public GameAllTypeFragment() {
    }

    public static GameAllTypeFragment newInstance(String param1, String param2) {
        GameAllTypeFragment fragment = new GameAllTypeFragment();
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

        // Kept in rx so that onDestroy can release this exact subscription. onCompleted and
        // onError do nothing, so only onNext has any effect.
        rx = RxBus.getDefault().toObservable(EventType.class).subscribe(new Observer<EventType>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onNext(EventType eventType) {
                // Null events and events of any other type are ignored. A new id reloads with 1 so
                // that paging restarts at page 1 instead of continuing from the old id's page.
                if (eventType!=null&&eventType.getType()==8) {
                    leftId=eventType.getExtra();
                    pullData(1);
                }
            }
        });

    }

    @Override
    public boolean pullData(int showToast) {

        if (showToast==1){
            page=1;
        }
        ApiUtill.Companion.getInstance().getApi(AppRequest.INSTANCE.getApi().gameRightData(leftId,page+"","10"),
                 new Function1<BaseResponse, Unit>() {
                    @Override
                    public Unit invoke(BaseResponse baseResponse) {
                        GameRightResponse gameRightResponse= (GameRightResponse) baseResponse;
                        // Only code 1 counts as success. On any other code the message is shown
                        // and page is not advanced, so a retry asks for the same page again.
                        if (gameRightResponse.getCode()==1){
                            switch (showToast){
                                case 0:

                                    // An empty page calls loadOver, yet the steps below still run:
                                    // addAll adds nothing and loading is cleared.
                                    if (gameRightResponse.getData().getList().isEmpty()){
                                        loadOver();
                                    }

                                    moreList.addAll(gameRightResponse.getData().getList());
                                    adapterLoopItem.notifyDataSetChanged();
                                    loading=false;
                                    break;
                                case 1:
                                    if (moreList.size()>0){
                                        moreList.clear();
                                    }
                                    moreList.addAll(gameRightResponse.getData().getList());
                                    // Notifying the outer adapter reruns bindView, which either
                                    // builds the grid on the first non-empty load or notifies
                                    // adapterRight.
                                    adapterLoopItem.notifyDataSetChanged();
                                    break;
                            }
                            // Reached after either case, so each successful request moves page on
                            // by one.
                            page++;
                        }else {
                            showTips(gameRightResponse.getMsg());
                        }
                        return null;
                    }
                });
        return true;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unsubscribes only if the subscription is still active.
        if (!rx.isUnsubscribed()){
            rx.unsubscribe();
        }
    }

    @Override
    public void setVLayout() {
        super.setVLayout();
        // A single row filling the parent in both directions; it holds the inner RecyclerView
        // rather than one item per entry.
        adapterLoopItem = new VLayoutHelper.Builder().setContext(getContext()).setCount(1).setLayoutHelper(
                new LinearLayoutHelper()).setViewType(2).setRes(
                R.layout.game_all_type_layout).setParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)).
                setOnBindView(new VLayoutHelper.OnBindView() {
                    @Override
                    public void bindView(VLayoutAdapter.BannerViewHolder holder, int position) {
                       GameAllTypeLayoutBinding gameAllTypeLayoutBinding= (GameAllTypeLayoutBinding) holder.getDataBinding();

                       // Nothing is bound while moreList is empty. The adapter is created once,
                       // with a two-span GridLayoutManager; later binds only notify it, because it
                       // already reads the same moreList object.
                       if (moreList.size()>0){
                           if (adapterRight==null){
                               adapterRight=new GameRightAdapter(getContext(),moreList);
                               gameAllTypeLayoutBinding.gameRightData.setLayoutManager(new GridLayoutManager(getContext(),2));
                               gameAllTypeLayoutBinding.gameRightData.setAdapter(adapterRight);
                           }else {
                               adapterRight.notifyDataSetChanged();
                           }

                       }

                    }
                }).creatAdapter();
        adapter.addAdapter(adapterLoopItem);
    }


}
