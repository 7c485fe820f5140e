package com.renrovio.organish.activity.prayer_times.model

import java.util.EnumMap
import java.util.GregorianCalendar
import java.util.Locale
import java.util.TimeZone
import kotlin.math.abs
import kotlin.math.acos
import kotlin.math.asin
import kotlin.math.atan
import kotlin.math.atan2
import kotlin.math.cos
import kotlin.math.floor
import kotlin.math.roundToLong
import kotlin.math.sin
import kotlin.math.tan

/**
 * Astronomical prayer times for one date and place. The sun's declination and equation of time
 * come from the Julian date; each time is the moment the sun is the given angle below the horizon
 * (Asr: where a shadow is its object's length times the shadow factor plus the noon shadow).
 * Every tune's minutes are added to that time, except Isha with angle 0, which is that many
 * minutes after Maghrib. getTimes() gives "HH:mm" in the set time zone, or "--:--" where the sun
 * never reaches the angle (polar day or a high-latitude night left unadjusted).
 */
class PrayTimes {

    /**
     * Times are shown on this zone's clock until setTimezone is called.
     */
    private var timeZone: TimeZone = TimeZone.getDefault()
    private var midnightMode = Midnight.Standard
    private var highLatsAdjustment = HighLatsAdjustment.None
    /**
     * Until setDate is called, times are for this default date.
     */
    private var year = 2000
    private var month = 1
    private var day = 1
    private var latitude = 0.0
    private var longitude = 0.0

    // MWL angles until a method is set.
    private var imsakAngle = 18.0
    private var fajrAngle = 18.0
    private var maghribAngle = 0.0
    private var ishaaAngle = 17.0

    // Minutes after Maghrib while the Isha angle is 0 (null while Isha is by angle), kept apart
    // from the Isha offset: the call that switches to angle 0 sets it, later calls only the
    // offset, so tuneIshaa(0.0, 90) then tuneIshaa(getIshaaAngle(), 0) keeps the 90.
    private var ishaaInterval: Int? = null
    /**
     * Only tuned prayers have an entry; a prayer with no entry gets no minutes added.
     */
    private val offsets = EnumMap<TimesX, Int>(TimesX::class.java)

    fun setTimezone(timeZone: TimeZone) {
        this.timeZone = timeZone
    }

    fun setMidnightMode(midnight: Midnight) {
        midnightMode = midnight
    }

    fun setHighLatsAdjustment(adjustment: HighLatsAdjustment) {
        highLatsAdjustment = adjustment
    }

    /**
     * The month is one-based, as calculateCurrentDay gives it.
     */
    fun setDate(year: Int, month: Int, day: Int) {
        this.year = year
        this.month = month
        this.day = day
    }

    /**
     * Clears the Isha interval first, so a method's Isha minutes always set the interval anew.
     */
    fun setMethod(method: Method) {
        ishaaInterval = null
        method.set(this)
    }

    fun setCoordinates(latitude: Double, longitude: Double) {
        this.latitude = latitude
        this.longitude = longitude
    }

    fun tuneImsak(angle: Double, minutes: Int) {
        imsakAngle = angle
        offsets[TimesX.Imsak] = minutes
    }

    fun tuneFajr(angle: Double, minutes: Int) {
        fajrAngle = angle
        offsets[TimesX.Fajr] = minutes
    }

    fun tuneSunrise(minutes: Int) {
        offsets[TimesX.Sunrise] = minutes
    }

    fun tuneDhuhr(minutes: Int) {
        offsets[TimesX.Dhuhr] = minutes
    }

    fun tuneAsrShafi(minutes: Int) {
        offsets[TimesX.AsrShafi] = minutes
    }

    fun tuneAsrHanafi(minutes: Int) {
        offsets[TimesX.AsrHanafi] = minutes
    }

    /**
     * Angle 0 puts Maghrib at sunset.
     */
    fun tuneMaghrib(angle: Double, minutes: Int) {
        maghribAngle = angle
        offsets[TimesX.Maghrib] = minutes
    }

    /**
     * Angle 0 puts Isha a fixed number of minutes after Maghrib; see ishaaInterval.
     */
    fun tuneIshaa(angle: Double, minutes: Int) {
        if (angle != 0.0) {
            ishaaInterval = null
            offsets[TimesX.Ishaa] = minutes
        } else if (ishaaInterval == null) {
            ishaaInterval = minutes
            offsets[TimesX.Ishaa] = 0
        } else {
            offsets[TimesX.Ishaa] = minutes
        }
        ishaaAngle = angle
    }

    fun getFajrAngle(): Double = fajrAngle

    fun getMaghribAngle(): Double = maghribAngle

    fun getIshaaAngle(): Double = ishaaAngle

    /**
     * Asr is the Shafi time (shadow factor 1).
     */
    fun getTimes(): Times {
        // computeTimes fills every key read here, so getValue does not throw.
        val times = computeTimes()
        return Times(
            asr = format(times.getValue(TimesX.AsrShafi)),
            dhuhr = format(times.getValue(TimesX.Dhuhr)),
            fajr = format(times.getValue(TimesX.Fajr)),
            isha = format(times.getValue(TimesX.Ishaa)),
            maghrib = format(times.getValue(TimesX.Maghrib)),
            sunshine = format(times.getValue(TimesX.Sunrise))
        )
    }

    /**
     * Every TimesX moment in hours of the set time zone's clock on the date; NaN where undefined.
     */
    private fun computeTimes(): EnumMap<TimesX, Double> {
        // Julian date of local midnight at this longitude.
        val jDate = julian(year, month, day) - longitude / (15 * 24)
        // The sun's position is taken once, at each rough guess, with no second pass to refine the
        // result.
        val t = EnumMap<TimesX, Double>(TimesX::class.java)
        // One pass: the sun's position is taken at a first guess of each time (hours / 24).
        t[TimesX.Imsak] = sunAngleTime(jDate, imsakAngle, 5.0 / 24, true)
        t[TimesX.Fajr] = sunAngleTime(jDate, fajrAngle, 5.0 / 24, true)
        t[TimesX.Sunrise] = sunAngleTime(jDate, RISE_SET_ANGLE, 6.0 / 24, true)
        t[TimesX.Dhuhr] = midDay(jDate, 12.0 / 24)
        t[TimesX.AsrShafi] = asrTime(jDate, 1.0, 13.0 / 24)
        t[TimesX.AsrHanafi] = asrTime(jDate, 2.0, 13.0 / 24)
        t[TimesX.Sunset] = sunAngleTime(jDate, RISE_SET_ANGLE, 18.0 / 24, false)
        t[TimesX.Maghrib] = sunAngleTime(jDate, maghribAngle, 18.0 / 24, false)
        t[TimesX.Ishaa] = sunAngleTime(jDate, ishaaAngle, 18.0 / 24, false)

        // From local solar time to the time zone's clock.
        val shift = timeZoneHours() - longitude / 15
        // NaN times stay NaN after the shift.
        for (key in t.keys) t[key] = t.getValue(key) + shift

        val sunrise = t.getValue(TimesX.Sunrise)
        val sunset = t.getValue(TimesX.Sunset)
        if (highLatsAdjustment != HighLatsAdjustment.None) {
            // Night runs from sunset to sunrise. For example, sunset 21.0 and sunrise 3.0 give
            // fixHour(3 - 21) = 6 hours.
            val night = timeDiff(sunset, sunrise)
            t[TimesX.Imsak] = adjustHighLats(t.getValue(TimesX.Imsak), sunrise, imsakAngle, night, true)
            t[TimesX.Fajr] = adjustHighLats(t.getValue(TimesX.Fajr), sunrise, fajrAngle, night, true)
            // Maghrib at angle 0 is replaced by sunset just below, so adjusting it here would be
            // overwritten.
            if (maghribAngle != 0.0)
                t[TimesX.Maghrib] = adjustHighLats(t.getValue(TimesX.Maghrib), sunset, maghribAngle, night, false)
            if (ishaaAngle != 0.0)
                t[TimesX.Ishaa] = adjustHighLats(t.getValue(TimesX.Ishaa), sunset, ishaaAngle, night, false)
        }
        // This must run after the high-latitude step. Otherwise an angle-0 Maghrib could be moved
        // by it.
        if (maghribAngle == 0.0) t[TimesX.Maghrib] = sunset

        // Zawal is copied before offsets are applied, so it never takes the Dhuhr tune.
        t[TimesX.Zawal] = t.getValue(TimesX.Dhuhr)
        val midnightEnd = if (midnightMode == Midnight.Jafari) t.getValue(TimesX.Fajr) else sunrise
        // Midnight is halfway from sunset to sunrise (or to Fajr for Jafari). For example, sunset
        // 18 and sunrise 6 give 18 + 12 / 2 = 24, which format shows as 00:00. It is computed
        // before offsets, so tunes do not move it.
        t[TimesX.Midnight] = sunset + timeDiff(sunset, midnightEnd) / 2

        for ((key, minutes) in offsets) t[key] = t.getValue(key) + minutes / 60.0
        if (ishaaAngle == 0.0) {
            // The Isha offset added in the loop above is overwritten here. For example, interval
            // 90 plus offset 0 puts Isha 1.5 hours after Maghrib.
            val minutes = (ishaaInterval ?: 0) + (offsets[TimesX.Ishaa] ?: 0)
            t[TimesX.Ishaa] = t.getValue(TimesX.Maghrib) + minutes / 60.0
        }
        return t
    }

    /**
     * Moves a twilight time that lies farther from sunrise or sunset than its share of the night
     * (or does not exist) to that share.
     */
    private fun adjustHighLats(
        time: Double, base: Double, angle: Double, night: Double, beforeBase: Boolean
    ): Double {
        // For example, AngleBased with an 18° angle over an 8-hour night gives 8 * 18 / 60 = 2.4
        // hours.
        val portion = night * when (highLatsAdjustment) {
            HighLatsAdjustment.AngleBased -> angle / 60
            HighLatsAdjustment.OneSeventh -> 1.0 / 7
            HighLatsAdjustment.NightMiddle -> 1.0 / 2
            HighLatsAdjustment.None -> return time
        }
        val diff = if (beforeBase) timeDiff(time, base) else timeDiff(base, time)
        // NaN must be tested on its own. timeDiff of NaN is NaN, and NaN > portion is false.
        if (time.isNaN() || diff > portion) return if (beforeBase) base - portion else base + portion
        return time
    }

    /**
     * The time zone's offset, daylight saving included, at noon of the set date.
     */
    private fun timeZoneHours(): Double {
        val noon = GregorianCalendar(timeZone)
        noon.clear()
        // Calendar months are zero-based. clear() zeroes minutes, seconds and milliseconds, so
        // this is exactly noon.
        noon.set(year, month - 1, day, 12, 0)
        // The result is in milliseconds, converted to hours. For example, 19_800_000 becomes 5.5.
        return timeZone.getOffset(noon.timeInMillis) / 3_600_000.0
    }

    /**
     * Declination in degrees and equation of time in hours at Julian date [jd].
     */
    private fun sunPosition(jd: Double): Pair<Double, Double> {
        // d counts days since the J2000.0 epoch.
        val d = jd - 2451545.0
        val g = fixAngle(357.529 + 0.98560028 * d)
        val q = fixAngle(280.459 + 0.98564736 * d)
        val l = fixAngle(q + 1.915 * dSin(g) + 0.020 * dSin(2 * g))
        val e = 23.439 - 0.00000036 * d
        val ra = dAtan2(dCos(e) * dSin(l), dCos(l)) / 15
        val declination = dAsin(dSin(e) * dSin(l))
        // atan2 gives -180..180°, so the right ascension is wrapped to 0..24 hours before
        // subtracting.
        return Pair(declination, q / 15 - fixHour(ra))
    }

    private fun midDay(jDate: Double, dayPortion: Double): Double =
        fixHour(12 - sunPosition(jDate + dayPortion).second)

    /**
     * When the sun is [angle] degrees below the horizon: before noon if [beforeNoon], else after.
     */
    private fun sunAngleTime(
        jDate: Double, angle: Double, dayPortion: Double, beforeNoon: Boolean
    ): Double {
        val declination = sunPosition(jDate + dayPortion).first
        val noon = midDay(jDate, dayPortion)
        // When the sun never reaches the angle, the acos argument leaves [-1, 1] and the result is
        // NaN.
        val hourAngle = dAcos(
            (-dSin(angle) - dSin(declination) * dSin(latitude)) /
                    (dCos(declination) * dCos(latitude))
        ) / 15
        return if (beforeNoon) noon - hourAngle else noon + hourAngle
    }

    private fun asrTime(jDate: Double, shadowFactor: Double, dayPortion: Double): Double {
        val declination = sunPosition(jDate + dayPortion).first
        // The angle is negative, meaning above the horizon. For example, factor 1 with latitude
        // equal to declination gives acot(1) = 45, so the angle is -45°.
        val angle = -dAcot(shadowFactor + dTan(abs(latitude - declination)))
        return sunAngleTime(jDate, angle, dayPortion, false)
    }

    private fun julian(year: Int, month: Int, day: Int): Double {
        var y = year
        var m = month
        // January and February count as months 13 and 14 of the year before.
        if (m <= 2) {
            y -= 1
            m += 12
        }
        val a = floor(y / 100.0)
        // b is the Gregorian calendar correction.
        val b = 2 - a + floor(a / 4)
        return floor(365.25 * (y + 4716)) + floor(30.6001 * (m + 1)) + day + b - 1524.5
    }

    private fun format(time: Double): String {
        if (time.isNaN()) return "--:--"
        // NaN is excluded above because roundToLong throws on it. Rounding is to the nearest
        // minute, and floorMod wraps into the day. For example, 24.5 h gives 00:30 and -0.25 h
        // gives 23:45.
        val minutes = Math.floorMod((time * 60).roundToLong(), 24 * 60L)
        return String.format(Locale.US, "%02d:%02d", minutes / 60, minutes % 60)
    }

    /**
     * The result is always in [0, 24), measured forward from [from] to [to].
     */
    private fun timeDiff(from: Double, to: Double): Double = fixHour(to - from)

    private fun fixAngle(a: Double): Double = a - 360 * floor(a / 360)

    private fun fixHour(a: Double): Double = a - 24 * floor(a / 24)

    private fun dSin(d: Double): Double = sin(Math.toRadians(d))

    private fun dCos(d: Double): Double = cos(Math.toRadians(d))

    private fun dTan(d: Double): Double = tan(Math.toRadians(d))

    private fun dAsin(x: Double): Double = Math.toDegrees(asin(x))

    private fun dAcos(x: Double): Double = Math.toDegrees(acos(x))

    private fun dAtan2(y: Double, x: Double): Double = Math.toDegrees(atan2(y, x))

    private fun dAcot(x: Double): Double = Math.toDegrees(atan(1 / x))

    companion object {
        // Sunrise and sunset: the sun's upper edge on the horizon, refraction included.
        private const val RISE_SET_ANGLE = 0.833
    }
}
