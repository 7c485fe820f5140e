/*
 * Exposes each stored counter value as a property that reads or writes through SharedPrefs on
 * every access, so no cached copy can fall out of step. get creates a single instance from the
 * application context. Its init sets the companion's SharedPrefs reference that every property
 * depends on.
 */
package com.renrovio.organish.activity.tasbeeh.util

import android.content.Context

class Settings private constructor(context: Context) {

    init {
        sharedPrefs = SharedPrefs.get(context)
    }

    companion object {
        private var settings: Settings? = null
        private var sharedPrefs: SharedPrefs? = null

        /**
         * Synchronized so that concurrent first calls build only one instance. Using
         * applicationContext keeps the singleton from holding on to an activity.
         */
        @Synchronized
        operator fun get(context: Context): Settings {
            if (settings == null) {
                settings = Settings(context.applicationContext)
            }
            return settings!!
        }
    }

    var ninety: Boolean
        get() = sharedPrefs!!.getBoolean(Constants.NINETY, false)
        set(value) {
            sharedPrefs!!.saveBoolean(Constants.NINETY, value)
        }

    var volume: Int
        get() = sharedPrefs!!.getInt(Constants.VOLUME, 2)
        set(value) {
            sharedPrefs!!.saveInt(Constants.VOLUME, value)
        }

    var total: Int
        get() = sharedPrefs!!.getInt(Constants.TOTAL, 0)
        set(value) {
            sharedPrefs!!.saveInt(Constants.TOTAL, value)
        }

    var current: Int
        get() = sharedPrefs!!.getInt(Constants.CURRENT, 0)
        set(value) {
            sharedPrefs!!.saveInt(Constants.CURRENT, value)
        }

    var position: Int
        get() = sharedPrefs!!.getInt(Constants.POSITION, 0)
        set(value) {
            sharedPrefs!!.saveInt(Constants.POSITION, value)
        }
}
