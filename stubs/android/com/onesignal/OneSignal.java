/*
 * Stand-in for the OneSignal push SDK (not served by any registry here). There is no push service
 * behind it: a permission request is answered at once with "not granted".
 */
package com.onesignal;

public final class OneSignal {
    private static final Notifications NOTIFICATIONS = new Notifications();

    private OneSignal() {
    }

    public static Notifications getNotifications() {
        return NOTIFICATIONS;
    }

    public static final class Notifications {
        public void requestPermission(boolean fallbackToSettings, Continue<Boolean> continuation) {
            // Always false at once; the SDK prompts the user when permission is not yet granted.
            continuation.finish(Boolean.FALSE);
        }
    }
}
