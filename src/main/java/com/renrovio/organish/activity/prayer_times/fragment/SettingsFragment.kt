/*
 * Shows the prayer-times settings screen, with the current location, calculation convention and
 * angle-based method all read through SharedPrefUtils from one SharedPreferences file.
 * onViewCreated opens that file, sets the toolbar up arrow and wires the click handlers, and
 * onResume then fills the three labels. Each change button opens a bottom sheet whose dismiss
 * listener rereads the stored choice, so the label shows whatever the sheet saved. The update icon
 * asks for confirmation, resets the stored location and relaunches PrayerTimesActivity.
 */
package com.renrovio.organish.activity.prayer_times.fragment

import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import by.kirich1409.viewbindingdelegate.viewBinding
import com.renrovio.organish.R
import com.renrovio.organish.activity.prayer_times.activity.PrayerTimesActivity
import com.renrovio.organish.activity.prayer_times.model.Location
import com.renrovio.organish.activity.prayer_times.util.DismissListener
import com.renrovio.organish.activity.prayer_times.util.SharedPrefUtils
import com.renrovio.organish.databinding.FragmentSettingsBinding

class SettingsFragment : Fragment(R.layout.fragment_settings) {

    private val binding by viewBinding(FragmentSettingsBinding::bind)
    /**
     * Replaced with a new sheet on every click and stays uninitialized until the first click.
     */
    private lateinit var changeConventionsMethodBottomSheetFragment: ChangeConventionsMethodBottomSheetFragment
    private lateinit var changeAngleBasedMethodBottomSheetFragment: ChangeAngleBasedMethodBottomSheetFragment
    /**
     * Assigned in onViewCreated, which runs before onResume reads it, so onResume never sees it
     * uninitialized.
     */
    private lateinit var sharedPreferences: SharedPreferences

    /**
     * Covers the deprecated setHasOptionsMenu call below.
     */
    @Suppress("DEPRECATION")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        (activity as AppCompatActivity).setSupportActionBar(binding.toolbar)
        (activity as AppCompatActivity).supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        // Without this, onOptionsItemSelected would not receive the toolbar's up arrow.
        setHasOptionsMenu(true)
        sharedPreferences = requireActivity().getSharedPreferences("uz.tonkasoft.muslimhamrohi_pref", Context.MODE_PRIVATE)
        binding.changeCalculateMethod.setOnClickListener { showChangeCalculateMethod() }
        binding.changeAngleBasedMethod.setOnClickListener { showChangeAngleBasedMethod() }
        binding.imgUpdate.setOnClickListener {
            val builder = AlertDialog.Builder(requireActivity(), R.style.DayNightDialog)
            builder.setMessage(R.string.change_location)
                .setNegativeButton(R.string.no, null)
                .setPositiveButton(
                    R.string.yes
                ) { _, _ ->
                    // Reset to the default location and restart the prayer times screen
                    SharedPrefUtils.saveLocation(
                        sharedPreferences,
                        Location("Tashkent", 41.311081, 69.240562)
                    )
                    // Finishing after the start leaves only the fresh activity, which reloads with
                    // the reset location.
                    startActivity(Intent(requireActivity(), PrayerTimesActivity::class.java))
                    requireActivity().finish()
                }
                .create().show()

        }


    }

    private fun showChangeAngleBasedMethod() {
        changeAngleBasedMethodBottomSheetFragment = ChangeAngleBasedMethodBottomSheetFragment()
        // Shown under the tag "change_angle_based" in the fragment's own childFragmentManager.
        changeAngleBasedMethodBottomSheetFragment.show(childFragmentManager, "change_angle_based")
        // Only this label is refreshed here; the location label updates in onResume.
        changeAngleBasedMethodBottomSheetFragment.setDismissListener(DismissListener {
            binding.tvCurrentAngleBasedMethod.text = SharedPrefUtils.getAngleBased(sharedPreferences).name
        })
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // This is the up arrow enabled in onViewCreated, and it returns to the previous navigation
        // destination.
        if (item.itemId == android.R.id.home) {
            findNavController().popBackStack()
            return true
        }
        // Any other item falls through to the default handling, which returns false.
        return super.onOptionsItemSelected(item)
    }

    private fun showChangeCalculateMethod() {
        changeConventionsMethodBottomSheetFragment = ChangeConventionsMethodBottomSheetFragment()
        changeConventionsMethodBottomSheetFragment.show(
            childFragmentManager,
            "change_calculate_method"
        )
        changeConventionsMethodBottomSheetFragment.setDismissListener(DismissListener {
            binding.tvCurrentCalculateMethod.text =
                SharedPrefUtils.getConvention(sharedPreferences).name
        })
    }

    /**
     * Reloads all three labels so that values saved while the screen was away show when it
     * returns.
     */
    override fun onResume() {
        super.onResume()
        binding.tvCurrentLocation.text = SharedPrefUtils.getLocation(sharedPreferences).name
        binding.tvCurrentCalculateMethod.text =
            SharedPrefUtils.getConvention(sharedPreferences).name
        binding.tvCurrentAngleBasedMethod.text =
            SharedPrefUtils.getAngleBased(sharedPreferences).name
    }

}
