/*
 * Shows a paged list of orders in a vlayout list, using two sub-adapters: one for order rows and
 * one for a single full-screen "no orders" row. The order rows and the empty-state row are built
 * in setVLayout, and init then asks for the first page. pullData sends the token, mParam1 and the
 * current page number to orderList. In the callback, mode 1 replaces moreList and picks which
 * sub-adapter is attached, while mode 0 appends the next page. moreList, page, loading and the
 * shared adapter are state shared by pullData, the bind callbacks and the base class.
 */
package com.cn.selnovex.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.view.ViewGroup;

import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.cn.selnovex.R;
import com.cn.selnovex.activity.OrderDetailsActivity;
import com.cn.selnovex.activity.WebActivity;
import com.cn.selnovex.adapter.VLayoutAdapter;
import com.cn.selnovex.api.ApiUtill;
import com.cn.selnovex.api.AppRequest;
import com.cn.selnovex.api.bean.BaseResponse;
import com.cn.selnovex.api.bean.response.OrderListReponse;
import com.cn.selnovex.databinding.DataNullBinding;
import com.cn.selnovex.databinding.OrderItemLayoutBinding;
import com.cn.selnovex.tools.SharedPreferenceUtil;
import com.cn.selnovex.weight.VLayoutHelper;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * A simple {@link Fragment} subclass.
 * Use the {@link OrderAllFragment#newInstance} factory method to
 * create an instance of this fragment.
 */
public class OrderAllFragment extends BaseVlayoutFragment {
    // the fragment initialization parameters
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";

    /**
     * Set from the arguments in onCreate and sent as the second argument of orderList.
     */
    private String mParam1;
    private String mParam2;
    private VLayoutAdapter adapterNull;
    /**
     * Its row count must track moreList.size(), because bindView indexes moreList by position.
     * pullData updates it with setMCount after every successful load.
     */
    private VLayoutAdapter adapterOrder;
    private List<OrderListReponse.DataBean> moreList = new ArrayList<>();

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The arguments come from newInstance; a fragment built with the bare constructor leaves
        // both params null.
        if (getArguments() != null) {
            mParam1 = getArguments().getString(ARG_PARAM1);
            mParam2 = getArguments().getString(ARG_PARAM2);

        }

    }

    public OrderAllFragment() {
        // Required empty public constructor
    }

    @Override
    public boolean pullData(final int mode) {
        // mode 1: refresh from the first page, mode 0: load the next page
        if (mode == 1) {
            // A refresh restarts paging. Because page++ runs after each successful response,
            // loading page 1 leaves page at 2, so the next mode 0 call asks for page 2.
            page=1;
        }
        // The token is read with an empty-string default, and the page number is sent as a string.
        ApiUtill.Companion.getInstance().getApi(AppRequest.INSTANCE.getApi().orderList(SharedPreferenceUtil.INSTANCE.read("token", ""),mParam1,page+""), new Function1<BaseResponse, Unit>() {
            @Override
            public Unit invoke(BaseResponse baseResponse) {
                OrderListReponse reponse = (OrderListReponse) baseResponse;
                // Any code other than 1 shows the message and leaves page unchanged, so the next
                // call asks for the same page again.
                if (reponse.getCode()==1){
                    switch (mode) {
                        case 1:
                            // Clearing before addAll makes a refresh replace the list instead of
                            // appending to it.
                            if (moreList.size() > 0) {
                                moreList.clear();
                            }
                            // Both sub-adapters are removed before one is added back, so exactly
                            // one of the empty-state row or the order rows stays attached after a
                            // refresh.
                            if (reponse.getData().size()<=0){
                                adapter.removeAdapter(adapterNull);
                                adapter.removeAdapter(adapterOrder);
                                adapter.addAdapter(adapterNull);
                                loading=true;
                            }else {
                                adapter.removeAdapter(adapterOrder);
                                adapter.removeAdapter(adapterNull);
                                adapter.addAdapter(adapterOrder);
                                loading=false;
                            }
                            moreList.addAll(reponse.getData());
                            adapterOrder.setMCount(moreList.size());
                            adapterOrder.notifyDataSetChanged();
                            break;
                     case 0:
                            // An empty next page calls loadOver. page is still incremented and the
                            // row count is reset to the unchanged list size.
                            if (reponse.getData().isEmpty()){
                                loadOver();
                            }
                            moreList.addAll(reponse.getData());
                            adapterOrder.setMCount(moreList.size());
                            adapterOrder.notifyDataSetChanged();
                            loading=false;
                            break;
                    }
                    page++;
                }else {
                    showTips(reponse.getMsg());
                }
                return null;
            }
        });
        // Returns true as soon as the request is handed to getApi, before the callback has run.
        return true;
    }

    @Override
    public void setVLayout() {
        super.setVLayout();
        // One row whose height is the default display height, so the "no orders" tip fills the
        // screen.
        adapterNull = new VLayoutHelper.Builder()
                .setContext(getContext())
                .setCount(1)
                .setLayoutHelper(new LinearLayoutHelper())
                .setViewType(6)
                .setRes(R.layout.data_null)
                .setParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, windowManager.getDefaultDisplay().getHeight()))
                .setOnBindView(new VLayoutHelper.OnBindView() {
                    @Override
                    public void bindView(VLayoutAdapter.BannerViewHolder holder, int position) {
                        DataNullBinding dataBinding = (DataNullBinding) holder.getDataBinding();
                        dataBinding.tipNull.setText("暂无订单");
                    }
                }).creatAdapter();
         // The row count starts at the current moreList size, which is 0 before the first load.
         adapterOrder = new VLayoutHelper.Builder()
                .setContext(getContext())
                .setCount(moreList.size())
                .setLayoutHelper(new LinearLayoutHelper())
                .setViewType(6)
                .setRes(R.layout.order_item_layout)
                .setParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))
                .setOnBindView(new VLayoutHelper.OnBindView() {
                    @Override
                    public void bindView(VLayoutAdapter.BannerViewHolder holder, final int position) {
                        final OrderItemLayoutBinding dataBinding = (OrderItemLayoutBinding) holder.getDataBinding();
                        dataBinding.setData(moreList.get(position));
                        dataBinding.orderSim.setImageURI(moreList.get(position).getImg());
                        // The price is compared as the string "0.00". With integral 100 and price
                        // "0.00" the text is "100积分". With price "9.90" it is "100积分+9.90元".
                        if (moreList.get(position).getPrice().equals("0.00")){
                            dataBinding.scorePriceTv.setText(moreList.get(position).getIntegral()+"积分");
                        }else{
                            dataBinding.scorePriceTv.setText(moreList.get(position).getIntegral()+"积分+"+moreList.get(position).getPrice()+"元");
                        }
                        dataBinding.chat.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                // Opens WebActivity with the account base URL, the chat path and
                                // the token as a query parameter, and passes "客服" as the page
                                // title extra.
                                startActivity(new Intent(getContext(),WebActivity.class).putExtra("url", AppRequest.INSTANCE.getACCOUNTURL()+"appapi-order-achat?token="+ SharedPreferenceUtil.INSTANCE.read("token","")).putExtra("web","客服"));
                            }
                        });
                        // The position is captured at bind time and used to look up the order id
                        // passed to OrderDetailsActivity.
                        holder.itemView.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                //获取订单详情
                                getContext().startActivity(new Intent(getContext(), OrderDetailsActivity.class).putExtra("id",moreList.get(position).getOrder_id()));
                            }
                        });
                        // Applies the data binding at once, so the bound order and its texts are
                        // set before the row is shown.
                        dataBinding.executePendingBindings();
                    }
                }).creatAdapter();

        // Only the order rows are attached here. The empty-state row is swapped in by pullData
        // when the first page comes back empty.
        adapter.addAdapter(adapterOrder);
    }

    @Override
    public void init() {
        super.init();
        // The first load runs in refresh mode, so page is reset to 1.
        pullData(1);
    }

    /**
     * Use this factory method to create a new instance of
     * this fragment using the provided parameters.
     *
     * @param param1 Parameter 1.
     * @param param2 Parameter 2.
     * @return A new instance of fragment OrderAllFragment.
     */
    public static OrderAllFragment newInstance(String param1, String param2) {
        // Both params are stored in the arguments Bundle so onCreate can read them back.
        OrderAllFragment fragment = new OrderAllFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }
}
