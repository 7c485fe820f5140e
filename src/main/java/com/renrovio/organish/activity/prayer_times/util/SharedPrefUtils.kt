/*
 * Persists the chosen location, prayer-time convention and high-latitude adjustment as JSON
 * strings, plus a first-run flag, in a SharedPreferences instance the caller passes in. Each save
 * writes with apply(), so the disk write is asynchronous while later reads from the same instance
 * already see the new value. Each getter falls back to a built-in default when its key is absent.
 * That default is serialised to JSON and then parsed back like stored data, so a missing key
 * yields the default object rather than null.
 */
package com.renrovio.organish.activity.prayer_times.util

import android.content.SharedPreferences

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.renrovio.organish.activity.prayer_times.model.AngleBased
import com.renrovio.organish.activity.prayer_times.model.HighLatsAdjustment
import com.renrovio.organish.activity.prayer_times.model.Location
import com.renrovio.organish.activity.prayer_times.model.Method
import com.renrovio.organish.activity.prayer_times.model.PrayerTimeConvention
import com.renrovio.organish.activity.prayer_times.util.Constants.ANGLE_BASED
import com.renrovio.organish.activity.prayer_times.util.Constants.CONVENTION
import com.renrovio.organish.activity.prayer_times.util.Constants.FIRST_TIME
import com.renrovio.organish.activity.prayer_times.util.Constants.LOCATION

object SharedPrefUtils {

    /**
     * Anonymous TypeToken subclasses capture each model type once, so Gson can serialise and parse
     * with it.
     */
    private val locationType = object : TypeToken<Location>() {}.type
    private val prayerTimeConventionType = object : TypeToken<PrayerTimeConvention>() {}.type
    private val angleBasedType = object : TypeToken<AngleBased>() {}.type

    fun saveLocation(sharedPreferences: SharedPreferences, location: Location) {
        sharedPreferences.edit().putString(LOCATION, Gson().toJson(location, locationType)).apply()
    }

    /**
     * Until saveLocation has run, this returns the Tashkent Location built here.
     */
    fun getLocation(sharedPreferences: SharedPreferences): Location {
        return Gson().fromJson(
            sharedPreferences.getString(
                LOCATION, Gson().toJson(
                    Location("Tashkent", 41.311081, 69.240562),
                    locationType
                )
            ), locationType
        )
    }

    fun saveConvention(sharedPreferences: SharedPreferences, prayerTimeConvention: PrayerTimeConvention) {
        sharedPreferences.edit().putString(CONVENTION, Gson().toJson(prayerTimeConvention, prayerTimeConventionType)).apply()
    }

    /**
     * The default is the Uzbek method. It is serialised from its runtime class rather than the
     * token, which gives the same JSON for this non-generic type.
     */
    fun getConvention(sharedPreferences: SharedPreferences): PrayerTimeConvention {
        return Gson().fromJson(
            sharedPreferences.getString(
                CONVENTION, Gson().toJson(
                    PrayerTimeConvention("Muslim Board of Uzbekistan", Method.Uzbek)
                )
            ), prayerTimeConventionType
        )
    }

    fun saveAngleBased(sharedPreferences: SharedPreferences, angleBased: AngleBased) {
        sharedPreferences.edit().putString(ANGLE_BASED, Gson().toJson(angleBased, angleBasedType)).apply()
    }

    /**
     * The default leaves the high-latitude adjustment off, using HighLatsAdjustment.None.
     */
    fun getAngleBased(sharedPreferences: SharedPreferences): AngleBased {
        return Gson().fromJson(
            sharedPreferences.getString(
                ANGLE_BASED, Gson().toJson(
                    AngleBased("None", HighLatsAdjustment.None)
                )
            ), angleBasedType
        )
    }

    fun setFirstTime(sharedPreferences: SharedPreferences, boolean: Boolean) {
        sharedPreferences.edit().putBoolean(FIRST_TIME, boolean).apply()
    }

    /**
     * This returns false until setFirstTime has stored a value, so a fresh install reads false.
     */
    fun getFirstTime(sharedPreferences: SharedPreferences): Boolean {
        return sharedPreferences.getBoolean(FIRST_TIME, false)
    }
}
