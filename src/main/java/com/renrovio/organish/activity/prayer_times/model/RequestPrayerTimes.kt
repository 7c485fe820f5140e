/*
 * Bundles the date, calculation method, high-latitude adjustment and coordinates needed for one
 * lookup.
 */
package com.renrovio.organish.activity.prayer_times.model

data class RequestPrayerTimes(
    val day: Day,
    val method: Method,
    val adjustment: HighLatsAdjustment,
    val latLng: PrayerLatLng
)
