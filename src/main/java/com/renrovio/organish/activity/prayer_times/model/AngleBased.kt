/*
 * Pairs a String name with one HighLatsAdjustment value, as a data class.
 */
package com.renrovio.organish.activity.prayer_times.model

data class AngleBased(val name: String, val method: HighLatsAdjustment)
