/*
 * Inherits all behavior from the Umeng share callback activity, adding nothing.
 */
package com.cn.selnovex;

import com.umeng.socialize.media.WBShareCallBackActivity;

public class WBShareActivity extends WBShareCallBackActivity {
}
