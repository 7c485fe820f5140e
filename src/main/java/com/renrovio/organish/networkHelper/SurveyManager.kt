package com.renrovio.organish.networkHelper

import android.app.Activity

class SurveyManager(private val activity: Activity) {
    fun loadSurvey() {
    }
}
