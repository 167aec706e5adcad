package com.cn.selnovex.api;

import com.cn.selnovex.api.bean.BaseResponse;

import rx.Subscriber;

/**
 * Subscriber for API responses; subclasses override the callbacks they need.
 */
public class BaseObservable extends Subscriber<BaseResponse> {
    @Override
    public void onCompleted() {
    }

    @Override
    public void onError(Throwable e) {
    }

    @Override
    public void onNext(BaseResponse response) {
    }
}
