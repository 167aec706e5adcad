/*
 * Lets the user top up points: they type an amount, pick one of two payment routes and submit.
 * Typing fills a derived points field. Pressing pay checks the READ_PHONE_STATE permission, then
 * isNull validates and calls rechargePrice. A code of 1 hands the response to PayTool for the
 * chosen route. Success reaches initPayResult in one of two ways: a "9000" status on mHandler, or
 * an RxBus EventType of type 5 received while the subscription from onCreate is live.
 * initPayResult then opens PayResultActivity with type "2" and closes this screen.
 */
package com.cn.selnovex.activity;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.text.Editable;
import android.text.Html;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.CompoundButton;

import com.cn.selnovex.R;
import com.cn.selnovex.api.ApiUtill;
import com.cn.selnovex.api.AppRequest;
import com.cn.selnovex.api.bean.BaseResponse;
import com.cn.selnovex.api.bean.response.IntergalReponse;
import com.cn.selnovex.databinding.ActivityPrepaidPhoneBinding;
import com.cn.selnovex.rxbus.EventType;
import com.cn.selnovex.rxbus.RxBus;
import com.cn.selnovex.tools.AuthResult;
import com.cn.selnovex.tools.Constants;
import com.cn.selnovex.tools.PayResult;
import com.cn.selnovex.tools.PayTool;
import com.cn.selnovex.tools.SharedPreferenceUtil;

import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import rx.Observer;
import rx.Subscription;

public class PrepaidPhoneActivity extends BaseActivity<ActivityPrepaidPhoneBinding> {
    private Context context;
    private int payType = 1;// 1支付宝 2微信
    /**
     * Created in onCreate and released in onDestroy, so the bus listener cannot outlive the
     * activity.
     */
    private Subscription rx;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initBinding(R.layout.activity_prepaid_phone);
        context = this;
        initView();
        rx = RxBus.getDefault().toObservable(EventType.class)
                .subscribe(new Observer<EventType>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                    }

                    @Override
                    public void onNext(EventType tagMassageSellerList) {
                        // Only type 5 events move on to the result page; all other event types on
                        // the shared bus are ignored.
                        if (tagMassageSellerList != null && tagMassageSellerList.getType() == 5) {
                            initPayResult();
                        }
                    }
                });
    }

    private void initView() {
        binding.payTip.setText(getIntent().getStringExtra("tip"));
        binding.htmlTip.setText(Html.fromHtml(getIntent().getStringExtra("htmlTip")));
        binding.moneyAllScore.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // preScore mirrors the amount times 100 rounded to whole points, e.g. "12.5" gives
                // "1250.0" and "8.8" gives "880.0" (Double text form). That text is sent to
                // rechargePrice as-is. Non-numeric input leaves the previous preScore unchanged.
                if (s.toString().length() == 0) {
                    binding.preScore.setText("");
                } else {
                    if (Constants.isNumber(s.toString().trim())) {
                        Double a=(double)Math.round(Double.parseDouble(s.toString().trim())*100);
                        binding.preScore.setText(a + "");
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        // The two check boxes act as a radio pair. Example: with WX checked, checking ZFB sets
        // payType 1 and unchecks WX. WX's listener then fires with false, sets payType 1 and calls
        // checkZfb.setChecked(true). ZFB is already checked, so no further callback fires and the
        // loop ends.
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

        binding.prePay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // If permission is missing, the request goes out and the payment flow resumes from
                // onRequestPermissionsResult instead of here.
                if (ContextCompat.checkSelfPermission(PrepaidPhoneActivity.this,
                        Manifest.permission.READ_PHONE_STATE)
                        != PackageManager.PERMISSION_GRANTED) {
                    ActivityCompat.requestPermissions(PrepaidPhoneActivity.this, new String[]{
                            Manifest.permission.READ_PHONE_STATE}, REQUEST_READ_PHONE_STATE);
                } else {
                    isNull();
                }

            }
        });
    }

    public static final int REQUEST_READ_PHONE_STATE = 1;

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        if (requestCode == REQUEST_READ_PHONE_STATE) {
            // A denial or an empty result array does nothing, so the user must press pay again to
            // be asked once more.
            if (grantResults.length > 0 && grantResults[0] ==
                    PackageManager.PERMISSION_GRANTED) {
                isNull();
            }
        }
    }

    /**
     * Passes the raw typed amount, not the derived points value, as "str" to the result screen.
     */
    private void initPayResult() {
        startActivity(new Intent(context, PayResultActivity.class)
                .putExtra("str", binding.moneyAllScore.getText().toString().trim())
                .putExtra("type", "2"));
        finish();
    }

    /**
     * Only an empty or blank amount is rejected here. preScore text is sent as it stands, so it
     * can be empty or stale if the amount was not numeric.
     */
    private void isNull() {
        if (TextUtils.isEmpty(binding.moneyAllScore.getText().toString().trim())) {
            showTip("请输入金额");
            return;
        }
        // The amount, the preScore text and payType as a string ("1" or "2") go to the server
        // together with the saved token; the response is cast to IntergalReponse.
        ApiUtill.Companion.getInstance().getApi(AppRequest.INSTANCE.getApi().rechargePrice(SharedPreferenceUtil.INSTANCE.read("token", ""), binding.moneyAllScore.getText().toString().trim(),
                binding.preScore.getText().toString().trim(), "" + payType), new Function1<BaseResponse, Unit>() {
            @Override
            public Unit invoke(BaseResponse baseResponse) {
                IntergalReponse intergalReponse = (IntergalReponse) baseResponse;
                if (intergalReponse.getCode() == 1) {

                    if (payType == 2) {
                        PayTool.PayForWX(PrepaidPhoneActivity.this, intergalReponse);
                    } else if (payType == 1) {
                        // Only this route passes mHandler, so the handler's result messages come
                        // from PayForZFB. The other route relies on the RxBus type 5 event
                        // instead.
                        PayTool.PayForZFB(PrepaidPhoneActivity.this, intergalReponse.getData().getHref(), mHandler);
                    }
                } else {
                    showTip(intergalReponse.getMsg());
                }
                return null;
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // rx is set in onCreate, so it is non-null here whenever onCreate completed.
        if (!rx.isUnsubscribed()) {
            rx.unsubscribe();
        }
    }

    @Override
    void initTile() {
        binding.titleBar.title.setText("充值职豆");
        binding.titleBar.back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    /**
     * Messages with what 1 carry a payment result map and messages with what 2 carry an auth
     * result map; any other value is ignored.
     */
    private Handler mHandler = new Handler() {
        @SuppressWarnings("unused")
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 1:
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                    /**
                     * 对于支付结果，请商户依赖服务端的异步通知结果。同步通知结果，仅作为支付结束的通知。
                     */
                    String resultInfo = payResult.getResult();
                    String resultStatus = payResult.getResultStatus();
                    // 判断resultStatus 为9000则代表支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {
                        // 该笔订单是否真实支付成功，需要依赖服务端的异步通知。
                        showTip("支付成功");
                        // This is the only status in this switch that leads to the result screen;
                        // every other status only shows a tip and leaves the user on this page.
                        initPayResult();
                    } else {
                        // 该笔订单真实的支付结果，需要依赖服务端的异步通知。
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
                case 2:
                    AuthResult authResult = new AuthResult((Map<String, String>) msg.obj, true);
                    // 判断resultStatus 为“9000”且result_code
                    // 为“200”则代表授权成功，具体状态码代表含义可参考授权接口文档
                    if (TextUtils.equals(authResult.getResultStatus(), "9000")
                            && TextUtils.equals(authResult.getResultCode(), "200")) {
                        // Both branches show the same text built from authResult, so success and
                        // failure look alike to the user.
                        showTip("" + authResult);
                    } else {
                        // 其他状态值则为授权失败
                        showTip("" + authResult);

                    }
                    break;
                default:
                    break;
            }
        }
    };
}
