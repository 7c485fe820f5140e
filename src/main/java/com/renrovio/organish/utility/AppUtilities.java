/*
 * Sends the user out of the app through intents. A view intent goes to a developer page URI from
 * Constants, a chooser shares the app's name with its store link, and another view intent opens
 * this app's own store page. Both store links are built from the running package name, so they
 * follow the installed application ID.
 */
package com.renrovio.organish.utility;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import com.renrovio.organish.R;
import com.renrovio.organish.activity.tasbeeh.util.Constants;

/**
 * Hands the store and share actions to other apps by intent.
 */
public class AppUtilities {

    public static void moreApps(Activity activity) {
        activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(Constants.PLAY_STORE_DEV)));
    }

    public static void shareApp(Activity activity) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_TEXT, activity.getString(R.string.app_name)
                + "\nhttps://play.google.com/store/apps/details?id=" + activity.getPackageName());
        // Wrapping the send intent in a chooser titled with the share string makes the system ask
        // which app to send through every time.
        activity.startActivity(Intent.createChooser(intent, activity.getString(R.string.share)));
    }

    public static void rateThisApp(Activity activity) {
        activity.startActivity(new Intent(Intent.ACTION_VIEW,
                Uri.parse("https://play.google.com/store/apps/details?id=" + activity.getPackageName())));
    }
}
