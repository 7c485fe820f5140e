/*
 * Checks the PrayTimes calculator directly against times worked out by hand. A helper configures
 * it for a place, zone, method, high-latitude rule and date and returns its Times. Each test then
 * compares chosen fields, either within a minute or exactly.
 */
package com.renrovio.organish.activity.prayer_times

import com.renrovio.organish.activity.prayer_times.model.HighLatsAdjustment
import com.renrovio.organish.activity.prayer_times.model.Method
import com.renrovio.organish.activity.prayer_times.model.PrayTimes
import com.renrovio.organish.activity.prayer_times.model.Times
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import java.util.TimeZone
import kotlin.math.abs

/**
 * Expected times come from the NOAA (Meeus) solar formulas, worked out apart from PrayTimes;
 * each may differ by one minute.
 */
class PrayTimesTest {

    /** Sets up PrayTimes in the order the repositories use, with their zero-minute tunes. */
    private fun times(
        lat: Double, lon: Double, zone: String, method: Method,
        adjustment: HighLatsAdjustment, year: Int, month: Int, day: Int
    ): Times {
        val prayTimes = PrayTimes()
        prayTimes.setTimezone(TimeZone.getTimeZone(zone))
        prayTimes.setHighLatsAdjustment(adjustment)
        prayTimes.setDate(year, month, day)
        prayTimes.setMethod(method)
        prayTimes.setCoordinates(latitude = lat, longitude = lon)
        // Each tune passes the method's own angle back with 0 minutes, so the times stay as the
        // method computes them.
        prayTimes.tuneFajr(prayTimes.getFajrAngle(), 0)
        prayTimes.tuneMaghrib(prayTimes.getMaghribAngle(), 0)
        prayTimes.tuneIshaa(prayTimes.getIshaaAngle(), 0)
        return prayTimes.getTimes()
    }

    /**
     * Reads fixed HH:mm positions, so it is used only on real times; --:-- would throw.
     */
    private fun minutes(time: String): Int =
        time.substring(0, 2).toInt() * 60 + time.substring(3, 5).toInt()

    private fun assertNear(expected: String, actual: String) {
        assertTrue("expected $expected ±1 min, was $actual", abs(minutes(expected) - minutes(actual)) <= 1)
    }

    @Test
    fun tashkentUzbekMethod() {
        val t = times(41.311081, 69.240562, "Asia/Tashkent", Method.Uzbek, HighLatsAdjustment.None, 2024, 4, 10)
        assertNear("04:32", t.fajr)
        assertNear("05:51", t.sunshine)
        // UTC+5 is centred on 75° E, and 69.24° E lies 5.76° west of it, about 23 minutes later,
        // so noon falls near 12:23; the equation of time brings it to 12:24.
        assertNear("12:24", t.dhuhr)
        assertNear("16:05", t.asr)
        assertNear("18:58", t.maghrib)
        assertNear("20:18", t.isha)
    }

    @Test
    fun makkahIshaIsNinetyMinutesAfterMaghrib() {
        val t = times(21.4225, 39.8262, "Asia/Riyadh", Method.Makkah, HighLatsAdjustment.None, 2024, 4, 10)
        assertNear("18:39", t.maghrib)
        // This check is exact, not ±1 minute, because the interval is fixed; both times fall on
        // the same evening, so no wrap is needed.
        assertEquals(90, minutes(t.isha) - minutes(t.maghrib))
    }

    @Test
    fun karachiFajrAndIshaAreBothAtEighteenDegrees() {
        val karachi = times(24.86, 67.01, "Asia/Karachi", Method.Karachi, HighLatsAdjustment.None, 2024, 4, 10)
        assertEquals(times(24.86, 67.01, "Asia/Karachi", Method.France18, HighLatsAdjustment.None, 2024, 4, 10), karachi)
    }

    @Test
    fun osloMidsummerNeedsHighLatitudeAdjustment() {
        // At midnight the sun is only about 59.91 + 23.44 - 90 = -6.6° in altitude, far short of
        // the 17° Isha angle, so without an adjustment Isha has no time.
        val none = times(59.91, 10.75, "Europe/Oslo", Method.MWL, HighLatsAdjustment.None, 2024, 6, 21)
        assertEquals("--:--", none.isha)
        val adjusted = times(59.91, 10.75, "Europe/Oslo", Method.MWL, HighLatsAdjustment.AngleBased, 2024, 6, 21)
        // 17/60 and 18/60 of the 5 h 10 min night after sunset 22:44 and before sunrise 03:54.
        assertNear("00:12", adjusted.isha)
        // The 310-minute night gives 17/60 ≈ 88 minutes after 22:44, which is 00:12, and 18/60 =
        // 93 minutes before 03:54, which is 02:21.
        assertNear("02:21", adjusted.fajr)
        assertNear("13:19", adjusted.dhuhr)
    }
}
