// Stand-in for the Alipay SDK's PayTask: only the members this app calls. No payment screen or
// network exists here, so every payment ends as cancelled by the user ("6001") unless a test has
// set the outcome of the next call with setNextResult.
package com.alipay.sdk.app;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

public class PayTask {
    private static String nextStatus;

    public PayTask(Activity activity) {
    }

    /** For tests only: the status the next payV2 call answers; it applies once. */
    public static synchronized void setNextResult(String status) {
        nextStatus = status;
    }

    public Map<String, String> payV2(String orderInfo, boolean showLoading) {
        String status;
        synchronized (PayTask.class) {
            status = nextStatus == null ? "6001" : nextStatus;
            nextStatus = null;
        }
        Map<String, String> result = new HashMap<>();
        result.put("resultStatus", status);
        result.put("result", "");
        result.put("memo", "6001".equals(status) ? "用户取消" : "");
        return result;
    }
}
