/*
 * Shows ten coupon rows whose background and button colours depend on the first argument; no data
 * is fetched, so the count stays at ten and pullData only resets the page on refresh. init calls
 * pullData(1) after the base setup.
 */
package com.cn.selnovex.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.ViewGroup;

import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.cn.selnovex.R;
import com.cn.selnovex.adapter.VLayoutAdapter;
import com.cn.selnovex.databinding.DiscountsItemBinding;
import com.cn.selnovex.weight.VLayoutHelper;

public class DisCountsFragment extends BaseVlayoutFragment {
    // the fragment initialization parameters, e.g. ARG_ITEM_NUMBER
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";

    /**
     * bindView compares mParam1 on every row, so it is expected to be set from the arguments.
     */
    private String mParam1;
    private String mParam2;
    private VLayoutAdapter adapterTip;
    public DisCountsFragment() {
        // Required empty public constructor
    }

    public static DisCountsFragment newInstance(String param1, String param2) {
        DisCountsFragment fragment = new DisCountsFragment();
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
    public boolean pullData(final int mode) {
        if(mode==1) {
            //刷新
            page=1;
        }
        return true;
    }

    @Override
    public void setVLayout() {
        super.setVLayout();
        // The count is fixed at 10, so this list shows ten identical rows.
        adapterTip=new VLayoutHelper.Builder()
                .setContext(getContext())
                .setCount(10)
                .setLayoutHelper(new LinearLayoutHelper())
                .setViewType(4)
                .setRes(R.layout.discounts_item)
                .setParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))
                .setOnBindView(new VLayoutHelper.OnBindView() {
                    @Override
                    public void bindView(VLayoutAdapter.BannerViewHolder holder, int position) {
                        DiscountsItemBinding discountsItemBinding= (DiscountsItemBinding) holder.getDataBinding();
                        // "1" selects the youhuiquan background with a red button; "2" and "3"
                        // share the youhuiquan_t style; any other value leaves the layout
                        // defaults.
                        if( mParam1.equals("1")){
                            discountsItemBinding.disLayout.setBackgroundResource(R.mipmap.youhuiquan);
                            discountsItemBinding.tvBtn.setTextColor(getResources().getColor(R.color.red));
                            discountsItemBinding.tvBtn.setBackgroundResource(R.drawable.discount_tv_bg);
                        }else if( mParam1.equals("2") || mParam1.equals("3")){
                            discountsItemBinding.disLayout.setBackground(getResources().getDrawable(R.mipmap.youhuiquan_t));
                            discountsItemBinding.tvBtn.setTextColor(getResources().getColor(R.color.color_home_no));
                            discountsItemBinding.tvBtn.setBackgroundResource(R.drawable.discount_bt_bg);
                        }
                    }
                })
                .creatAdapter();
        adapter.addAdapter(adapterTip);
    }

    @Override
    public void init() {
        super.init();
        // Calling pullData(1) here only sets page to 1, since pullData sends no request.
        pullData(1);
    }
}
