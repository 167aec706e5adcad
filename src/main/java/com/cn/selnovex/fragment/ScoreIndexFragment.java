/*
 * Hosts the points mall page. The title layout's clicks go through a HandlerClick set on the
 * binding, and the child fragment manager places ScoreGoodsFragment once into the score_frame
 * container.
 */
package com.cn.selnovex.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.cn.selnovex.R;
import com.cn.selnovex.databinding.ScoreIndexTitleBinding;
import com.cn.selnovex.event.HandlerClick;

/**
 * Tab 2 "积分商城": the title (tap → 积分明细) above ScoreGoodsFragment in score_frame.
 */
public class ScoreIndexFragment extends BaseFragment<ScoreIndexTitleBinding> {
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";
    private String mParam1;
    private String mParam2;

    public ScoreIndexFragment() {
        // Required empty public constructor
    }

    /**
     * The arguments sit in the Bundle, so a re-created fragment gets them back in onCreate.
     */
    public static ScoreIndexFragment newInstance(String param1, String param2) {
        ScoreIndexFragment fragment = new ScoreIndexFragment();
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
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        initBinding(R.layout.score_index_title, container);
        mView = binding.getRoot();
        // The layout's click expressions resolve against this handler object, so it must be set
        // before the user can tap the title.
        binding.setHandlers(new HandlerClick());
        // A restored child manager already holds the goods page.
        if (getChildFragmentManager().findFragmentById(R.id.score_frame) == null) {
            // commit is asynchronous, so the goods page appears after onCreateView returns, not at
            // once.
            getChildFragmentManager().beginTransaction()
                    .add(R.id.score_frame, ScoreGoodsFragment.newInstance("", "")).commit();
        }
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    void initBindingVar() {
    }
}
