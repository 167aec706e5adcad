package com.cn.selnovex.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Toast;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.cn.selnovex.R;
import com.cn.selnovex.config.AppContext;
import com.cn.selnovex.tools.SharedPreferenceUtil;

/**
 * A vlayout list page. Subclasses add their sections to adapter in setVLayout, start loading in
 * init (or onResume) and page in pullData: 1 reloads page 1, 0 appends page. Subclasses reset
 * page and advance it after each successful answer; the base sets loading before asking for the
 * next page and the subclass clears it when the page has arrived.
 */
public abstract class BaseVlayoutFragment extends Fragment {
    DelegateAdapter adapter;
    WindowManager windowManager;
    int page = 1;
    boolean loading;
    boolean isScore;
    // The page that came back empty (0: none). Load-more stops until a reload takes page back
    // to it or below.
    private int overPage;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_base_vlayout, container, false);
        final SwipeRefreshLayout refresh = view.findViewById(R.id.vlayout_refresh);
        RecyclerView recycler = view.findViewById(R.id.vlayout_recycler);
        windowManager = getActivity().getWindowManager();
        VirtualLayoutManager layoutManager = new VirtualLayoutManager(getContext());
        recycler.setLayoutManager(layoutManager);
        // hasConsistItemType false: several pages give one viewType to different layouts.
        adapter = new DelegateAdapter(layoutManager, false);
        setVLayout();
        recycler.setAdapter(adapter);
        recycler.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView rv, int dx, int dy) {
                if (overPage > 0 && page <= overPage) overPage = 0;
                if (dy > 0 && !loading && overPage == 0 && !rv.canScrollVertically(1)) {
                    loading = true;
                    pullData(0);
                }
            }
        });
        refresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                page = 1;
                loading = false;
                pullData(1);
                refresh.setRefreshing(false);
            }
        });
        init();
        return view;
    }

    public abstract boolean pullData(int mode);

    public void setVLayout() {
    }

    public void init() {
    }

    // No more pages: called with the page that came back empty, before the subclass advances it.
    void loadOver() {
        overPage = Math.max(page, 1);
        showTips("没有更多了");
    }

    void showTips(String tips) {
        if (TextUtils.isEmpty(tips)) {
            return;
        }
        Toast.makeText(AppContext.getInstance(), tips, Toast.LENGTH_SHORT).show();
    }

    public boolean isLogin() {
        return SharedPreferenceUtil.INSTANCE.hasKey("token");
    }
}
