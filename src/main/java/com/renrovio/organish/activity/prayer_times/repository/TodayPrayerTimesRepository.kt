package com.renrovio.organish.activity.prayer_times.repository

import com.renrovio.organish.activity.prayer_times.model.RequestPrayerTimes
import com.renrovio.organish.activity.prayer_times.model.Times

/**
 * Contract that maps a RequestPrayerTimes to one day's Times; being suspend, it must be called
 * from a coroutine.
 */
interface TodayPrayerTimesRepository {
    suspend fun getTodayPrayerTimes(requestPrayerTimes: RequestPrayerTimes): Times
}
