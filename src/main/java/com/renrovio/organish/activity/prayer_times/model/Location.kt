/*
 * Holds a named place with Double latitude and longitude.
 */
package com.renrovio.organish.activity.prayer_times.model

data class Location(
    val name:String,
    val lat:Double,
    val lng:Double
) {
    override fun equals(other: Any?): Boolean {
        if (other !is Location) return false
        // Double == here follows IEEE rules, so a NaN coordinate never matches.
        return name == other.name && lat == other.lat && lng == other.lng
    }
}
