/*
 * Four named choices for a HighLatsAdjustment setting, with None among them.
 */
package com.renrovio.organish.activity.prayer_times.model

enum class HighLatsAdjustment {
    None, AngleBased, OneSeventh, NightMiddle
}
