/*
 * Stand-in for the Google Mobile Ads SDK (not served by any registry here). An ad request carries
 * nothing; every load through this stand-in reports "no fill".
 */
package com.google.android.gms.ads;

public class AdRequest {

    private AdRequest() {
    }

    public static class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
