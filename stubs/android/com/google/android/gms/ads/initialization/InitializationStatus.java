/*
 * Stand-in for the Google Mobile Ads SDK: the (empty) result of initialisation.
 */
package com.google.android.gms.ads.initialization;

public interface InitializationStatus {
}
