/*
 * Contract that turns one RequestPrayerTimes into a single day's Times; as a suspend function it
 * needs a coroutine caller.
 */
package com.renrovio.organish.activity.prayer_times.repository

import com.renrovio.organish.activity.prayer_times.model.RequestPrayerTimes
import com.renrovio.organish.activity.prayer_times.model.Times

interface PrayerTimesRepository {
    suspend fun getTodayPrayerTimes(requestPrayerTimes: RequestPrayerTimes): Times
}
