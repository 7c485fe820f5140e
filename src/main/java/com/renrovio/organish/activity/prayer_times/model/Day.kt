package com.renrovio.organish.activity.prayer_times.model

/**
 * A calendar date with a one-based month, as calculateCurrentDay builds it.
 */
data class Day(val year: Int, val month: Int, val day: Int)
