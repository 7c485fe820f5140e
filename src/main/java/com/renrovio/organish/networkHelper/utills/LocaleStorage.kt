package com.renrovio.organish.networkHelper.utills

import android.content.Context

import com.renrovio.organish.networkHelper.utills.networkModels.models.UserData

/**
 * The signed-in user (id, name, phone), the sign-in state and the payment state, kept in the
 * "localeStorage" SharedPreferences file. User id 0 means nobody has signed in.
 */
object LocaleStorage {
    private const val PREFS = "localeStorage"

    private fun prefs(context: Context) = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE)

    @JvmStatic
    fun getState(context: Context): Boolean = prefs(context).getBoolean("isLogged", false)

    @JvmStatic
    fun getPaymentState(context: Context): Boolean = prefs(context).getBoolean("isPayed", false)

    /**
     * apply writes to disk in the background; the new value can be read at once.
     */
    @JvmStatic
    fun setPaymentState(context: Context, isPayed: Boolean) =
        prefs(context).edit().putBoolean("isPayed", isPayed).apply()

    /**
     * Only this method sets isLogged, and nothing in this object clears it.
     */
    @JvmStatic
    fun saveUser(context: Context, user: UserData) = prefs(context).edit()
        .putInt("userId", user.id).putString("userName", user.name).putString("userPhone", user.phone)
        .putBoolean("isLogged", true).apply()

    @JvmStatic
    fun getUserId(context: Context): Int = prefs(context).getInt("userId", 0)

    /**
     * An absent key returns the default empty string, so a user who never signed in reads as "".
     */
    @JvmStatic
    fun getUserName(context: Context): String = prefs(context).getString("userName", "")!!

    @JvmStatic
    fun getUserPhone(context: Context): String = prefs(context).getString("userPhone", "")!!
}
