/*
 * Holds a no-argument callback that is run through onDismiss.
 */
package com.renrovio.organish.activity.prayer_times.util

class DismissListener(
    val onDismiss: () -> Unit
)
