/*
 * Builds the preference keys used by SharedPrefUtils from one shared prefix; changing any value
 * stops reads finding saved data.
 */
package com.renrovio.organish.activity.prayer_times.util

object Constants {
    private const val packageName = "uz.tonkasoft.muslimhamrohi"

    const val PREF_NAME = "${packageName}_pref"
    const val LOCATION = "${packageName}_location"
    const val CONVENTION = "${packageName}_convention"
    const val ANGLE_BASED = "${packageName}_anle_based"
    const val FIRST_TIME = "${packageName}_fist_time"

}
