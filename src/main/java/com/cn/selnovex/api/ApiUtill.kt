/*
 * Holds one shared instance that keeps ready-made request Observables keyed by int constants and
 * subscribes to them on demand. The constructor stores the TEST entry, built once through
 * AppRequest.api. getApi runs a given Observable on the IO scheduler and passes each non-null
 * response to the callback on the Android main thread.
 */
package com.cn.selnovex.api

import com.cn.selnovex.api.bean.BaseRequest
import com.cn.selnovex.api.bean.BaseResponse
import rx.Observable
import rx.Subscription
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

class ApiUtill {
    companion object {
        private object INIT {
            val init = ApiUtill()
        }
        /**
         * Lazy holder: INIT is initialised on first access, so the map and the TEST Observable are
         * built only when instance is first read.
         */
        val instance: ApiUtill
            get() = INIT.init
    }
    val TEST = 0

    lateinit var api: HashMap<Int, Observable<out BaseResponse>>

    init {
        api = HashMap()
        api.put(TEST, AppRequest.api.test(BaseRequest()))
    }

    // 发送网络请求
    fun getApi(api: Observable<out BaseResponse>, next: (BaseResponse) -> Unit): Subscription? {
        return api.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseObservable() {
                override fun onNext(t: BaseResponse?) {
                    super.onNext(t)
                    t?.let { next(it) }
                }

                override fun onError(e: Throwable?) {
                    super.onError(e)
                    e!!.printStackTrace()
                }

                override fun onCompleted() {
                    super.onCompleted()
                }
            })
    }
}
