/*
 * Loads prayer times for today's screen and publishes them through LiveData that the UI observes.
 * getPrayerTimes packs a day, method, high-latitude adjustment and location into a
 * RequestPrayerTimes. It queries the repository on the IO dispatcher and posts the returned Times
 * into the backing field, and observers read it through the exposed read-only property.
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
import com.renrovio.organish.activity.prayer_times.repository.TodayPrayerTimesRepository

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class TodayPrayerTimesViewModel(private val repository : TodayPrayerTimesRepository): ViewModel() {
    /**
     * Mutated only here; outside code sees it only through todayPrayerLiveData.
     */
    private  val _todayPrayerLiveData = MutableLiveData<Times>()
    val todayPrayerLiveData: LiveData<Times> get() = _todayPrayerLiveData

    fun getPrayerTimes(day: Day,
                       method: Method,
                       adjustment: HighLatsAdjustment,
                       latLng: PrayerLatLng){
        // viewModelScope cancels this work when the ViewModel is cleared. A result that arrives
        // after that is never posted.
        viewModelScope.launch (Dispatchers.IO){
            _todayPrayerLiveData.postValue(
                repository.getTodayPrayerTimes(
                    RequestPrayerTimes(
                        day, method, adjustment, latLng
                    )
                )
            )
        }
    }
}
