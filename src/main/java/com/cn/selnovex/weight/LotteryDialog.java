package com.cn.selnovex.weight;

import android.content.Context;
import android.support.annotation.NonNull;

/**
 * Lottery notice on the prompt dialog's layout with the single "知道啦" button.
 */
public class LotteryDialog extends StyteDialog {

    public LotteryDialog(@NonNull Context context) {
        super(context, null, "积分抽奖", 3, "抽奖结果以活动页面为准");
    }
}
