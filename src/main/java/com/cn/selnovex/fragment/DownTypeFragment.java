/*
 * Shows a scrollable tab bar with one page per category. onCreateView inflates the layout and at
 * once asks cateType with "4". The success callback fills the titles and one SearchGameFragment
 * per category, each given mParam1 and that category's list_id, then initData joins the tab bar,
 * pager and adapter. Nothing appears in the tabs until that response arrives, and a failed
 * response only shows the server message.
 */
package com.cn.selnovex.fragment;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.cn.selnovex.R;
import com.cn.selnovex.adapter.PagerAdapter;
import com.cn.selnovex.api.ApiUtill;
import com.cn.selnovex.api.AppRequest;
import com.cn.selnovex.api.bean.BaseResponse;
import com.cn.selnovex.api.bean.response.GameDownTypeResponse;
import com.cn.selnovex.databinding.FragmentDownTypeBinding;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public class DownTypeFragment extends BaseFragment<FragmentDownTypeBinding> {

    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";

    private String mParam1;
    private String mParam2;
    private PagerAdapter pagerAdapter;
    private List<String> list = new ArrayList<>();
    /**
     * Pages for the pager, each kept at the same index as its title in list.
     */
    private List<Fragment> fragmentlist = new ArrayList<>();

    public static DownTypeFragment newInstance(String param1, String param2) {
        DownTypeFragment fragment = new DownTypeFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            mParam1 = getArguments().getString(ARG_PARAM1);
            mParam2 = getArguments().getString(ARG_PARAM2);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The binding must exist before initView, because the callback later reaches the tab bar
        // and pager through it; mView is set to its root before the base onCreateView runs.
        initBinding(R.layout.fragment_down_type, container);
        mView = binding.getRoot();
        initView();
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    void initBindingVar() {

    }

    private void initView() {
        ApiUtill.Companion.getInstance().getApi(AppRequest.INSTANCE.getApi().cateType("4"), new Function1<BaseResponse, Unit>() {
            @Override
            public Unit invoke(BaseResponse baseResponse) {
                GameDownTypeResponse gameDownTypeResponse = (GameDownTypeResponse) baseResponse;
                if (gameDownTypeResponse.getCode() == 1) {
                    // Titles and fragments are added in the same loop, so tab i always matches
                    // page i. A rebuilt view asks again, so the old entries go first.
                    list.clear();
                    fragmentlist.clear();
                    for (int i = 0; i < gameDownTypeResponse.getData().getCate_list().size(); i++) {
                        list.add(gameDownTypeResponse.getData().getCate_list().get(i).getList_name());
                        // Every page shares mParam1 and gets its own category list_id.
                        fragmentlist.add(SearchGameFragment.newInstance(mParam1, gameDownTypeResponse.getData().getCate_list().get(i).getList_id()));
                    }
                    // Runs only after both lists are complete, so the adapter is built from full
                    // lists.
                    initData();
                } else {
                    showTips(gameDownTypeResponse.getMsg());
                }
                return null;
            }
        });
    }

    private void initData() {
        // A zero-height indicator leaves no underline under the selected tab.
        binding.downTypeTab.setSelectedTabIndicatorHeight(0);
        // The limit equals the page count, so each category page stays alive once created and
        // switching tabs does not rebuild it.
        binding.downTypeView.setOffscreenPageLimit(list.size());
        // The child fragment manager is used, so the pages are nested inside this fragment.
        pagerAdapter = new PagerAdapter(list, fragmentlist, getChildFragmentManager());
        binding.downTypeTab.setTabMode(TabLayout.MODE_SCROLLABLE);
        // From here on the tab bar follows the pager and its adapter.
        binding.downTypeTab.setupWithViewPager(binding.downTypeView);
        binding.downTypeView.setAdapter(pagerAdapter);
    }

}
