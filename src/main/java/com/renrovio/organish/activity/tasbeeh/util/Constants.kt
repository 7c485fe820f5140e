/*
 * Names the preferences file and the keys under which counter state and volume mode are stored,
 * plus two store page addresses.
 */
package com.renrovio.organish.activity.tasbeeh.util

object Constants {
    const val SHARED_PREFS = "shared_prefs"
    const val PLAY_MARKET_URL = "https://play.google.com/store/apps/details?id=sj.tasbeeh.app"
    const val PLAY_STORE_DEV = "https://play.google.com/store/apps/developer?id=Example+Developer"

    const val POSITION = "position"
    const val NINETY = "ninety"
    const val TOTAL = "total"
    const val CURRENT = "current"
    const val VOLUME = "volume"
}
