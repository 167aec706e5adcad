/*
 * Confirms and pays for one goods item. initView asks the server for the selected address and
 * item, fills the screen, and sets payType to 1 for points-only items and 2 otherwise. The two
 * checkboxes switch payType between 2 and 3, and the address row opens AddressListActivity to pick
 * another address. The confirm button needs an address and the phone-state permission before it
 * sends payOrder. A success then either goes straight to initPayResult (type 1) or hands off to
 * PayTool; mHandler and a type-5 RxBus event both lead back to initPayResult, which opens
 * PayResultActivity and closes this screen.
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
import android.text.TextUtils;
import android.view.View;
import android.widget.CompoundButton;

import com.cn.selnovex.R;
import com.cn.selnovex.api.ApiUtill;
import com.cn.selnovex.api.AppRequest;
import com.cn.selnovex.api.bean.BaseResponse;
import com.cn.selnovex.api.bean.response.AddressAllResponse;
import com.cn.selnovex.api.bean.response.IntergalReponse;
import com.cn.selnovex.api.bean.response.OrderSureResponse;
import com.cn.selnovex.databinding.ActivityPayMoneyBinding;
import com.cn.selnovex.rxbus.EventType;
import com.cn.selnovex.rxbus.RxBus;
import com.cn.selnovex.tools.AuthResult;
import com.cn.selnovex.tools.PayResult;
import com.cn.selnovex.tools.PayTool;
import com.cn.selnovex.tools.SharedPreferenceUtil;
import com.youngfeng.snake.Snake;
import com.youngfeng.snake.annotations.EnableDragToClose;

import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import rx.Observer;
import rx.Subscription;

// 确认支付
@EnableDragToClose
public class PayMoneyActivity extends BaseActivity<ActivityPayMoneyBinding> {

    /**
     * Replaced by the address returned from the picker in onActivityResult.
     */
    private AddressAllResponse.DataBean dataBean = new AddressAllResponse.DataBean();
    /**
     * Stays empty until the server supplies a saved address or the user picks one; while it is
     * empty the confirm button only shows a tip.
     */
    private String addressId = "";
    private Context context;
    /**
     * 1 means points only, while 2 and 3 follow the payWx and payZfb checkboxes; the value is sent
     * to payOrder as a string.
     */
    private int payType = 1;
    private String goodId = "";
    /**
     * Summary handed to PayResultActivity. For example, integral "100" and price "9.9" give "100积分
     * + 9.9元", and a points-only item gives "100积分".
     */
    private String paystr = "";
    /**
     * Held so onDestroy can end the RxBus subscription.
     */
    private Subscription rx;
    /**
     * Request code matched in onRequestPermissionsResult.
     */
    public static final int REQUEST_READ_PHONE_STATE = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Snake.host(this);
        initBinding(R.layout.activity_pay_money);
        context = this;

        // goodId stays "" when the intent has no "id" extra.
        if (getIntent().hasExtra("id")) {
            goodId = getIntent().getStringExtra("id");
        }
        initView();

        // Checking one box unchecks the other, so at most one is checked at a time.
        binding.payZfb.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) { // 支付宝
                    payType = 3;
                    if (binding.payWx.isChecked()) {
                        binding.payWx.setChecked(false);
                    }
                } else { // 微信
                    // When payZfb is unchecked because payWx was checked, payWx is already checked
                    // and payType becomes 2. If the user just unticks payZfb with payWx off,
                    // neither box is checked and payType stays 3.
                    if (binding.payWx.isChecked()) {
                        binding.payWx.setChecked(true);
                        payType = 2;
                    }
                }
            }
        });

        binding.payWx.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

                // Mirrors the payZfb listener with the roles swapped.
                if (isChecked) { // 微信
                    payType = 2;
                    if (binding.payZfb.isChecked()) {
                        binding.payZfb.setChecked(false);
                    }
                } else { // 支付宝
                    if (binding.payZfb.isChecked()) {
                        binding.payZfb.setChecked(true);
                        payType = 3;
                    }
                }
            }
        });

        // 选择地址
        binding.layChoseAddress.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Request code 10 is the one onActivityResult accepts.
                startActivityForResult(new Intent(context, AddressListActivity.class).putExtra("type", "chose"), 10);
            }
        });

        binding.paySure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (TextUtils.isEmpty(addressId)) {
                    showTip("请选择地址");
                    return;
                }
                // Ordering needs READ_PHONE_STATE. Without it the permission dialog is shown, and
                // the order continues in onRequestPermissionsResult only if the permission is
                // granted.
                if (ContextCompat.checkSelfPermission(PayMoneyActivity.this,
                        android.Manifest.permission.READ_PHONE_STATE) != PackageManager.PERMISSION_GRANTED) {

                    ActivityCompat.requestPermissions(PayMoneyActivity.this, new String[]{android.Manifest.permission.READ_PHONE_STATE},
                            REQUEST_READ_PHONE_STATE);
                } else {
                    initOeder();
                }
            }
        });

        // Subscribed for the whole life of the activity; an event of type 5 ends the flow through
        // initPayResult.
        rx = RxBus.getDefault().toObservable(EventType.class)
                .subscribe(new Observer<EventType>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onNext(EventType eventType) {
                        if (eventType != null) {
                            switch (eventType.getType()) {
                                case 5: // 支付完成
                                    initPayResult();
                                    break;
                            }
                        }
                    }
                });
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {

        if (requestCode == REQUEST_READ_PHONE_STATE) {
            // An empty result array or a denial leaves the order unsent, and the user can press
            // confirm again.
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                initOeder();
            }
        }
    }

    private void initOeder() {
        // The button is disabled while the request is pending, so a second tap cannot send the
        // order twice. It is re-enabled as soon as any response arrives, success or not.
        binding.paySure.setEnabled(false);
        ApiUtill.Companion.getInstance().getApi(AppRequest.INSTANCE.getApi().payOrder(SharedPreferenceUtil.INSTANCE.read("token", ""),
                goodId, addressId, payType + ""), new Function1<BaseResponse, Unit>() {
            @Override
            public Unit invoke(BaseResponse baseResponse) {
                IntergalReponse reponse = (IntergalReponse) baseResponse;
                binding.paySure.setEnabled(true);
                if (reponse.getCode() == 1) {
                    // payType 1 needs no payment step and goes straight to the result screen.
                    if (payType == 1) {
                        initPayResult();
                    } else if (payType == 2) {
                        PayTool.PayForWX(PayMoneyActivity.this, reponse);
                    } else if (payType == 3) {
                        // The returned href goes to PayTool together with mHandler, which receives
                        // the outcome as message 1 or 2.
                        PayTool.PayForZFB(PayMoneyActivity.this, reponse.getData().getHref(), mHandler);
                    }
                } else {
                    showTip(reponse.getMsg());
                }
                return null;
            }
        });
    }

    private void initPayResult() {
        // The "type" value "1" and paystr tell PayResultActivity what was paid. finish removes
        // this screen so that back does not return to it.
        startActivity(new Intent(context, PayResultActivity.class).putExtra("str", paystr).putExtra("type", "1"));
        finish();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // rx is assigned in onCreate, so it is set by the time onDestroy runs.
        if (!rx.isUnsubscribed()) {
            rx.unsubscribe();
        }
    }

    private void initView() {
        ApiUtill.Companion.getInstance().getApi(AppRequest.INSTANCE.getApi().orderSure(
                SharedPreferenceUtil.INSTANCE.read("token", ""), goodId
        ), new Function1<BaseResponse, Unit>() {
            @Override
            public Unit invoke(BaseResponse baseResponse) {

                OrderSureResponse response = (OrderSureResponse) baseResponse;
                if (response.getCode() == 1) {
                    // An empty address_id means there is no saved address. The address block is
                    // hidden and addressId stays empty, which blocks ordering until one is chosen.
                    if (TextUtils.isEmpty(response.getData().getSelect_address_info().getAddress_id())) {
                        binding.layAddress.setVisibility(View.GONE);
                        binding.addressDetails.setText("暂无地址，请添加您的地址");
                    } else {
                        addressId = response.getData().getSelect_address_info().getAddress_id();
                        binding.addressName.setText(response.getData().getSelect_address_info().getConsignee());
                        binding.addressDetails.setText(response.getData().getSelect_address_info().getProvince() + " " + response.getData().getSelect_address_info().getAddress());
                        binding.addressPhone.setText(response.getData().getSelect_address_info().getMobile());
                    }
                    binding.goodName.setText(response.getData().getSelect_goods_info().getName());
                    binding.goodSim.setImageURI(response.getData().getSelect_goods_info().getImg());
                    binding.goodScore.setText(response.getData().getSelect_goods_info().getIntegral());

                    // 0 积分兑换
                    if (response.getData().getSelect_goods_info().getType().equals("0")) {
                        // Points-only items hide the price and payment choice and use payType 1,
                        // so payOrder is sent without a payment method.
                        paystr = response.getData().getSelect_goods_info().getIntegral() + "积分";
                        binding.layMoney.setVisibility(View.INVISIBLE);
                        binding.layPay.setVisibility(View.INVISIBLE);
                        binding.lineView.setVisibility(View.INVISIBLE);
                        binding.paySure.setText("立即兑换");
                        payType = 1;
                    } else {
                        // Any other type shows the price and payment choice and starts at payType
                        // 2 without changing either checkbox.
                        paystr = response.getData().getSelect_goods_info().getIntegral() + "积分 + " + response.getData().getSelect_goods_info().getPrice() + "元";
                        binding.layPay.setVisibility(View.VISIBLE);
                        binding.lineView.setVisibility(View.VISIBLE);
                        binding.layMoney.setVisibility(View.VISIBLE);
                        binding.goodPrice.setText(response.getData().getSelect_goods_info().getPrice());
                        binding.paySure.setText("确认支付");
                        payType = 2;
                    }

                } else {
                    showTip(response.getMsg());
                }

                return null;
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {

        // Only request code 10 with RESULT_OK is handled; a cancelled pick keeps the current
        // address.
        if (requestCode == 10) {
            if (resultCode == RESULT_OK) {
                Bundle bundle = data.getExtras();
                binding.layAddress.setVisibility(View.VISIBLE);
                // The picker returns the address as a Serializable under "bean". layAddress is
                // made visible again in case initView hid it.
                dataBean = (AddressAllResponse.DataBean) bundle.getSerializable("bean");
                addressId = dataBean.getAddress_id();
                binding.addressName.setText(dataBean.getConsignee());
                binding.addressDetails.setText(dataBean.getProvince() + " " + dataBean.getAddress());
                binding.addressPhone.setText(dataBean.getMobile());

            }
        }

    }

    @Override
    void initTile() {
        binding.titleBar.back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // The title is set after the back listener and does not depend on the item.
        binding.titleBar.title.setText("确认支付");
    }

    /**
     * Created on the main thread, so handleMessage runs on the UI thread and can show tips and
     * start activities. It is passed to PayTool.PayForZFB as the result target.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 1: { // 支付结果
                    @SuppressWarnings("unchecked")
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                    /**
                     * 对于支付结果，请商户依赖服务端的异步通知结果。同步通知结果，仅作为支付结束的通知。
                     */
                    payResult.getResult();// 同步返回需要验证的信息
                    // Status strings are compared with TextUtils.equals, so a null status falls
                    // through to "支付失败".
                    String resultStatus = payResult.getResultStatus();
                    // 判断resultStatus 为9000则代表支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {
                        showTip("支付成功");
                        // Only status "9000" reaches the result screen; every other status leaves
                        // the user on this screen with a tip.
                        initPayResult();
                    } else {
                        // 判断resultStatus 为非"9000"则代表可能支付失败
                        // "8000"代表支付结果因为支付渠道原因或者系统原因还在等待支付结果确认，最终交易是否成功以服务端异步通知为准（小概率状态）
                        if (TextUtils.equals(resultStatus, "8000")) {
                            showTip("支付结果确认中");
                        } else {
                            if (TextUtils.equals(resultStatus, "6001")) {
                                showTip("支付取消");
                            } else if (TextUtils.equals(resultStatus, "6002")) {
                                showTip("网络异常");
                            } else if (TextUtils.equals(resultStatus, "5000")) {
                                showTip("重复请求");
                            } else {
                                showTip("支付失败");
                            }
                        }


                    }
                    break;
                }
                case 2: { // 授权结果
                    @SuppressWarnings("unchecked")
                    AuthResult authResult = new AuthResult((Map<String, String>) msg.obj, true);
                    String resultStatus = authResult.getResultStatus();

                    // 判断resultStatus 为“9000”且result_code
                    // 为“200”则代表授权成功
                    if (TextUtils.equals(resultStatus, "9000") && TextUtils.equals(authResult.getResultCode(), "200")) {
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

}
