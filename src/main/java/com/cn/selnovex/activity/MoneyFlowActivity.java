/*
 * Shows recharge options fetched from the server in a three-column grid, lets the user pick one
 * option and a payment channel, then starts payment. initData fills moreList and wires the
 * adapter, whose click callback records posCount. The two check boxes keep payType at 1 or 2. The
 * pay button passes through the phone-state permission check to isNull, which sends the selected
 * option to the recharge endpoint and hands the response to PayTool. A successful outcome, from
 * either mHandler or an RxBus event of type 5, ends in initPayResult, which reads moreList at
 * posCount, so it relies on moreList having been filled.
 */
package com.cn.selnovex.activity;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.GridLayoutManager;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.CompoundButton;

import com.cn.selnovex.R;
import com.cn.selnovex.adapter.FlowAdapter;
import com.cn.selnovex.api.ApiUtill;
import com.cn.selnovex.api.AppRequest;
import com.cn.selnovex.api.bean.BaseResponse;
import com.cn.selnovex.api.bean.response.IntegralDataReponse;
import com.cn.selnovex.api.bean.response.IntergalReponse;
import com.cn.selnovex.bean.TextBean;
import com.cn.selnovex.bean.anno.Voluation;
import com.cn.selnovex.databinding.ActivityMoneyFlowBinding;
import com.cn.selnovex.rxbus.EventType;
import com.cn.selnovex.rxbus.RxBus;
import com.cn.selnovex.tools.AuthResult;
import com.cn.selnovex.tools.PayResult;
import com.cn.selnovex.tools.PayTool;
import com.cn.selnovex.tools.SharedPreferenceUtil;
import com.youngfeng.snake.Snake;
import com.youngfeng.snake.annotations.EnableDragToClose;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import rx.Observer;
import rx.Subscription;

@EnableDragToClose()
public class MoneyFlowActivity extends BaseActivity<ActivityMoneyFlowBinding> {
    /**
     * Request code shared by requestPermissions and onRequestPermissionsResult, so that the grant
     * callback can be matched to the pay button's request.
     */
    public static final int REQUEST_READ_PHONE_STATE = 1;
    private Context context;
    private String payTip;
    private String htmlTip;
    /**
     * Subscription to the RxBus event stream, kept so onDestroy can unsubscribe; it is set in
     * onCreate before any other use.
     */
    private Subscription rx;
    /**
     * Options shown in the grid: the server items in response order, followed by one custom-amount
     * entry. posCount indexes into this list.
     */
    private List<TextBean> moreList = new ArrayList<>();
    /**
     * Payment channel sent to the server as a string: 1 routes the response to PayForZFB, 2 to
     * PayForWX; it defaults to 1 until a check box changes.
     */
    private int payType = 1;
    /**
     * Index of the selected option. It stays 0, the item flagged as chosen on load, until the
     * adapter reports a tap on an option other than the custom entry.
     */
    private int posCount = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Snake.host(this);
        initBinding(R.layout.activity_money_flow);
        context = this;
        // initData only starts an asynchronous request, so moreList is still empty when initView
        // runs; isNull's size check covers a pay tap made before the data arrives.
        initData();
        initView();

        rx = RxBus.getDefault().toObservable(EventType.class).subscribe(new Observer<EventType>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onNext(EventType o) {
                // Only events of type 5 lead to the result screen; a null event or any other type
                // is ignored.
                if (o != null && o.getType() == 5) {
                    initPayResult();
                }
            }
        });

    }

    private void initData() {
        ApiUtill.Companion.getInstance().getApi(AppRequest.INSTANCE.getApi().integralData(SharedPreferenceUtil.INSTANCE.read("token", "")), new Function1<BaseResponse, Unit>() {
            @Override
            public Unit invoke(BaseResponse baseResponse) {
                // The callback casts the integralData response to IntegralDataReponse; any code
                // other than 1 leaves the grid empty and both tips unset.
                IntegralDataReponse mb = (IntegralDataReponse) baseResponse;
                if (mb.getCode() == 1) {
                    payTip = mb.getData().getTitle();
                    Voluation voluations = new Voluation();
                    // Each server item is converted to a TextBean. The first is flagged "2"
                    // (chosen) and the rest "1", which matches posCount's starting value of 0.
                    for (int j = 0; j < mb.getData().getList().size(); j++) {
                        TextBean voluation = (TextBean) voluations.getVari(mb.getData().getList().get(j), TextBean.class);
                        if (j == 0) {
                            voluation.setIsChose("2");
                        } else {
                            voluation.setIsChose("1");

                        }
                        moreList.add(voluation);
                    }
                    // Appended last as a sentinel: the click callback recognises its name "00" and
                    // opens the custom-amount screen instead of selecting it.
                    TextBean svip = new TextBean();
                    svip.setName("00");
                    svip.setDetails("自定义金额");
                    svip.setIsChose("1");
                    moreList.add(svip);

                    binding.recyclerTwo.setLayoutManager(new GridLayoutManager(context, 3));
                    binding.recyclerTwo.setAdapter(new FlowAdapter(context, MoneyFlowActivity.this, moreList, new FlowAdapter.SetOnClickScore() {
                        @Override
                        public void onClick(int pos, String s, String value) {
                            // Example: with three server items the sentinel sits at index 3.
                            // Tapping it forwards the title and the recharge HTML to
                            // PrepaidPhoneActivity and closes this screen, while tapping index 1
                            // only sets posCount to 1.
                            if (s.equals("00")) {
                                //自定义金额
                                startActivity(new Intent(context, PrepaidPhoneActivity.class).putExtra("tip", payTip).putExtra("htmlTip", htmlTip));
                                finish();

                            } else {
                                posCount = pos;
                            }
                        }
                    }

                            , 1));
                    // Stored as well as rendered, so that a later tap on the custom entry can
                    // forward the same text.
                    htmlTip = mb.getData().getRecharge_content();
                    binding.htmlTip.setText(Html.fromHtml(htmlTip));
                }


                return null;
            }
        });

    }

    private void initView() {
        // The two boxes act as a pair: checking one unchecks the other, and unchecking one checks
        // the other, so payType follows the checked box. The nested callback this triggers writes
        // the same payType and calls setChecked with the state the box already has, so it does not
        // bounce back.
        binding.checkZfb.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    payType = 1;
                    binding.checkWx.setChecked(false);
                } else {
                    payType = 2;
                    binding.checkWx.setChecked(true);
                }
            }
        });
        binding.checkWx.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    payType = 2;
                    binding.checkZfb.setChecked(false);
                } else {
                    payType = 1;
                    binding.checkZfb.setChecked(true);

                }
            }
        });
        binding.surePay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // READ_PHONE_STATE must be granted before the recharge request. Without it, the
                // request is deferred to onRequestPermissionsResult, and only a grant there
                // continues to isNull.
                if (ContextCompat.checkSelfPermission(MoneyFlowActivity.this,
                        android.Manifest.permission.READ_PHONE_STATE) !=
                        PackageManager.PERMISSION_GRANTED) {
                    ActivityCompat.requestPermissions(MoneyFlowActivity.this,
                            new String[]{android.Manifest.permission.READ_PHONE_STATE}, REQUEST_READ_PHONE_STATE);
                } else {
                    isNull();
                }

            }
        });
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {

        // A denial or an empty result array does nothing, which leaves the user on this screen to
        // tap pay again.
        switch (requestCode) {
            case REQUEST_READ_PHONE_STATE:
                //这里是个数组,判断是否被赋予了权限
                if (grantResults.length > 0
                        && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    //授权了该权限之后的操作
                    isNull();
                }
        }
    }

    private void initPayResult() {
        // Forwards the selected option's name and a fixed type "2" to PayResultActivity, then
        // closes this screen; posCount must be a valid index into moreList.
        startActivity(new Intent(context, PayResultActivity.class).putExtra("str", moreList.get(posCount).getName()).putExtra("type", "2"));
        finish();
    }

    private void isNull() {
        // Covers the case where the options have not loaded yet (posCount 0 on an empty list), so
        // the get calls below cannot run out of range.
        if (posCount >= moreList.size()) {
            return;
        }
        // Sends the selected option's details and name, along with payType as a string such as
        // "1"; a response code other than 1 gives the user no feedback.
        ApiUtill.Companion.getInstance().getApi(AppRequest.INSTANCE.getApi().rechargePrice(SharedPreferenceUtil.INSTANCE.read("token", ""), moreList.get(posCount).getDetails(), moreList.get(posCount).getName(), payType + ""), new Function1<BaseResponse, Unit>() {
            @Override
            public Unit invoke(BaseResponse baseResponse) {
                IntergalReponse ms = (IntergalReponse) baseResponse;
                if (ms.getCode() == 1) {
                    // The PayForZFB path passes only the href plus mHandler, which later receives
                    // the outcome as a message; the PayForWX path receives the whole response.
                    if (payType == 2) {
                        PayTool.PayForWX(MoneyFlowActivity.this, ms);
                    } else if (payType == 1) {
                        PayTool.PayForZFB(MoneyFlowActivity.this, ms.getData().getHref(), mHandler);
                    }

                }

                return null;
            }
        });

    }


    /**
     * Receives payment and authorisation outcomes as messages. For both handled codes, msg.obj
     * must be a Map of string results.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                // What 1 carries a payment result. Only status "9000" continues to the result
                // screen; every other status shows a message and keeps this screen open.
                case 1: {
                    @SuppressWarnings("unchecked")
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                    payResult.getResult();

                    String resultStatus = payResult.getResultStatus();
                    // 判断resultStatus 为9000则代表支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {
                        showTip("支付成功");
                        initPayResult();

                    } else {
                        if (TextUtils.equals(resultStatus, "8000")) {
                            showTip("支付结果确认中");

                        } else if (TextUtils.equals(resultStatus, "6001")) {
                            showTip("支付取消");
                        } else if (TextUtils.equals(resultStatus, "6002")) {
                            showTip("网络异常");
                        } else if (TextUtils.equals(resultStatus, "5000")) {
                            showTip("重复请求");
                        } else {
                            showTip("支付失败");

                        }
                    }
                    break;
                }
                // What 2 carries an authorisation result. Both branches show the result object's
                // string form, so the two outcomes differ only in which branch runs.
                case 2: {
                    @SuppressWarnings("unchecked")
                    AuthResult authResult = new AuthResult((Map<String, String>) msg.obj, true);
                    String resultInfo = authResult.getResultStatus();

                    // 判断resultStatus 为“9000”且result_code
                    // 为“200”则代表授权成功
                    if (TextUtils.equals(resultInfo, "9000") && TextUtils.equals(authResult.getResultCode(), "200")) {
                        showTip(authResult + "");
                    } else {
                        // 其他状态值则为授权失败
                        showTip(authResult + "");


                    }
                    break;
                }
                default:
                    break;
            }
        }
    };

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unsubscribing stops RxBus events from reaching an activity that has finished.
        if (!rx.isUnsubscribed()) {
            rx.unsubscribe();
        }
    }

    @Override
    void initTile() {
        // The back arrow only closes the screen; the title is fixed text.
        binding.titleBar.back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        binding.titleBar.title.setText("积分充值");

    }
}
