/*
 * Hosts the prayer-times screens: it prepares time4j, inflates the layout whose NavHostFragment
 * holds the navigation graph, and either loads the banner ad or hides it, depending on
 * AdsUtils.isPayed. It sets AdsUtils.isTimes before calling AdsUtils.loadAd, and calls
 * AdsUtils.showAd after each back press.
 */
package com.renrovio.organish.activity.prayer_times.activity

import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.navigation.fragment.NavHostFragment
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.admanager.AdManagerAdView
import com.renrovio.organish.R
import com.renrovio.organish.utility.AdsUtils
import net.time4j.android.ApplicationStarter

class PrayerTimesActivity : AppCompatActivity() {

    /**
     * Assigned in onCreate after setContentView, because findViewById can only find the banner
     * once the layout is inflated; as a lateinit field it throws if read earlier.
     */
    lateinit var mAdView: AdManagerAdView
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // time4j (the Hijri date) reads its data from the app's assets once this has run
        ApplicationStarter.initialize(this, false)
        setContentView(R.layout.activity_prayer_times)
        val navHostFragment =
            supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        val navController = navHostFragment.navController
        mAdView = findViewById(R.id.main_ads_banner)
        if(!AdsUtils.isPayed){
            val adRequest: AdRequest = AdRequest.Builder().build()
            mAdView.loadAd(adRequest)
        }else{
            mAdView.visibility = View.GONE
        }
        AdsUtils.isTimes=true
        AdsUtils.loadAd(this)
    }


    override fun onBackPressed() {
        super.onBackPressed()
        // Runs after the default back handling, so the ad call always comes second and always
        // receives this activity.
        AdsUtils.showAd(this)

    }
}
