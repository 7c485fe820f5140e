package com.renrovio.organish.activity.tasbeeh.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View

class TasbeehView(context: Context, attrs: AttributeSet?) : View(context, attrs) {
    fun setBeadBitmap() {
    }
}
