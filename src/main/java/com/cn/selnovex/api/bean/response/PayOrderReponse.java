/*
 * Declares no members and behaves exactly like BaseResponse under another type name.
 */
package com.cn.selnovex.api.bean.response;

import com.cn.selnovex.api.bean.BaseResponse;

public class PayOrderReponse extends BaseResponse {
}
