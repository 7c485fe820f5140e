package com.renrovio.organish.activity.prayer_times.model

/**
 * Coordinates in degrees; north and east are positive.
 */
data class PrayerLatLng(val lat: Double, val lon: Double)
