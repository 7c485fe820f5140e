package com.renrovio.organish.activity.prayer_times.model

/**
 * Property names are capitalised to match the prayer names; Sunshine carries the sunrise time.
 */
data class Times(
    val Asr: String,
    val Dhuhr: String,
    val Fajr: String,
    val Isha: String,
    val Maghrib: String,
    val Sunshine: String
)
