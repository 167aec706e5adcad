/*
 * Root of response beans; every instance carries a status fixed at 1.
 */
package com.cn.selnovex.api.bean;

public class BaseResponse {
    public final int status = 1;
}
