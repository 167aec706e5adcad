package com.cn.selnovex.tools

import android.content.Context
import android.content.SharedPreferences
import com.cn.selnovex.config.AppContext

/**
 * The app's key/value store. Every value is kept as a String; storing null removes the key.
 */
object SharedPreferenceUtil {
    private const val NAME = "selnovex"

    private val prefs: SharedPreferences
        get() = AppContext.getInstance().getSharedPreferences(NAME, Context.MODE_PRIVATE)

    @Suppress("UNCHECKED_CAST")
    fun <T> read(key: String, def: T): T = (prefs.getString(key, null) ?: def) as T

    fun insert(key: String, value: String?) {
        prefs.edit().putString(key, value).apply()
    }

    fun put(key: String, value: String) = insert(key, value)

    fun hasKey(key: String): Boolean = prefs.contains(key)

    fun clear() {
        prefs.edit().clear().apply()
    }
}
