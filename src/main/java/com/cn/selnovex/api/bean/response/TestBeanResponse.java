/*
 * Carries a status code, a message and a verify_code string at the top level, with no nested data
 * object. verify_code is null if never set.
 */
package com.cn.selnovex.api.bean.response;

import com.cn.selnovex.api.bean.BaseResponse;

public class TestBeanResponse extends BaseResponse {

    private int code;
    private String msg;
    private String verify_code;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public String getVerify_code() {
        return verify_code;
    }
}
