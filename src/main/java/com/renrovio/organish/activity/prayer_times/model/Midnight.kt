/*
 * Two named choices, Standard and Jafari, for a Midnight setting.
 */
package com.renrovio.organish.activity.prayer_times.model

enum class Midnight {
    Standard, Jafari
}
