/*
 * Receives the SDK's callback intents, both on first launch and, through onNewIntent, when the
 * activity is reused. Each intent goes to IWXAPI.handleIntent, which calls back onReq or onResp.
 * Only pay-type responses are acted on, but onResp finishes the activity for every response it
 * gets.
 */
package com.cn.selnovex.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Toast;

import com.cn.selnovex.rxbus.EventType;
import com.cn.selnovex.rxbus.RxBus;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

/**
 * 微信支付结果：WeChat hands the result of PayTool.PayForWX to this screen. A paid result posts
 * EventType 5 (支付完成) to the waiting pay screen.
 */
public class WXPayEntryActivity extends Activity implements IWXAPIEventHandler {
    private IWXAPI api;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // handleIntent returns false when it cannot handle the intent, and the activity then
        // closes at once without showing anything.
        api = WXAPIFactory.createWXAPI(this, null);
        if (!api.handleIntent(getIntent(), this)) {
            finish();
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent keeps getIntent() in step with the latest delivery, rather than the intent
        // that first started the activity.
        setIntent(intent);
        if (!api.handleIntent(intent, this)) {
            finish();
        }
    }

    @Override
    public void onReq(BaseReq req) {
    }

    @Override
    public void onResp(BaseResp resp) {
        if (resp.getType() == ConstantsAPI.COMMAND_PAY_BY_WX) {
            if (resp.errCode == BaseResp.ErrCode.ERR_OK) {
                RxBus.getDefault().post(new EventType().setType(5));
            } else {
                // Any code other than ERR_OK, including a user cancel, shows this failure toast
                // and posts no event.
                Toast.makeText(this, "支付失败", Toast.LENGTH_SHORT).show();
            }
        }
        // This is outside the type check, so responses of any other command type also close the
        // screen.
        finish();
    }
}
