package com.renrovio.organish.activity.prayer_times.model

// Empty placeholder class.
class `Location$$ExternalSyntheticBackport0` {
}
