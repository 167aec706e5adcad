/*
 * Empty base type for request beans; it declares no fields or methods.
 */
package com.cn.selnovex.api.bean;

public class BaseRequest {
}
