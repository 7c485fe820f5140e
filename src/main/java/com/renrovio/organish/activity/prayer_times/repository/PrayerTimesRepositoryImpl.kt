/*
 * Computes one day's prayer times by setting up a fresh PrayTimes from the request's fields and
 * reading back its result. The time zone comes from the device default and the midnight mode is
 * fixed to Standard, so only the adjustment, date, method and coordinates change from one request
 * to the next. Each call builds its own PrayTimes, so no state is shared between calls.
 */
package com.renrovio.organish.activity.prayer_times.repository

import com.renrovio.organish.activity.prayer_times.model.Midnight
import com.renrovio.organish.activity.prayer_times.model.PrayTimes
import com.renrovio.organish.activity.prayer_times.model.RequestPrayerTimes
import com.renrovio.organish.activity.prayer_times.model.Times
import java.util.TimeZone

class PrayerTimesRepositoryImpl : PrayerTimesRepository {


    override suspend fun getTodayPrayerTimes(requestPrayerTimes: RequestPrayerTimes): Times {

        val prayTime = PrayTimes()
        val timezone = TimeZone.getDefault()

        // The zone is read at call time, so a change to the device zone shifts the returned HH:mm
        // strings on the next call.
        prayTime.setTimezone(timezone)
        prayTime.setMidnightMode(Midnight.Standard)
        prayTime.setHighLatsAdjustment(requestPrayerTimes.adjustment)

        prayTime.setDate(requestPrayerTimes.day.year,
            requestPrayerTimes.day.month,
            requestPrayerTimes.day.day)

        prayTime.setMethod(requestPrayerTimes.method)

        prayTime.setCoordinates(
            latitude = requestPrayerTimes.latLng.lat,
            longitude = requestPrayerTimes.latLng.lon
        )

        // all tune offsets are zero minutes
        val tuneTimes = IntArray(9)
        prayTime.tuneFajr(prayTime.getFajrAngle(), tuneTimes[0])
        prayTime.tuneSunrise(tuneTimes[1])
        prayTime.tuneDhuhr(tuneTimes[2])


        prayTime.tuneDhuhr(tuneTimes[3])
        prayTime.tuneAsrHanafi(tuneTimes[4])
        prayTime.tuneAsrShafi(tuneTimes[5])
        prayTime.tuneMaghrib(prayTime.getMaghribAngle(), tuneTimes[6])
        prayTime.tuneIshaa(prayTime.getIshaaAngle(), tuneTimes[7])

        return prayTime.getTimes()
    }
}
