/*
 * Launches screens from a given activity through one lazily created shared instance, and can
 * finish the caller right after the launch. The item-list launch differs only in attaching a
 * Contents object as an extra under CONTENTS.
 */
package com.renrovio.organish.utility;

import android.app.Activity;
import android.content.Intent;

import com.renrovio.organish.models.content.Contents;

/**
 * Starts the app's screens; the item list gets its category under CONTENTS.
 */
public class ActivityUtilities {
    public static final String CONTENTS = "contents";

    private static ActivityUtilities activityUtilities = null;

    /**
     * Creates the instance on the first call and returns that same object on every later call.
     */
    public static ActivityUtilities getInstance() {
        if (activityUtilities == null) {
            activityUtilities = new ActivityUtilities();
        }
        return activityUtilities;
    }

    public void invokeNewActivity(Activity activity, Class<?> tClass, boolean shouldFinish) {
        activity.startActivity(new Intent(activity, tClass));
        // Finishing after startActivity removes the caller, so going back from the new screen
        // skips it.
        if (shouldFinish) {
            activity.finish();
        }
    }

    public void invokeItemListActiviy(Activity activity, Class<?> tClass, Contents contents, boolean shouldFinish) {
        Intent intent = new Intent(activity, tClass);
        intent.putExtra(CONTENTS, contents);
        activity.startActivity(intent);
        if (shouldFinish) {
            activity.finish();
        }
    }
}
