package com.renrovio.organish.activity.prayer_times.model

/**
 * One row of the prayer list: a drawable resource id, the prayer's name and its "HH:mm" time.
 */
data class Prayer(val image: Int, val title: String, val time: String)
