package com.renrovio.organish.utility;

import android.app.Activity;
import android.util.Log;
import android.view.View;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.renrovio.organish.R;

public class AdsUtils {

    public static InterstitialAd mInterstitialAd;
    private static AdView mAdView;
    public static boolean isPayed = false;
    public static boolean isTimes = false;
    public static int adCount = 0;


    /**
     * Loads an interstitial only on every second call while isPayed is false: adCount 0 becomes 1
     * with no request, and the next call loads and resets it to 0.
     */
    public static void loadAd(Activity activity) {
        Log.d("reklamablya", "isPayed  " + isPayed);

        // The default unit id is used unless isTimes was set just before this call.
        String ad_id = activity.getString(R.string.interstitial_ad_unit_id);
        if (isTimes) {
            ad_id = activity.getString(R.string.interstitial_ad_unit_id_times);
        }

        // When isPayed is true, no ad is requested and adCount keeps growing, so loading starts on
        // the next call after isPayed turns false.
        if (adCount >= 1 && !isPayed) {

            AdRequest adRequest = new AdRequest.Builder().build();
            InterstitialAd.load(activity, ad_id, adRequest,
                    new InterstitialAdLoadCallback() {
                        // The load finishes asynchronously, so mInterstitialAd may still be null
                        // when showAd runs right after this call.
                        @Override
                        public void onAdLoaded(InterstitialAd interstitialAd) {
                            // The mInterstitialAd reference will be null until
                            // an ad is loaded.
                            mInterstitialAd = interstitialAd;
                            Log.d("reklamablya", "yuklandi ");

                        }


                        @Override
                        public void onAdFailedToLoad(LoadAdError loadAdError) {
                            // Handle the error
                            Log.d("reklamablya", "yuklanolmadi");
                            mInterstitialAd = null;
                        }
                    });
            // The counter resets when the request is sent, not when it succeeds, so a failed load
            // still waits for another skipped call.
            adCount = 0;
            Log.d("reklamablya", "bu timesni adi edi" + isTimes + "______" + ad_id);


        } else {
            adCount++;
        }
        // isTimes applies to one call only and is cleared on every path, including calls that skip
        // loading.
        isTimes = false;
    }


    /**
     * Finishes the activity either right away, when no ad is ready or isPayed is set, or after the
     * shown ad is dismissed or fails to show.
     */
    public static void showAd(Activity activity) {
        if (mInterstitialAd != null && !isPayed) {
            mInterstitialAd.show(activity);
            mInterstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                @Override
                public void onAdDismissedFullScreenContent() {
                    // Called when fullscreen content is dismissed.
                    mInterstitialAd = null;
                    activity.finish();

                }


                @Override
                public void onAdFailedToShowFullScreenContent(AdError adError) {
                    // Called when fullscreen content failed to show.
                    Log.d("reklamablya", "korsatomadi ");

                    // The activity is finished here too, as when no ad is ready.
                    mInterstitialAd = null;
                    activity.finish();
                }

                @Override
                public void onAdImpression() {
                    // Called when an impression is recorded for an ad.
                }

                @Override
                public void onAdShowedFullScreenContent() {
                    // Called when ad showed the full screen content.
                    Log.d("reklamablya", "korsatildi ");
                }
            });
        } else {
            activity.finish();
            Log.d("reklamablya", "The interstitial ad wasn't ready yet.");

        }

    }


    /**
     * The current activity's layout must contain a view with id adView. The shared mAdView holds
     * whichever banner was loaded last.
     */
    public static void loadBanner(Activity activity) {
        loadBanner((AdView) activity.findViewById(R.id.adView));
    }

    /**
     * Loads the given banner, for layouts that include it under another id.
     */
    public static void loadBanner(AdView adView) {
        if (!isPayed) {

            mAdView = adView;
            AdRequest adRequest = new AdRequest.Builder().build();
            mAdView.loadAd(adRequest);
            // The callbacks use this call's banner, not the shared mAdView, which a later call
            // may have changed.
            mAdView.setAdListener(new AdListener() {
                @Override
                public void onAdClicked() {
                    // Code to be executed when the user clicks on an ad.
                }

                // The banner is hidden when it fails or when the user returns from it. It is shown
                // only after a successful load.
                @Override
                public void onAdClosed() {
                    // Code to be executed when the user is about to return
                    // to the app after tapping on an ad.
                    adView.setVisibility(View.GONE);
                    Log.d("reklamablya", "onAdFailedToLoad: yopildi");

                }

                @Override
                public void onAdFailedToLoad(LoadAdError adError) {
                    // Code to be executed when an ad request fails.
                    Log.d("reklamablya", "onAdFailedToLoad: yuklanomadi" + adError.toString());
                    adView.setVisibility(View.GONE);
                }

                @Override
                public void onAdImpression() {
                    // Code to be executed when an impression is recorded
                    // for an ad.
                }

                @Override
                public void onAdLoaded() {
                    // Code to be executed when an ad finishes loading.
                    adView.setVisibility(View.VISIBLE);
                    Log.d("reklamablya", "onAdFailedToLoad: yuklandi");
                }

                @Override
                public void onAdOpened() {
                    // Code to be executed when an ad opens an overlay that
                    // covers the screen.
                }
            });
        }
    }

    /**
     * Works like loadBanner, but view is made visible only when a banner loads. Callers keep it
     * hidden until then.
     */
    public static void loadBannerMain(Activity activity, View view) {
        if (!isPayed) {

            AdView adView = activity.findViewById(R.id.adView);
            mAdView = adView;
            AdRequest adRequest = new AdRequest.Builder().build();
            mAdView.loadAd(adRequest);
            mAdView.setAdListener(new AdListener() {
                @Override
                public void onAdClicked() {
                    // Code to be executed when the user clicks on an ad.
                }

                @Override
                public void onAdClosed() {
                    // Code to be executed when the user is about to return
                    // to the app after tapping on an ad.
                    adView.setVisibility(View.GONE);
                    Log.d("reklamablya", "onAdFailedToLoad: yopildi");

                }

                @Override
                public void onAdFailedToLoad(LoadAdError adError) {
                    // Code to be executed when an ad request fails.
                    Log.d("reklamablya", "onAdFailedToLoad: yuklanomadi" + adError.toString());
                    adView.setVisibility(View.GONE);
                }

                @Override
                public void onAdImpression() {
                    // Code to be executed when an impression is recorded
                    // for an ad.
                }

                @Override
                public void onAdLoaded() {
                    // Code to be executed when an ad finishes loading.
                    adView.setVisibility(View.VISIBLE);
                    // view stays in its current state if the load fails, since only the banner
                    // is hidden there.
                    view.setVisibility(View.VISIBLE);
                    Log.d("reklamablya", "onAdFailedToLoad: yuklandi");
                }

                @Override
                public void onAdOpened() {
                    // Code to be executed when an ad opens an overlay that
                    // covers the screen.
                }
            });
        }
    }


}
