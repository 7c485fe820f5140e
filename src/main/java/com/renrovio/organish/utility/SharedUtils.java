/*
 * Stores and reads small app settings in the private "sharedPrefs" preferences file, through
 * static setters and getters for ints, strings and booleans. Every method opens the same file by
 * name from the given Context, so a value written by one method can be read by another with the
 * same key. Setters write synchronously with commit, and the generic ones return whether the write
 * succeeded; getters return a default when the key is absent.
 */
package com.renrovio.organish.utility;

import android.content.Context;
import android.content.SharedPreferences;

public class SharedUtils {
    /**
     * isDark and isLogged are plain in-memory flags; nothing in this class saves them to or loads
     * them from preferences.
     */
    public static boolean isDark = false;
    public static boolean isLogged = false;
    public static String SHARED_PREF = "sharedPrefs";
    public static String SHARED_FIRST_OPENING = "isFirstOpening";
    public static String SHARED_ISDARK = "isDarkModeOn";
    public static String SHARED_ISLATIN = "isLotin";


    /**
     * Stores under SHARED_FIRST_OPENING and drops the result of commit, unlike the generic setters
     * below.
     */
    public static void setFirstOpening(Context context, int isFirstOpening) {
        SharedPreferences sharedPref = context.getSharedPreferences(SHARED_PREF, Context.MODE_PRIVATE);

        SharedPreferences.Editor editor = sharedPref.edit();

        editor.putInt(SHARED_FIRST_OPENING, isFirstOpening);

        editor.commit();
    }

    public static int getSharedFirstOpening(Context context) {
        SharedPreferences sharedPref = context.getSharedPreferences(SHARED_PREF, Context.MODE_PRIVATE);
        // A launch before any setFirstOpening call reads 0 here.
        return sharedPref.getInt(SHARED_FIRST_OPENING, 0);
    }

    public static boolean setStringPreference(Context context, String key, String value) {
        SharedPreferences sharedPref = context.getSharedPreferences(SHARED_PREF, Context.MODE_PRIVATE);
        SharedPreferences.Editor edit = sharedPref.edit();
        edit.putString(key, value);
        return edit.commit();
    }

    public static String getStringPreference(Context context, String key) {
        SharedPreferences sharedPref = context.getSharedPreferences(SHARED_PREF, Context.MODE_PRIVATE);
        // A missing key returns an empty string rather than null.
        return sharedPref.getString(key, "");
    }


    public static boolean setBooleanPreference(Context context, String key, boolean value) {
        SharedPreferences sharedPref = context.getSharedPreferences(SHARED_PREF, Context.MODE_PRIVATE);
        SharedPreferences.Editor edit = sharedPref.edit();
        edit.putBoolean(key, value);
        return edit.commit();
    }

    public static boolean getBooleanPreference(Context context, String key) {
        SharedPreferences sharedPref = context.getSharedPreferences(SHARED_PREF, Context.MODE_PRIVATE);
        return sharedPref.getBoolean(key, false);
    }

    /**
     * Same lookup as getBooleanPreference, but an unset key reads as true, for settings that start
     * out on.
     */
    public static boolean getBooleanPreferenceTrue(Context context, String key) {
        SharedPreferences sharedPref = context.getSharedPreferences(SHARED_PREF, Context.MODE_PRIVATE);
        return sharedPref.getBoolean(key, true);
    }


    //int uchun functionlar

    public static boolean setIntPreference(Context context, String key, int value) {
        SharedPreferences sharedPref = context.getSharedPreferences(SHARED_PREF, Context.MODE_PRIVATE);
        SharedPreferences.Editor edit = sharedPref.edit();
        edit.putInt(key, value);
        return edit.commit();
    }

    public static int getIntPreference(Context context, String key) {
        SharedPreferences sharedPref = context.getSharedPreferences(SHARED_PREF, Context.MODE_PRIVATE);
        // A missing key returns 0, so callers cannot tell it apart from a stored 0.
        return sharedPref.getInt(key, 0);
    }


}
