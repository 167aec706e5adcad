/*
 * Reply screen for one comment, identified by the intent extras `id`, `cid` and `uid`. A
 * DisFragment for `cid` is shown in the reply frame. The header is filled only when a type 2
 * EventType arrives on the RxBus, and that event also sets the like count and like state. A later
 * click on the like button uses that state to choose between like and un-like requests. After a
 * successful like or un-like, the activity posts a type 1 event. The bus subscription is held in
 * `rx` and released in onDestroy.
 */
package com.cn.selnovex.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.cn.selnovex.R;
import com.cn.selnovex.api.ApiUtill;
import com.cn.selnovex.api.AppRequest;
import com.cn.selnovex.api.bean.BaseResponse;
import com.cn.selnovex.api.bean.response.TestBeanResponse;
import com.cn.selnovex.databinding.ActivityReplyBinding;
import com.cn.selnovex.fragment.DisFragment;
import com.cn.selnovex.rxbus.EventType;
import com.cn.selnovex.rxbus.RxBus;
import com.cn.selnovex.tools.Constants;
import com.cn.selnovex.tools.SharedPreferenceUtil;
import com.youngfeng.snake.Snake;
import com.youngfeng.snake.annotations.EnableDragToClose;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import rx.Observer;
import rx.Subscription;

@EnableDragToClose()
public class ReplyActivity extends BaseActivity<ActivityReplyBinding> {

    private Context context;
    private String id = "";
    private String cid = "";
    private String uid = "";
    /**
     * Local like count. It changes by one on each successful like or un-like, without reloading
     * from the server.
     */
    private int zan = 0;
    private Subscription rx;
    /**
     * Holds "0" when the comment is not yet liked and another value when it is. It stays empty
     * until a type 2 event arrives.
     */
    private String zanType = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Snake.host(this);
        initBinding(R.layout.activity_reply);
        context = this;
        initView();
    }

    private void initView() {
        id = getIntent().getStringExtra("id");
        cid = getIntent().getStringExtra("cid");
        uid = getIntent().getStringExtra("uid");
        binding.pushReply.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isLogin()) {
                    // PushActivity receives the same three IDs plus type 2.
                    startActivity(new Intent(context, PushActivity.class)
                            .putExtra("id",id)
                            .putExtra("type",2)
                            .putExtra("cid",cid)
                            .putExtra("uid",uid)
                    );
                } else {
                    startActivity(new Intent(ReplyActivity.this.context, LoginActivity.class));
                }
            }
        });
        // When the activity is recreated, the fragment manager restores the fragment it already
        // had, so a new one is added only if the frame is empty.
        if (getSupportFragmentManager().findFragmentById(R.id.reply_frame) == null) {
            getSupportFragmentManager().beginTransaction().add(R.id.reply_frame, DisFragment.newInstance(cid, "3")).commit();
        }

        rx = RxBus.getDefault().toObservable(EventType.class).subscribe(new Observer<EventType>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onNext(EventType eventType) {

                if (eventType != null) {
                    if (eventType.getType() == 2) {
                        Bundle bundle = eventType.getExtras();
                        binding.advItemImage.setImageURI(bundle.getString("url"));
                        binding.name.setText(bundle.getString("name"));
                        binding.time.setText(bundle.getString("time"));
                        binding.zan.setText(bundle.getString("zan"));
                        binding.replyCount.setText("回复(" + bundle.getString("counts") + ")");
                        // When the count is not numeric, the text is still shown, but `zan` keeps
                        // its earlier value. Later like or un-like clicks then count from that
                        // value.
                        if (Constants.isNumber(bundle.getString("zan"))) {
                            zan = Integer.parseInt(bundle.getString("zan"));
                        }
                        binding.count.setText(bundle.getString("content"));
                        zanType = bundle.getString("isUp");
                        if (bundle.getString("isUp").equals("0")) {
                            binding.zan.setCompoundDrawablesWithIntrinsicBounds(ReplyActivity.this.context.getResources().getDrawable(R.mipmap.dianzan), null, null, null);
                        } else {
                            binding.zan.setCompoundDrawablesWithIntrinsicBounds(ReplyActivity.this.context.getResources().getDrawable(R.mipmap.yidianzan), null, null, null);
                        }

                        // The drawable padding is set after the icon is chosen, so both branches
                        // get it.
                        binding.zan.setCompoundDrawablePadding(10);
                    }
                }

            }
        });

        binding.zan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isLogin()) {
                    // Nothing is sent until a type 2 event has set the like state.
                    if (zanType.isEmpty()) {
                        return;
                    }
                    // Re-enabled once the server answers.
                    binding.zan.setClickable(false);
                    // Any value other than "0" takes the un-like path.
                    if (zanType.equals("0")) {

                        // The third argument "0" goes with the not-yet-liked state.
                        ApiUtill.Companion.getInstance().getApi(AppRequest.INSTANCE.getApi()
                                        .zan(cid, SharedPreferenceUtil.INSTANCE.read("token", ""), "0")
                                , new Function1<BaseResponse, Unit>() {
                                    @Override
                                    public Unit invoke(BaseResponse baseResponse) {
                                        TestBeanResponse response = (TestBeanResponse) baseResponse;
                                        binding.zan.setClickable(true);
                                        if (response.getCode() == 1) {
                                            // Only a successful reply changes the count, the icon
                                            // and the state. A failure just enables the button
                                            // again.
                                            zan += 1;
                                            binding.zan.setText(zan + "");
                                            binding.zan.setCompoundDrawablesWithIntrinsicBounds(ReplyActivity.this.context.getResources().getDrawable(R.mipmap.yidianzan), null, null, null);
                                            zanType = "1";
                                            // A type 1 event tells other bus subscribers that the
                                            // like state has changed.
                                            RxBus.getDefault().post(new EventType().setType(1));
                                        }
                                        return null;
                                    }
                                });
                    } else {
                        ApiUtill.Companion.getInstance().getApi(AppRequest.INSTANCE.getApi().zan(cid, SharedPreferenceUtil.INSTANCE.read("token", ""), "1")
                                , new Function1<BaseResponse, Unit>() {
                                    @Override
                                    public Unit invoke(BaseResponse baseResponse) {
                                        TestBeanResponse response = (TestBeanResponse) baseResponse;
                                        binding.zan.setClickable(true);
                                        if (response.getCode() == 1) {
                                            // The mirror of the like path: the count goes down by
                                            // one, for example from 5 to 4, and the state returns
                                            // to "0".
                                            zan = zan - 1;
                                            binding.zan.setText(zan + "");
                                            binding.zan.setCompoundDrawablesWithIntrinsicBounds(ReplyActivity.this.context.getResources().getDrawable(R.mipmap.dianzan), null, null, null);
                                            zanType = "0";
                                            RxBus.getDefault().post(new EventType().setType(1));
                                        }
                                        return null;
                                    }
                                });
                    }
                } else {
                    startActivity(new Intent(ReplyActivity.this.context, LoginActivity.class));
                }
            }
        });
    }

    @Override
    void initTile() {
        binding.titleBar.title.setText("回复");
        binding.titleBar.back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unsubscribing stops bus events from reaching this activity's views after it is
        // destroyed.
        if (!rx.isUnsubscribed()) {
            rx.unsubscribe();
        }
    }
}
