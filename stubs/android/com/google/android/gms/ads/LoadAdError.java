/*
 * Stand-in for the Google Mobile Ads SDK: the error a failed load reports.
 */
package com.google.android.gms.ads;

public class LoadAdError extends AdError {
    /** The code the stand-in reports for every load: no ad was available. */
    public static final int ERROR_CODE_NO_FILL = 3;

    public LoadAdError(int code, String message) {
        super(code, message);
    }

    static LoadAdError noFill() {
        return new LoadAdError(ERROR_CODE_NO_FILL, "No fill.");
    }
}
