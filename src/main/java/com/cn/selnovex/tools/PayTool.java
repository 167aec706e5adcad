/*
 * Starts mobile payments through two SDKs. PayForZFB runs an Alipay payV2 call on a new thread and
 * posts the result map to the caller's Handler. PayForWX builds a WeChat PayReq from the wx_pay
 * block of a server response and sends it through the WeChat API. Neither method returns the
 * payment outcome: the Alipay result arrives later on the Handler, and the WeChat request is only
 * handed to the WeChat app.
 */
package com.cn.selnovex.tools;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

import com.alipay.sdk.app.PayTask;
import com.cn.selnovex.api.bean.response.IntergalReponse;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.Map;

public class PayTool {
    //支付宝
    public static void PayForZFB(final Activity activity, final String orderInfo, final Handler mHandler) {
        // The payment call runs inside this Runnable on the thread started below, so PayForZFB
        // returns to its caller at once.
        Runnable payRunnable = new Runnable() {

            @Override
            public void run() {
                PayTask alipay = new PayTask(activity);
                Map<String, String> result = alipay.payV2(orderInfo, true);
                Bundle data = new Bundle();
                // The whole result map goes out as msg.obj, and only its resultStatus entry is
                // copied into the Bundle, so a handler can read either one.
                data.putString("resultStatus", result.get("resultStatus"));
                Message msg = new Message();
                // what = 1 lets the receiving Handler tell this Alipay result apart from other
                // messages it handles.
                msg.what = 1;
                msg.obj = result;
                msg.setData(data);
                // The message is handled on the Handler's own Looper thread, not on the payment
                // thread.
                mHandler.sendMessage(msg);

            }
        };

        Thread payThread = new Thread(payRunnable);
        payThread.start();
    }

    //微信
    public static void PayForWX(Activity activity, IntergalReponse reponse) {
        // Any exception while building or sending the request, such as a null wx_pay block in the
        // response, is printed and a failure message is shown to the user.
        try {

            IWXAPI msgApi = WXAPIFactory.createWXAPI(activity, null);
            msgApi.registerApp("YOUR_WECHAT_APP_ID");
            PayReq request = new PayReq();


            // packageValue below is the fixed Sign=WXPay, and every other field comes from the
            // server's wx_pay data, including the signature.
            request.appId = "YOUR_WECHAT_APP_ID";
            request.partnerId = reponse.getData().getWx_pay().getPartnerid();
            request.prepayId = reponse.getData().getWx_pay().getPrepayid();
            request.packageValue = "Sign=WXPay";
            request.nonceStr = reponse.getData().getWx_pay().getNoncestr();
            request.timeStamp = reponse.getData().getWx_pay().getTimestamp();
            request.sign = reponse.getData().getWx_pay().getSign();

            // sendReq only hands the request to the WeChat app, and the payment outcome is not
            // reported back through this method.
            msgApi.sendReq(request);

        } catch (Exception e) {
            e.printStackTrace();
            // runOnUiThread lets the Toast show even when PayForWX was called off the main thread.
            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    Toast.makeText(activity, "支付失败", Toast.LENGTH_SHORT).show();
                }
            });
        }
    }
}
