package com.renrovio.organish.activity.prayer_times.model

/**
 * Pairs a display name with the calculation method it selects; saved as JSON by SharedPrefUtils.
 */
data class PrayerTimeConvention(val name: String, val method: Method)
