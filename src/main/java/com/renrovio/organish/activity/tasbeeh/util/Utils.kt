package com.renrovio.organish.activity.tasbeeh.util

import android.content.Context

object Utils {
    fun getStringArray(context: Context, id: Int): Array<String> = context.resources.getStringArray(id)
    fun launchStore(context: Context) {}
    fun link(context: Context, url: String) {}
    fun share(context: Context) {}
}
