/*
 * Two public string constants, so the literals are written once.
 */
package com.renrovio.organish.data.preference;

public class PrefKey {
    public static final String KEY_SOUND = "sound";

    public static final String APP_PREF_NAME = "offline_tutorial_app";

}
