/*
 * Fetches prayer times for a day, calculation method, high-latitude adjustment and location, and
 * exposes them as LiveData. getPrayerTimes wraps its arguments in one RequestPrayerTimes and asks
 * the repository on a background coroutine. It then posts the result into private mutable
 * LiveData, which the UI reads through a read-only view.
 */
package com.renrovio.organish.activity.prayer_times.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.renrovio.organish.activity.prayer_times.model.Day
import com.renrovio.organish.activity.prayer_times.model.HighLatsAdjustment
import com.renrovio.organish.activity.prayer_times.model.Method
import com.renrovio.organish.activity.prayer_times.model.PrayerLatLng
import com.renrovio.organish.activity.prayer_times.model.RequestPrayerTimes
import com.renrovio.organish.activity.prayer_times.model.Times
import com.renrovio.organish.activity.prayer_times.repository.PrayerTimesRepository

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class PrayerTimesViewModel(private val repository: PrayerTimesRepository) : ViewModel() {

    /**
     * Keeps only the latest result, so an observer that subscribes later still receives it.
     */
    private val _prayerTimesLiveData = MutableLiveData<Times>()
    val prayerTimesLiveData: LiveData<Times> get() = _prayerTimesLiveData

    fun getPrayerTimes(
        day: Day,
        method: Method,
        adjustment: HighLatsAdjustment,
        latLng: PrayerLatLng
    ) {
        // Overlapping calls run concurrently, so whichever finishes last sets the value. postValue
        // is used because this block runs off the main thread.
        viewModelScope.launch(Dispatchers.IO) {
            _prayerTimesLiveData.postValue(
                repository.getTodayPrayerTimes(
                    RequestPrayerTimes(
                        day,
                        method,
                        adjustment,
                        latLng
                    )
                )
            )
        }
    }
}
