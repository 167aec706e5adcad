package com.cn.selnovex.weight;

import android.content.Context;
import android.support.annotation.NonNull;

/**
 * Exchange notice on the prompt dialog's layout with the single "知道啦" button.
 */
public class ExChangeDialog extends StyteDialog {

    public ExChangeDialog(@NonNull Context context) {
        super(context, null, "兑换提示", 3, "兑换的商品可在我的订单中查看");
    }
}
