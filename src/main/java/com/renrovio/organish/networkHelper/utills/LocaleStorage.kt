package com.renrovio.organish.networkHelper.utills

import android.content.Context

object LocaleStorage {
    @JvmStatic
    fun getState(context: Context): Boolean = false

    @JvmStatic
    fun getPaymentState(context: Context): Boolean = false
}
