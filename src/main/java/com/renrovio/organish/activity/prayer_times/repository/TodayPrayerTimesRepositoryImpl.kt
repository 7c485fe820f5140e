/*
 * Computes one day's prayer times by setting up a new PrayTimes from the request and returning its
 * Times. The time zone is taken from the device default and the midnight mode is always Standard,
 * while the adjustment, date, method and coordinates come from the request. Each call creates its
 * own PrayTimes, so concurrent calls share no state.
 */
package com.renrovio.organish.activity.prayer_times.repository

import com.renrovio.organish.activity.prayer_times.model.Midnight
import com.renrovio.organish.activity.prayer_times.model.PrayTimes
import com.renrovio.organish.activity.prayer_times.model.RequestPrayerTimes
import com.renrovio.organish.activity.prayer_times.model.Times
import java.util.TimeZone

class TodayPrayerTimesRepositoryImpl : TodayPrayerTimesRepository {
    override suspend fun getTodayPrayerTimes(requestPrayerTimes: RequestPrayerTimes): Times {
        val prayTime = PrayTimes()
        val timezone = TimeZone.getDefault()

        // The default zone is read on every call, so a change to the device zone shifts the HH:mm
        // strings returned by later calls.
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
