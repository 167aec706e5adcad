/*
 * Shows a single vlayout row built from the recharge-type layout, with its title hidden and a
 * two-column grid inside. pullData makes no request: it only resets page in refresh mode and
 * reports true. The bind step sets the grid up when pageAdapter is null and otherwise only
 * refreshes it. showDialog opens a share dialog whose button shows a tip.
 */
package com.cn.selnovex.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.view.View;
import android.view.ViewGroup;

import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.cn.selnovex.R;
import com.cn.selnovex.adapter.ScoreIndexAdapter;
import com.cn.selnovex.adapter.VLayoutAdapter;
import com.cn.selnovex.databinding.RechargTypeBinding;
import com.cn.selnovex.weight.ShareDialog;
import com.cn.selnovex.weight.VLayoutHelper;

import java.util.ArrayList;
import java.util.List;

/*** @Description: 积分明细*/
public class ScoreDetailsFragment extends BaseVlayoutFragment {

    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";
    // TODO: Rename and change types of parameters
    private String mParam1;
    private String mParam2;
    private VLayoutAdapter adapterScore;

    private List<String> lists = new ArrayList<>();
    private ScoreIndexAdapter pageAdapter;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            mParam1 = getArguments().getString(ARG_PARAM1);
            mParam2 = getArguments().getString(ARG_PARAM2);
        }
        // Adds five identical entries each time onCreate runs.
        lists.add("s");
        lists.add("s");
        lists.add("s");
        lists.add("s");
        lists.add("s");
    }

    @Override
    public boolean pullData(int mode) {
        // Makes no request; refresh mode only resets page, and true is returned in every mode.
        if (mode == 1)
            page = 1;
        return true;
    }

    @Override
    public void setVLayout() {
        super.setVLayout();
        // One item of view type 7, width MATCH_PARENT and height WRAP_CONTENT.
        adapterScore = new VLayoutHelper.Builder()
                .setContext(getContext())
                .setCount(1)
                .setLayoutHelper(new LinearLayoutHelper())
                .setViewType(7)
                .setRes(R.layout.recharg_type)
                .setParams(new ViewGroup.LayoutParams(-1, -2))
                .setOnBindView(new VLayoutHelper.OnBindView() {
                    @Override
                    public void bindView(VLayoutAdapter.BannerViewHolder holder, int position) {
                        RechargTypeBinding rechargTypeBinding =
                                (RechargTypeBinding) holder.getDataBinding();
                        rechargTypeBinding.layoutType.setBackgroundResource(R.color.new_line);
                        rechargTypeBinding.tvName.setVisibility(View.GONE);
                        // INVISIBLE keeps the view's space in the layout, while GONE above removes
                        // the name's space.
                        rechargTypeBinding.tvMore.setVisibility(View.INVISIBLE);
                        // When pageAdapter is null, this branch sets a two-column grid manager and
                        // attaches pageAdapter; any other bind only asks the existing adapter to
                        // refresh.
                        if (pageAdapter == null) {
                            rechargTypeBinding.rechargeRecycler.setLayoutManager(
                                    new GridLayoutManager(getContext(), 2)
                            );
                            rechargTypeBinding.rechargeRecycler.setAdapter(pageAdapter);
                        } else {
                            pageAdapter.notifyDataSetChanged();
                        }
                    }
                })
                .creatAdapter();
        adapter.addAdapter(adapterScore);
    }

    private void showDialog() {
        // The dialog's click callback shows a share tip and nothing else.
        ShareDialog shareDialog = new ShareDialog(getContext(), new ShareDialog.ShareApp() {
            @Override
            public void onClick() {
                showTips("分享");
            }
        });
        shareDialog.show();
    }

    @Override
    public void init() {
        super.init();
        // Runs the refresh path once, which here only resets page.
        pullData(1);
    }

    /**
     * Puts both strings into the arguments bundle so onCreate can read them back.
     */
    public static ScoreDetailsFragment newInstance(String param1, String param2) {
        ScoreDetailsFragment fragment = new ScoreDetailsFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }
}
