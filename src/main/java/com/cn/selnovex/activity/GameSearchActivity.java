/*
 * A game search screen that shows a two-column grid of hot games until the user submits a query.
 * Submitting a non-empty query hides that grid through the bound isShow flag and posts an RxBus
 * event of type 6 carrying the text. Clearing the field shows the grid again. The hot list is
 * fetched once from initView, and tapping an entry opens GameDownDetailsActivity with that game's
 * id and type. A SearchGameFragment, created with the same "6", fills game_search_frame.
 */
package com.cn.selnovex.activity;

import android.content.Context;
import android.content.Intent;
import android.databinding.ObservableBoolean;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import com.cn.selnovex.R;
import com.cn.selnovex.adapter.HotGameAdapter;
import com.cn.selnovex.adapter.SetOnClick;
import com.cn.selnovex.api.ApiUtill;
import com.cn.selnovex.api.AppRequest;
import com.cn.selnovex.api.bean.BaseResponse;
import com.cn.selnovex.api.bean.response.SelnoVexTypeReponse;
import com.cn.selnovex.bean.TextBean;
import com.cn.selnovex.bean.anno.Voluation;
import com.cn.selnovex.databinding.ActivityGameSearchBinding;
import com.cn.selnovex.fragment.SearchGameFragment;
import com.cn.selnovex.rxbus.EventType;
import com.cn.selnovex.rxbus.RxBus;
import com.youngfeng.snake.Snake;
import com.youngfeng.snake.annotations.EnableDragToClose;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

@EnableDragToClose
public class GameSearchActivity extends BaseActivity<ActivityGameSearchBinding> {
    private Context context;
    private String search = "";
    /**
     * Filled in response order by initSerch; the click handler indexes it by adapter position, so
     * it must hold exactly the items the adapter was given.
     */
    private List<TextBean> moreList = new ArrayList<>();
    /**
     * Bound to the layout in onCreate; true is the starting state and is restored whenever the
     * search box becomes empty.
     */
    private ObservableBoolean isShow = new ObservableBoolean(true);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registers the activity with Snake so the class-level drag-to-close annotation applies.
        Snake.host(this);
        initBinding(R.layout.activity_game_search);
        context = this;
        binding.setIsShow(isShow);
        binding.seGame.setImeOptions(EditorInfo.IME_ACTION_SEARCH);
        binding.seGame.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // A non-null key event also counts as a submit, so a hardware Enter works even
                // when the action id is not the search action. Either way the event is consumed,
                // even when the trimmed query is empty and nothing is posted.
                if (actionId == EditorInfo.IME_ACTION_SEARCH || event != null) {
                    search = binding.seGame.getText().toString().trim();
                    if (!TextUtils.isEmpty(search)) {
                        isShow.set(false);
                        // The query travels only through this bus event with type 6; nothing here
                        // runs a search directly.
                        RxBus.getDefault().post(new EventType().setType(6).setExtra(search));
                    }
                    return true;
                }
                return false;
            }
        });
        binding.seGame.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Only an empty field flips the flag back; typing new text leaves the grid hidden
                // until the next submit.
                if (TextUtils.isEmpty(s.toString())) {
                    isShow.set(true);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        initView();
    }

    private void initSerch() {
        ApiUtill.Companion.getInstance().getApi(AppRequest.INSTANCE.getApi().gameHotType(),
                new Function1<BaseResponse, Unit>() {

                    @Override
                    public Unit invoke(BaseResponse response) {
                        SelnoVexTypeReponse reponse = (SelnoVexTypeReponse) response;
                        // Code 1 is treated as success; any other code shows the server message
                        // and leaves the grid empty.
                        if (reponse.getCode() == 1) {
                            Voluation voluation = new Voluation<>();
                            for (int i = 0; i < reponse.getData().size(); i++) {
                                // Each raw item is mapped to a TextBean through Voluation before
                                // it is stored, so the adapter and click handler work only with
                                // TextBean.
                                TextBean textBean = (TextBean) voluation.getVari(reponse.getData().get(i), TextBean.class);
                                moreList.add(textBean);
                            }
                            binding.hotRecycler.setLayoutManager(new GridLayoutManager(context, 2));
                            binding.hotRecycler.setAdapter(new HotGameAdapter(context, GameSearchActivity.this, moreList, new SetOnClick() {
                                @Override
                                public void onClick(int position, String com) {
                                    startActivity(new Intent(context, GameDownDetailsActivity.class).putExtra("id", moreList.get(position).getId()).
                                            putExtra("type", moreList.get(position).getGameType()));
                                }
                            }));
                        } else {
                            showTip(reponse.getMsg());
                        }
                        // Function1 must return Unit, and Java callers return null for it.
                        return null;
                    }
                }
        );
    }

    private void initView() {
        initSerch();
        // On recreation the fragment manager restores the existing fragment, so this check keeps a
        // second copy from being stacked in the same container.
        if (getSupportFragmentManager().findFragmentById(R.id.game_search_frame) == null) {
            getSupportFragmentManager().beginTransaction().add(R.id.game_search_frame, SearchGameFragment.newInstance("6", "")).commit();
        }
    }

    @Override
    void initTile() {
        binding.allSearchContexts.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }
}
