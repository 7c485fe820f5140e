/*
 * Formats the current Gregorian and Umm al-Qura Hijri dates, converts between clock strings and
 * millisecond spans, and lists the prayer-time conventions and high-latitude options offered for
 * selection. getDateFormat produces the yyyy-MM-dd string that calculateCurrentDay parses back by
 * character position, and getDateNormalFormatWithDay renders the resulting Day in Uzbek.
 * getDifferentMillsTime turns text into milliseconds, and convertFromLongToTime turns milliseconds
 * back into text. The list builders take display names from string resources and pair each with
 * its enum value.
 */
package com.renrovio.organish.activity.prayer_times.util

import android.content.Context

import com.renrovio.organish.R
import com.renrovio.organish.activity.prayer_times.model.AngleBased
import com.renrovio.organish.activity.prayer_times.model.Day
import com.renrovio.organish.activity.prayer_times.model.HighLatsAdjustment
import com.renrovio.organish.activity.prayer_times.model.Method
import com.renrovio.organish.activity.prayer_times.model.PrayerTimeConvention

import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Date
import java.util.EnumMap
import java.util.Locale
import java.util.concurrent.TimeUnit

import net.time4j.SystemClock
import net.time4j.calendar.HijriCalendar
import net.time4j.calendar.HijriMonth
import net.time4j.engine.StartOfDay
import net.time4j.format.expert.ChronoFormatter
import net.time4j.format.expert.PatternType

/**
 * Returns today's date as yyyy-MM-dd in the default time zone, which is the form
 * calculateCurrentDay expects.
 */
fun getDateFormat(): String {
    return SimpleDateFormat("yyyy-MM-dd").format(Date())
}

/**
 * Gives the full weekday name, then the day and the full month name joined by a hyphen, all in
 * Uzbek.
 */
fun getDateNormalFormat(): String {
    return SimpleDateFormat("EEEE, d-MMMM", Locale("uz")).format(Date())
}

/**
 * This Date constructor takes years since 1900 and a zero-based month, so the full year and
 * one-based month of a Day from calculateCurrentDay are shifted to that form.
 */
fun getDateNormalFormatWithDay(day: Day): String {
    return SimpleDateFormat("EEEE, d-MMMM", Locale("uz"))
        .format(Date(day.year - 1900, day.month - 1, day.day))
}

/**
 * Expects two-digit hours at indices 0–1 and two-digit minutes at indices 3–4, and ignores
 * anything after them. For example, "05:30" gives 5 × 3,600,000 + 30 × 60,000 = 19,800,000 ms.
 * Shorter input throws StringIndexOutOfBoundsException, and non-digits throw
 * NumberFormatException.
 */
fun getDifferentMillsTime(time: String): Long {
    return (TimeUnit.HOURS.toMillis(
        time.substring(0, 2).toLong()
    )) + (TimeUnit.MINUTES.toMillis(time.substring(3, 5).toLong()))
}

/**
 * Splits a millisecond span into hours, minutes and seconds and zero-pads each to two digits;
 * hours are not wrapped at 24. For example, 3,723,000 ms gives 1 h, 2 min and 3 s, which is
 * "01:02:03".
 */
fun convertFromLongToTime(mills: Long): String {
    var hour = (mills / 3600000).toString()
    var minute = ((mills / 60000) % 60).toString()
    var second = ((mills / 1000) % 60 % 60).toString()
    if (hour.length == 1)
        hour = "0$hour"
    if (minute.length == 1)
        minute = "0$minute"
    if (second.length == 1)
        second = "0$second"
    return "$hour:$minute:$second"
}

// Umm al-Qura date, with the Hijri day starting in the evening
fun getHijriDate(): String {
    // Reads the current moment in the system's local time zone as a Hijri date.
    val now = SystemClock.inLocalView().now(
        HijriCalendar.family(),
        "islamic-umalqura",
        StartOfDay.EVENING
    )
    // toDate drops the time of day, leaving only the calendar date to format.
    val hijri = now.toDate() as HijriCalendar
    // These are fixed transliterated month names; the EnumMap keyed by HijriMonth feeds addText
    // below.
    val monthSymbols: MutableMap<HijriMonth, String> = EnumMap(HijriMonth::class.java)
    monthSymbols[HijriMonth.MUHARRAM] = "Muharram"
    monthSymbols[HijriMonth.SAFAR] = "Safar"
    monthSymbols[HijriMonth.RABI_I] = "Rabi al-Awwal"
    monthSymbols[HijriMonth.RABI_II] = "Rabi al-Akhir"
    monthSymbols[HijriMonth.JUMADA_I] = "Jamadi al-Awwal"
    monthSymbols[HijriMonth.JUMADA_II] = "Jamadi al-Akhir"
    monthSymbols[HijriMonth.RAJAB] = "Rajab"
    monthSymbols[HijriMonth.SHABAN] = "Shabaan"
    monthSymbols[HijriMonth.RAMADAN] = "Ramadhan"
    monthSymbols[HijriMonth.SHAWWAL] = "Shawwal"
    monthSymbols[HijriMonth.DHU_AL_QIDAH] = "Zilqad"
    monthSymbols[HijriMonth.DHU_AL_HIJJAH] = "Zilhajj"
    // Locale.ROOT plus the explicit map keeps the output independent of device language: the day
    // without padding, then the month name, then the year.
    val f = ChronoFormatter.setUp(
        HijriCalendar::class.java,
        Locale.ROOT
    )
        .addInteger(HijriCalendar.DAY_OF_MONTH, 1, 2)
        .addLiteral(' ')
        .addText(HijriCalendar.MONTH_OF_YEAR, monthSymbols)
        .addPattern(" yyyy", PatternType.CLDR)
        .build()
    return f.format(hijri)
}

// Property forms of the three functions above; each read formats the current moment anew. The
// JvmNames keep the getters from clashing with those functions on the JVM.
@get:JvmName("dateFormatProperty") val dateFormat: String get() = getDateFormat()
@get:JvmName("dateNormalFormatProperty") val dateNormalFormat: String get() = getDateNormalFormat()
@get:JvmName("hijriDateProperty") val hijriDate: String get() = getHijriDate()

/**
 * Reads the year from indices 0–3, the month from 5–6 and the day from index 8 to the end, without
 * checking their ranges; output from getDateFormat fits this layout.
 */
fun calculateCurrentDay(date: String): Day {
    val year = date.substring(0, 4).toInt()
    val month = date.substring(5, 7).toInt()
    val day = date.substring(8).toInt()
    return Day(year, month, day)
}

/**
 * Builds a new list on each call with a fixed order, Uzbek first; the names come from string
 * resources, so they follow the app's locale.
 */
fun getConventions(context: Context): ArrayList<PrayerTimeConvention> {
    val methods = ArrayList<PrayerTimeConvention>()
    methods.add(PrayerTimeConvention(context.getString(R.string.uzbek), Method.Uzbek))
    methods.add(PrayerTimeConvention(context.getString(R.string.mwl), Method.MWL))
    methods.add(PrayerTimeConvention(context.getString(R.string.uea), Method.UAE))
    methods.add(PrayerTimeConvention(context.getString(R.string.karachi), Method.Karachi))
    methods.add(PrayerTimeConvention(context.getString(R.string.tehran), Method.Tehran))
    methods.add(PrayerTimeConvention(context.getString(R.string.egpyt), Method.Egypt))
    methods.add(PrayerTimeConvention(context.getString(R.string.umma_al_qura), Method.Makkah))
    methods.add(PrayerTimeConvention(context.getString(R.string.french_12), Method.UOIF))
    methods.add(PrayerTimeConvention(context.getString(R.string.french_15), Method.France15))
    methods.add(PrayerTimeConvention(context.getString(R.string.french_18), Method.France18))
    methods.add(PrayerTimeConvention(context.getString(R.string.isna), Method.ISNA))
    return methods
}

/**
 * Lists four high-latitude options. AngleBased comes first here, while getAngleBased defaults to
 * None.
 */
fun getAngleBasedMethods(context: Context): ArrayList<AngleBased> {
    val list = ArrayList<AngleBased>()
    list.add(AngleBased(context.getString(R.string.angle_based), HighLatsAdjustment.AngleBased))
    list.add(AngleBased(context.getString(R.string.none), HighLatsAdjustment.None))
    list.add(AngleBased(context.getString(R.string.midnight), HighLatsAdjustment.NightMiddle))
    list.add(
        AngleBased(
            context.getString(R.string.one_seventh_of_night),
            HighLatsAdjustment.OneSeventh
        )
    )
    return list
}
