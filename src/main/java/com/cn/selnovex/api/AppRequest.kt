/*
 * Configures the OkHttp client and the Retrofit service used for API calls. Each request passes
 * through four application interceptors in the order they are added: logging, a toast on some
 * error codes, signing headers, then common headers from CommonInterceptor. Each read of api
 * builds a fresh Retrofit on the shared client with the custom Gson converter.
 */
package com.cn.selnovex.api

import android.os.Handler
import android.os.Looper
import android.util.Log
import android.widget.Toast
import com.cn.selnovex.api.bean.CommonInterceptor
import com.cn.selnovex.config.AppContext
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Response
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory
import java.math.BigInteger
import java.security.MessageDigest
import java.util.Random
import java.util.concurrent.TimeUnit

object AppRequest {
    var ACCOUNTURL = "https://www.newsapp.example/"

    /**
     * Body logging is on only when the RetrofitLog tag is loggable at DEBUG. Because this
     * interceptor runs first, it logs each request before the signing and common headers are
     * added.
     */
    private var loggingInterceptor: HttpLoggingInterceptor = HttpLoggingInterceptor { message -> Log.e("RetrofitLog","retrofitBack = $message") }.setLevel(
        if (Log.isLoggable("RetrofitLog", Log.DEBUG)) HttpLoggingInterceptor.Level.BODY else HttpLoggingInterceptor.Level.NONE
    )
    internal var configInterceptor = Interceptor { chain ->
        val request = chain.request()

        val requestBuilder = request.newBuilder()
        //设置头
        //通用数据
        //每次随机生成的字符
        val random = Random()
        val randomStr = StringBuffer()
        val base = "abcdefghijklmnopqrstuvwxyz0123456789"// 生成字符串从此序列中取
        // The range 0..16 is inclusive, so the nonce has 17 characters, each picked from the 36
        // characters of base.
        for (i in 0..16) {
            val number = random.nextInt(base.length)
            randomStr.append(base[number])
        }
        //获取当前时间戳
        val nowTime = System.currentTimeMillis().toString()
        var sign: String? = null
        //签名原文 ==》 nowtime+key+version+random
        val preMD5 =
            "nowtime=" + nowTime + "&key=" + "YOUR_SIGN_KEY" + "&version=" + "1.4.1" + "&random=" + randomStr
        val instance: MessageDigest
        try {
            instance = MessageDigest.getInstance("MD5")//获取md5加密对象
            val aftMd5 = preMD5.toByteArray(charset("UTF-8"))
            instance.update(aftMd5)
            // %032x left-pads the positive BigInteger with zeros, so a digest whose leading byte
            // is 0 still gives 32 hex digits.
            sign = String.format("%032x", BigInteger(1, instance.digest()))//16进制数字
            requestBuilder.addHeader("SIGN",sign)
            requestBuilder.addHeader("RANDOM",randomStr.toString())
            requestBuilder.addHeader("NOWTIME",nowTime)
            requestBuilder.addHeader("VERSION","1.4.1")
        } catch (e: Exception) {
            e.printStackTrace()
        }
        chain.proceed(requestBuilder.build())
    }

    internal var responseInterceptor = object : Interceptor {
        override fun intercept(chain: Interceptor.Chain): Response {
            val request = chain.request()
            // The check runs after the response arrives. Posting to the main looper lets the toast
            // show even though interceptors may run off the main thread.
            val response = chain.proceed(request)
            try {
                // Only 400, 404 and 502 show the toast. The response is always returned unchanged.
                if (response.code() == 400 || response.code() == 404 || response.code() == 502) {
                    Handler(Looper.getMainLooper()).post {
                        Toast.makeText(
                            AppContext.getInstance(),
                            "服务器请求异常",
                            Toast.LENGTH_LONG
                        ).show()
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }

            return response
        }
    }
    //添加各种头部
    var comm = CommonInterceptor("aversioncode","8")

    private val clientOK = OkHttpClient.Builder().connectTimeout(180L, TimeUnit.SECONDS)
        .readTimeout(180L, TimeUnit.SECONDS).writeTimeout(180L, TimeUnit.SECONDS)
        .addInterceptor(loggingInterceptor)
        .addInterceptor(responseInterceptor)
        .addInterceptor(configInterceptor)
        .addInterceptor(comm)
        .build()

    /**
     * 返回Api
     */
    val api: Api
        get() {
            // Each read creates a new Retrofit and service proxy that share clientOK. ACCOUNTURL
            // is read at that moment, so changing it affects only later reads.
            return Retrofit.Builder()
                    .baseUrl(ACCOUNTURL)
                    .client(clientOK)
                    .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                    .addConverterFactory(MyGsonConverterFactory.create())
                    .build().create(Api::class.java)
        }

}
