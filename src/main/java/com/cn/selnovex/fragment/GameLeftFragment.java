/*
 * Shows a list of game categories on the left and a child GameAllTypeFragment on the right, and
 * tells the rest of the app which category is selected. onCreateView inflates the binding and then
 * calls initLeftData, which adds the right pane and requests the category list. The response
 * callback builds moreList, marks its first entry as chosen and stores that entry's id in
 * gameLeftId. It then posts the id as an RxBus event of type 8 and attaches GameLeftAdapter. Each
 * later tap posts the tapped id with the same event type.
 */
package com.cn.selnovex.fragment;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.cn.selnovex.R;
import com.cn.selnovex.adapter.GameLeftAdapter;
import com.cn.selnovex.adapter.SetOnClick;
import com.cn.selnovex.api.ApiUtill;
import com.cn.selnovex.api.AppRequest;
import com.cn.selnovex.api.bean.BaseResponse;
import com.cn.selnovex.api.bean.response.GameLeftResponse;
import com.cn.selnovex.bean.TextBean;
import com.cn.selnovex.bean.anno.Voluation;
import com.cn.selnovex.databinding.FragmentGameLeftBinding;
import com.cn.selnovex.rxbus.EventType;
import com.cn.selnovex.rxbus.RxBus;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * A simple {@link Fragment} subclass.
 * Use the {@link GameLeftFragment#newInstance} factory method to
 * create an instance of this fragment.
 */
public class GameLeftFragment extends BaseFragment<FragmentGameLeftBinding> {
    /**
     * Bundle keys under which newInstance stores the two strings and onCreate reads them back.
     */
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";

    private String mParam1;
    private String mParam2;
    /**
     * Rows shown by GameLeftAdapter, in response order; isChose is "1" for the first row and "2"
     * for every other row.
     */
    private List<TextBean> moreList = new ArrayList<>();
    /**
     * Id of the current selection; it stays empty until a successful response arrives.
     */
    private String gameLeftId = "";

    /**
     * Use this factory method to create a new instance of
     * this fragment using the provided parameters.
     *
     * @param param1 Parameter 1.
     * @param param2 Parameter 2.
     * @return A new instance of fragment GameLeftFragment.
     */
    public static GameLeftFragment newInstance(String param1, String param2) {
        GameLeftFragment fragment = new GameLeftFragment();
        // Passing the values as fragment arguments rather than fields lets them survive when the
        // system recreates the fragment.
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Arguments are null when the fragment is built with the plain constructor instead of
        // newInstance, and both fields then stay null.
        if (getArguments() != null) {
            mParam1 = getArguments().getString(ARG_PARAM1);
            mParam2 = getArguments().getString(ARG_PARAM2);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // The binding must exist before initLeftData runs, because the response callback writes
        // into binding.gameLeftData.
        initBinding(R.layout.fragment_game_left,container);
        mView = binding.getRoot();
        initLeftData();
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    void initBindingVar(){}

    private void initLeftData(){
        // The right pane gets a GameAllTypeFragment at once, before the left list has loaded. A
        // rebuilt view keeps the one it had.
        if (getChildFragmentManager().findFragmentById(R.id.game_right_layout) == null) {
            getChildFragmentManager().beginTransaction().add(R.id.game_right_layout, GameAllTypeFragment.newInstance("", ""))
                    .commit();
        }
        // The request is asynchronous, so the list and adapter are set up in the callback. Any
        // code other than 1 is ignored and leaves the list empty.
        ApiUtill.Companion.getInstance().getApi(AppRequest.INSTANCE.getApi().gameLeftData(), new Function1<BaseResponse, Unit>() {
            @Override
            public Unit invoke(BaseResponse baseResponse) {
                GameLeftResponse response = (GameLeftResponse) baseResponse;
                if (response.getCode() == 1) {
                    Voluation valuation = new Voluation();
                    // Example: entries A, B, C give A isChose "1", B and C "2", and gameLeftId =
                    // A's id. With no entries, gameLeftId stays "" and that empty id is still
                    // posted.
                    for (int i = 0; i < response.getData().size(); i++) {
                        TextBean bean= (TextBean) valuation.getVari(response.getData().get(i), TextBean.class);
                        if (i == 0) {
                            gameLeftId=bean.getId();
                            bean.setIsChose("1");
                        } else {
                            bean.setIsChose("2");
                        }
                        moreList.add(bean);
                    }
                    // Posting after the loop means listeners receive the first row's id as the
                    // initial selection, in the same event form a tap sends.
                    RxBus.getDefault().post(new EventType().setType(8).setExtra(gameLeftId));
                    binding.gameLeftData.setLayoutManager(new LinearLayoutManager(getContext()));
                    binding.gameLeftData.setAdapter(new GameLeftAdapter(getContext(), moreList, new SetOnClick() {
                        @Override
                        public void onClick(int position, String value) {
                            // The adapter passes the tapped row's value, which replaces the stored
                            // selection before it is broadcast.
                            gameLeftId = value;
                            RxBus.getDefault().post(new EventType().setType(8).setExtra(gameLeftId));
                        }
                    }));
                }
                return null;
            }
        });
    }
}
