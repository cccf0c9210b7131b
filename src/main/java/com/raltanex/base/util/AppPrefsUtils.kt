package com.raltanex.base.util

import android.content.Context
import android.content.SharedPreferences
import com.draronia.jingcai.common.BaseApp
import com.raltanex.base.common.BaseConstant

/**
 * SharedPreferences工具类, on the app's file BaseConstant.TABLE_PREFS; absent keys read as "", 0, 0L
 * or false.
 */
object AppPrefsUtils {
    private val sp: SharedPreferences
        get() = BaseApp.mApplication.getSharedPreferences(BaseConstant.TABLE_PREFS, Context.MODE_PRIVATE)

    fun putString(key: String, value: String) = sp.edit().putString(key, value).apply()

    fun getString(key: String): String = sp.getString(key, "") ?: ""

    fun putInt(key: String, value: Int) = sp.edit().putInt(key, value).apply()

    fun getInt(key: String, defValue: Int = 0): Int = sp.getInt(key, defValue)

    fun putLong(key: String, value: Long) = sp.edit().putLong(key, value).apply()

    fun getLong(key: String): Long = sp.getLong(key, 0L)

    fun putBoolean(key: String, value: Boolean) = sp.edit().putBoolean(key, value).apply()

    fun getBoolean(key: String): Boolean = sp.getBoolean(key, false)

    fun remove(key: String) = sp.edit().remove(key).apply()
}
