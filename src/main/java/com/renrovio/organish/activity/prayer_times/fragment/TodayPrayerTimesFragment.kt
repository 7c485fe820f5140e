/*
 * Shows today's prayer times for the saved location with a live countdown to the next prayer.
 * onViewCreated reads the location and calculation settings from SharedPreferences and asks the
 * view model for times. Each Times that todayPrayerLiveData emits rebuilds the prayer list, the
 * date labels and the countdown. setUpTime picks the next prayer and setTimer runs a
 * CountDownTimer whose finish calls setUpTime again with the latest value. That timer is the one
 * piece of shared mutable state, and it is cancelled whenever it is replaced or the view is
 * destroyed.
 */
package com.renrovio.organish.activity.prayer_times.fragment

import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.net.Uri
import android.os.Bundle
import android.os.CountDownTimer
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager

import by.kirich1409.viewbindingdelegate.viewBinding

import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationServices
import com.renrovio.organish.R
import com.renrovio.organish.activity.prayer_times.adapter.PrayerTimesAdapter
import com.renrovio.organish.activity.prayer_times.model.Day
import com.renrovio.organish.activity.prayer_times.model.Prayer
import com.renrovio.organish.activity.prayer_times.model.PrayerLatLng
import com.renrovio.organish.activity.prayer_times.model.Times
import com.renrovio.organish.activity.prayer_times.repository.TodayPrayerTimesRepositoryImpl
import com.renrovio.organish.activity.prayer_times.util.SharedPrefUtils
import com.renrovio.organish.activity.prayer_times.util.calculateCurrentDay
import com.renrovio.organish.activity.prayer_times.util.convertFromLongToTime
import com.renrovio.organish.activity.prayer_times.util.getDateFormat
import com.renrovio.organish.activity.prayer_times.util.getDateNormalFormat
import com.renrovio.organish.activity.prayer_times.util.getDifferentMillsTime
import com.renrovio.organish.activity.prayer_times.util.getHijriDate
import com.renrovio.organish.activity.prayer_times.viewmodel.TodayPrayerTimesViewModel
import com.renrovio.organish.activity.prayer_times.viewmodel.factory.TodayPrayerTimesViewModelFactory
import com.renrovio.organish.databinding.FragmentTodayPrayerTimesBinding

import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Date
import java.util.concurrent.TimeUnit

class TodayPrayerTimesFragment : Fragment(R.layout.fragment_today_prayer_times) {
    /**
     * Resolved from the fragment's current view, so it is only read while a view exists; the timer
     * callbacks check view for this reason.
     */
    private val binding by viewBinding(FragmentTodayPrayerTimesBinding::bind)
    private lateinit var sharedPreferences: SharedPreferences
    private lateinit var viewModel: TodayPrayerTimesViewModel
    /**
     * Replaced by a new list on every emission, and the adapter is given that same list, so the
     * two must be rebuilt together.
     */
    private var prayers: ArrayList<Prayer> = arrayListOf()
    private lateinit var fusedLocationClient: FusedLocationProviderClient
    /**
     * Holds at most one running countdown for the whole fragment; null before the first emission
     * and after onDestroyView.
     */
    private var countDownTimer: CountDownTimer? = null
    private val REQUEST_LOCATION_PERMISSION = 712

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (activity as AppCompatActivity).setSupportActionBar(binding.toolbar)
        (activity as AppCompatActivity).supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        setHasOptionsMenu(true)

        // This must be assigned before getTodayTimes below, which reads location and settings from
        // it.
        sharedPreferences = requireActivity().getSharedPreferences(
            "uz.tonkasoft.muslimhamrohi_pref",
            Context.MODE_PRIVATE
        )

        viewModel = ViewModelProvider(this, TodayPrayerTimesViewModelFactory(
            TodayPrayerTimesRepositoryImpl()
        ))[TodayPrayerTimesViewModel::class.java]

        // The observer is registered before the request is made, so the first result reaches
        // setUpUI; it is tied to the view lifecycle and stops with the view.
        viewModel.todayPrayerLiveData.observe(viewLifecycleOwner, this::subscribeToday)

        getTodayTimes()

        fusedLocationClient =
            LocationServices.getFusedLocationProviderClient(requireActivity())

        binding.containerCalendar.setOnClickListener {
            findNavController().navigate(R.id.action_todayPrayerTimesFragment_to_prayerTimesFragment)
        }

        binding.linearLayout2.setOnClickListener {
            startActivity(Intent(
                Intent.ACTION_VIEW,
                Uri.parse("https://play.google.com/store/apps/details?id=uz.behad.qiblah.renrovio&referrer=utm_source%3Dnamoz_app%26utm_medium%3DnamozVaqtlari%26utm_campaign%3DuserXaydash")
            ))
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Every item returns true. Any id other than settings or share, the toolbar's up arrow
        // included, finishes the whole activity.
        if (item.itemId == R.id.action_settings) {
            findNavController().navigate(R.id.action_todayPrayerTimesFragment_to_settingsFragment)
        } else if (item.itemId == R.id.action_share) {
            // Sharing does nothing until the first Times has arrived, because the value is null
            // before then.
            viewModel.todayPrayerLiveData.value?.let {
                shareApp(requireContext(), it)
            }
        } else {
            requireActivity().finish()
        }

        return true
    }

    /**
     * The same Day value is used both to request today's times and as the prefix of the shared
     * text.
     */
    private fun getCurrentDay(): Day {
        return calculateCurrentDay(getDateFormat())
    }

    private fun subscribeToday(times: Times) = setUpUI(times)

    /**
     * createPrayers has to run before setUpAdapter, because the adapter is built from the list
     * that createPrayers has just replaced.
     */
    private fun setUpUI(prayTimes: Times) = with(binding){
        createPrayers(prayTimes)
        setUpAdapter()
        tvCurrentLocation.text = SharedPrefUtils.getLocation(sharedPreferences).name
        tvCurrentDateGeorgian.text = getDateNormalFormat()
        tvCurrentDateHijri.text = getHijriDate()
        setUpTime(prayTimes)
    }

    /**
     * Returns nothing itself; the result arrives later through todayPrayerLiveData and
     * subscribeToday.
     */
    private fun getTodayTimes(){
        val point = SharedPrefUtils.getLocation(sharedPreferences)
        val day = getCurrentDay()
        val method = SharedPrefUtils.getConvention(sharedPreferences).method
        val comparisonMethod = SharedPrefUtils.getAngleBased(sharedPreferences).method
        viewModel.getPrayerTimes(day, method, comparisonMethod, PrayerLatLng(point.lat, point.lng))
    }

    /**
     * Six rows in time order. Sunrise is listed but reuses the peshin image, and setUpTime never
     * counts down to it.
     */
    private fun createPrayers(times: Times) {
        prayers = arrayListOf()
        prayers.add(Prayer(R.drawable.im_bomdod, getString(R.string.bomdod), times.fajr))
        prayers.add(Prayer(R.drawable.im_peshin, getString(R.string.sunrise), times.sunshine))
        prayers.add(Prayer(R.drawable.im_peshin, getString(R.string.peshin), times.dhuhr))
        prayers.add(Prayer(R.drawable.im_asr, getString(R.string.asr), times.asr))
        prayers.add(Prayer(R.drawable.im_shom, getString(R.string.shom), times.maghrib))
        prayers.add(Prayer(R.drawable.im_xufton, getString(R.string.xufton), times.isha))
    }

    // Shows the next prayer after the current time and starts a countdown to it
    private fun setUpTime(times: Times) = with(binding){
        // Only hours and minutes are taken, so currentTime has the same minute resolution as the
        // prayer strings it is compared with.
        val currentTimeString = SimpleDateFormat("HH:mm").format(Date())
        val currentTime = getDifferentMillsTime(currentTimeString)
        val fajr = getDifferentMillsTime(times.fajr)
        val dhuhr = getDifferentMillsTime(times.dhuhr)
        // Each branch covers the span from one prayer up to the minute before the next, so in a
        // prayer's own minute the one after it is next and no countdown starts at 0. Sunrise is
        // never chosen as the next prayer, so the span from fajr runs straight to dhuhr.
        if (currentTime < dhuhr && fajr <= currentTime){
            tvNextPrayerTitle.text = getString(R.string.peshin)
            tvNextPrayerTime.text = times.dhuhr
            setTimer(dhuhr - currentTime)
        } else {
            val asr = getDifferentMillsTime(times.asr)
            // Example: at 13:00 with dhuhr 12:30 and asr 16:00, the first test fails and this one
            // matches, giving a 3h countdown to asr.
            if (currentTime < asr && dhuhr <= currentTime){
                tvNextPrayerTitle.text = getString(R.string.asr)
                tvNextPrayerTime.text = times.asr
                setTimer(asr - currentTime)
            } else {
                val maghrib = getDifferentMillsTime(times.maghrib)
                if (currentTime < maghrib && asr <= currentTime){
                    tvNextPrayerTitle.text = getString(R.string.shom)
                    tvNextPrayerTime.text = times.maghrib
                    setTimer(maghrib - currentTime)
                } else {
                    val isha = getDifferentMillsTime(times.isha)
                    if (currentTime < isha && maghrib <= currentTime){
                        tvNextPrayerTitle.text = getString(R.string.xufton)
                        tvNextPrayerTime.text = times.isha
                        setTimer(isha - currentTime)
                    } else {
                        // After isha the countdown runs past midnight to the next fajr
                        val lastMinute = getDifferentMillsTime("23:59")
                        if (currentTime <= lastMinute && isha <= currentTime){
                            tvNextPrayerTitle.text = getString(R.string.bomdod)
                            tvNextPrayerTime.text = times.fajr
                            // Between isha and 23:59 the wait is split at midnight: the rest of
                            // today up to 24:00 plus fajr's offset from 00:00, so 22:00 with fajr
                            // at 04:30 gives 2h + 4h30m.
                            setTimer(TimeUnit.DAYS.toMillis(1) - currentTime + fajr)
                        } else {
                            val midnight = getDifferentMillsTime("00:00")
                            // This branch covers 00:00 up to the minute before fajr. If the times
                            // are out of order and no branch matches, the labels and any running
                            // countdown keep their earlier values.
                            if (currentTime < fajr && midnight<= currentTime){
                                tvNextPrayerTitle.text = getString(R.string.bomdod)
                                tvNextPrayerTime.text = times.fajr
                                setTimer(fajr - currentTime)
                            }
                        }
                    }
                }
            }
        }
    }

    private fun setTimer(l: Long){
        // Each call replaces the running countdown, so when todayPrayerLiveData emits again the
        // countdown follows the new target along with the title and time labels.
        countDownTimer?.cancel()
        // It ticks every second, and the text shows whatever convertFromLongToTime makes of the
        // remaining milliseconds.
        countDownTimer = object : CountDownTimer(l, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                // The timer can outlive the view, for example after navigating away, and touching
                // binding with no view would fail.
                if (view == null) return
                binding.tvTimer.text = convertFromLongToTime(millisUntilFinished)
            }

            // At zero the countdown starts again for the prayer that is next then.
            override fun onFinish() {
                if (view == null) return
                // The latest emitted Times is reused rather than fetching again, so after midnight
                // the countdown still uses the day the times were loaded for.
                viewModel.todayPrayerLiveData.value?.let { setUpTime(it) }
            }
        }.start()
    }

    // The next view's first emission starts the countdown again.
    override fun onDestroyView() {
        // Stops ticks that would otherwise keep running against a view that no longer exists.
        countDownTimer?.cancel()
        countDownTimer = null
        super.onDestroyView()
    }

    /**
     * A new layout manager and adapter are set on each emission instead of updating the old
     * adapter's data.
     */
    private fun setUpAdapter() = with(binding){
        rvPrayers.layoutManager = LinearLayoutManager(requireContext())
        rvPrayers.adapter = PrayerTimesAdapter(prayers)
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        // The activity's menuInflater is used instead of the one passed in. The menu only appears
        // because setHasOptionsMenu(true) was called in onViewCreated.
        requireActivity().menuInflater.inflate(R.menu.today_menu, menu)
    }

    private fun shareApp(context: Context, prayTimes: Times) {
        val shareIntent = Intent()
        shareIntent.action = Intent.ACTION_SEND
        // Only the day's string form and the dhuhr time go into the shared text; the other prayers
        // are left out.
        shareIntent.putExtra(Intent.EXTRA_TEXT,
            "${getCurrentDay()} renrovio vaqtlari **${prayTimes.dhuhr}**")
        shareIntent.type = "text/plain"
        // A chooser is always shown, even when only one app can take plain text.
        context.startActivity(
            Intent.createChooser(
                shareIntent,
                "Share Application to another applications"
            )
        )
    }
}
