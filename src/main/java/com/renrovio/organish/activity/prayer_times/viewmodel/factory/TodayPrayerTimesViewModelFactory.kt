/*
 * Builds TodayPrayerTimesViewModel for a ViewModelProvider; every instance it creates shares the
 * repository given to the constructor.
 */
package com.renrovio.organish.activity.prayer_times.viewmodel.factory

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.renrovio.organish.activity.prayer_times.repository.TodayPrayerTimesRepository
import com.renrovio.organish.activity.prayer_times.viewmodel.TodayPrayerTimesViewModel

/**
 * Creates TodayPrayerTimesViewModel with the given repository.
 */
class TodayPrayerTimesViewModelFactory(private val repository: TodayPrayerTimesRepository) :
    ViewModelProvider.Factory {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // Only TodayPrayerTimesViewModel or one of its supertypes passes; other classes make
        // require throw IllegalArgumentException with their name.
        require(modelClass.isAssignableFrom(TodayPrayerTimesViewModel::class.java)) {
            "Unknown ViewModel class: ${modelClass.name}"
        }
        // The check above is what makes this unchecked cast hold.
        return TodayPrayerTimesViewModel(repository) as T
    }
}
