/*
 * Eleven calculation presets, each writing fixed numbers into a given PrayTimes through its tune
 * methods when set is called. Every preset gives Imsak the same first argument as Fajr and passes
 * 0 as the second argument, except for the Isha of Makkah and UAE; only Tehran also tunes Maghrib.
 * The comment after each constant lists its Fajr and Isha values.
 */
package com.renrovio.organish.activity.prayer_times.model

enum class Method{
    /*                    Fajr   Isha   */
    MWL{
        override fun set(prayTimes: PrayTimes) {
            prayTimes.tuneImsak(18.0, 0)
            prayTimes.tuneFajr(18.0, 0)
            prayTimes.tuneIshaa(17.0, 0)
        }
    },                    /* 18	  17  */
    /**
     * ISNA, France15 and Uzbek set identical values, so they differ only by name; France18 and
     * Karachi match each other in the same way.
     */
    ISNA {
        override fun set(prayTimes: PrayTimes) {
            prayTimes.tuneImsak(15.0, 0)
            prayTimes.tuneFajr(15.0, 0)
            prayTimes.tuneIshaa(15.0, 0)
        }
    },                    /* 15	  15  */
    Egypt {
        override fun set(prayTimes: PrayTimes) {
            prayTimes.tuneImsak(19.5, 0)
            prayTimes.tuneFajr(19.5, 0)
            prayTimes.tuneIshaa(17.5, 0)
        }
    },                    /* 19.5	  17.5  */
    France15 {
        override fun set(prayTimes: PrayTimes) {
            prayTimes.tuneImsak(15.0, 0)
            prayTimes.tuneFajr(15.0, 0)
            prayTimes.tuneIshaa(15.0, 0)
        }
    },                    /* 15	  15  */
    France18 {
        override fun set(prayTimes: PrayTimes) {
            prayTimes.tuneImsak(18.0, 0)
            prayTimes.tuneFajr(18.0, 0)
            prayTimes.tuneIshaa(18.0, 0)
        }
    },                    /* 18	  18  */
    Makkah {
        override fun set(prayTimes: PrayTimes) {
            prayTimes.tuneImsak(18.5, 0)
            prayTimes.tuneFajr(18.5, 0)
            // Isha gets 0.0 with 90 as the second argument, the 90 shown in the column comment;
            // UAE does the same.
            prayTimes.tuneIshaa(0.0,90)
        }
    },                    /* 18.5	  90  */
    Karachi {
        override fun set(prayTimes: PrayTimes) {
            prayTimes.tuneImsak(18.0, 0)
            prayTimes.tuneFajr(18.0, 0)
            prayTimes.tuneIshaa(18.0, 0)
        }
    },                    /* 18	  18  */
    UOIF {
        override fun set(prayTimes: PrayTimes) {
            prayTimes.tuneImsak(12.0, 0)
            prayTimes.tuneFajr(12.0, 0)
            prayTimes.tuneIshaa(12.0, 0)
        }
    },                    /* 12	  12  */
    UAE {
        override fun set(prayTimes: PrayTimes) {
            prayTimes.tuneImsak(19.5, 0)
            prayTimes.tuneFajr(19.5, 0)
            prayTimes.tuneIshaa(0.0,90)
        }
    },                    /* 19.5	  90  */
    Tehran {
        override fun set(prayTimes: PrayTimes) {
            prayTimes.tuneImsak(17.7, 0)
            prayTimes.tuneFajr(17.7, 0)
            // No other preset calls tuneMaghrib.
            prayTimes.tuneMaghrib(4.5, 0)
            prayTimes.tuneIshaa(14.0, 0)
        }
    },                    /* 17.7	  14 */
    Uzbek {
        override fun set(prayTimes: PrayTimes) {
            prayTimes.tuneImsak(15.0, 0)
            prayTimes.tuneFajr(15.0, 0)
            prayTimes.tuneIshaa(15.0, 0)
        }
    };                    /* 15	  15  */

    /**
     * Each constant implements this by calling tune methods on the PrayTimes it is given, and
     * returns nothing.
     */
    abstract fun set(prayTimes: PrayTimes)
}
