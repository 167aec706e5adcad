/*
 * Wraps an OkHttp call chain so that each outgoing request gets the header pair given at
 * construction before the request proceeds.
 */
package com.cn.selnovex.api.bean;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Response;

/**
 * Adds one fixed header to every request.
 */
public class CommonInterceptor implements Interceptor {
    private final String name;
    private final String value;

    public CommonInterceptor(String name, String value) {
        this.name = name;
        this.value = value;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        // header() replaces any value the request already has under that name rather than adding a
        // second one.
        return chain.proceed(chain.request().newBuilder().header(name, value).build());
    }
}
