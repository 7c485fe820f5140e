/*
 * Names eleven prayer-time markers, and each ordinal follows the declared order starting at Imsak.
 */
package com.renrovio.organish.activity.prayer_times.model

enum class TimesX {
    Imsak, Fajr, Sunrise, Zawal, Dhuhr, AsrShafi, AsrHanafi, Sunset, Maghrib, Ishaa, Midnight
}
