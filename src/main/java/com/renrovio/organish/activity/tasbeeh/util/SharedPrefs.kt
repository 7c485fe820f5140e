/*
 * Wraps one private SharedPreferences file in a lazily created singleton with typed save and get
 * pairs. Each save opens an editor and finishes with apply. apply updates the in-memory values at
 * once and writes to disk in the background, so a following get already sees the new value.
 */
package com.renrovio.organish.activity.tasbeeh.util

import android.content.Context
import android.content.SharedPreferences

class SharedPrefs private constructor(context: Context) {
    private val sharedPreferences: SharedPreferences?

    companion object {
        private var sharedPrefs: SharedPrefs? = null

        fun get(context: Context): SharedPrefs {
            if (sharedPrefs == null) sharedPrefs = SharedPrefs(context)
            return sharedPrefs!!
        }
    }

    init {
        sharedPreferences = context.getSharedPreferences(Constants.SHARED_PREFS, Context.MODE_PRIVATE)
    }

    fun saveBoolean(key: String?, value: Boolean) {
        val editor = sharedPreferences!!.edit()
        editor.putBoolean(key, value)
        editor.apply()
    }

    fun getBoolean(key: String?, defValue: Boolean): Boolean {
        // When the preferences object is null, this getter returns false rather than defValue. The
        // int, string and float getters likewise fall back to fixed values instead of their
        // defaults.
        return sharedPreferences?.getBoolean(key, defValue) ?: false
    }

    fun saveString(key: String?, value: String?) {
        val editor = sharedPreferences!!.edit()
        editor.putString(key, value)
        editor.apply()
    }

    fun getString(key: String?, defValue: String?): String? {
        return if (sharedPreferences != null) sharedPreferences.getString(key, defValue) else ""
    }

    fun saveInt(key: String?, value: Int) {
        val editor = sharedPreferences!!.edit()
        editor.putInt(key, value)
        editor.apply()
    }

    fun getInt(key: String?, defValue: Int): Int {
        return sharedPreferences?.getInt(key, defValue) ?: 0
    }

    fun saveFloat(key: String?, value: Float) {
        val editor = sharedPreferences!!.edit()
        editor.putFloat(key, value)
        editor.apply()
    }

    /**
     * The value is stored as a Float and widened to Double on the way out, so callers see the
     * float's exact binary value; for example, 0.1f comes back as 0.10000000149011612.
     */
    fun getFloat(key: String?, defValue: Float): Double {
        return sharedPreferences?.getFloat(key, defValue)?.toDouble() ?: 0.0
    }
}
