/*
 * Turns a response body into a BaseResponse subtype after checking its numeric code field. For
 * codes -1, -2 and -3 it clears stored preferences, sets the privacy flag, opens LoginActivity and
 * returns null. Every other code, including a missing one (treated as 0), is parsed into the
 * target class by GsonUtils.
 */
package com.cn.selnovex.api

import android.content.Intent
import com.cn.selnovex.activity.LoginActivity
import com.cn.selnovex.api.bean.BaseResponse
import com.cn.selnovex.config.AppContext
import com.cn.selnovex.tools.GsonUtils
import com.cn.selnovex.tools.SharedPreferenceUtil
import com.google.gson.Gson
import com.google.gson.JsonElement
import com.google.gson.JsonParser
import okhttp3.ResponseBody
import retrofit2.Converter
import java.io.IOException
import java.lang.reflect.Type

/**
 * 自定义解析
 */
class MyGsonResponseBodyConverter<T : BaseResponse>(
    private val gson: Gson,
    private val type: Type
) : Converter<ResponseBody, T> {
    @Throws(IOException::class)
    override fun convert(value: ResponseBody): T? {
        //注意这里的body的string()方法只能调用一次，否则会报错
        val response: String = value.string()
        // The body must be a JSON object, because asJsonObject throws for arrays and primitives,
        // and that exception propagates out of convert.
        val obj =
            JsonParser().parse(response) as JsonElement
        val jsonStatusElement =
            obj.asJsonObject.getAsJsonPrimitive("code")
        var status = 0
        if (jsonStatusElement != null) {
            status = jsonStatusElement.asInt
        }
        val ret: T?
        ret = try {
            (type as Class<*>).newInstance() as T
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }

        when (status) {
            0, 1, -4, 2 -> {
                //处理正常的业务
                return GsonUtils.GsonToBean(response, type as Class<T>)
            }
            -2, -3, -1 -> {
                //处理不正常的业务：清除本地数据并跳转登录
                try {
                    SharedPreferenceUtil.clear()
                    // privacy is written after clear(), so this flag survives the logout wipe.
                    SharedPreferenceUtil.put("privacy","1")
                    // FLAG_ACTIVITY_NEW_TASK allows startActivity to be called from a context that
                    // is not an Activity.
                    AppContext.getInstance().mContext.startActivity(Intent(AppContext.getInstance().mContext,LoginActivity::class.java).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                return null
            }
        }

        // Any other status is parsed as-is so the caller sees the server's code and message.
        return GsonUtils.GsonToBean(response, type as Class<T>)
    }
}
