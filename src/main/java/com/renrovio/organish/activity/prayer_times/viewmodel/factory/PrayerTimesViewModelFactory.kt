/*
 * Builds PrayerTimesViewModel for a ViewModelProvider and hands every instance it creates the one
 * repository passed to the constructor.
 */
package com.renrovio.organish.activity.prayer_times.viewmodel.factory

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.renrovio.organish.activity.prayer_times.repository.PrayerTimesRepository
import com.renrovio.organish.activity.prayer_times.viewmodel.PrayerTimesViewModel

/**
 * Creates PrayerTimesViewModel with the given repository.
 */
class PrayerTimesViewModelFactory(private val repository: PrayerTimesRepository) :
    ViewModelProvider.Factory {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // Passes for PrayerTimesViewModel or any supertype of it; any other class makes require
        // throw IllegalArgumentException naming that class.
        require(modelClass.isAssignableFrom(PrayerTimesViewModel::class.java)) {
            "Unknown ViewModel class: ${modelClass.name}"
        }
        return PrayerTimesViewModel(repository) as T
    }
}
