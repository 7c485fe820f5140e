package com.renrovio.organish.activity.prayer_times.model

/**
 * One day's prayer times as "HH:mm" strings in PrayTimes' time zone; sunshine carries the sunrise
 * time.
 */
data class Times(
    val asr: String,
    val dhuhr: String,
    val fajr: String,
    val isha: String,
    val maghrib: String,
    val sunshine: String
)
