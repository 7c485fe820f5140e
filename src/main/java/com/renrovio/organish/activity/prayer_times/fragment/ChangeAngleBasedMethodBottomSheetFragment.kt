/*
 * Shows a bottom sheet listing the angle-based methods returned by getAngleBasedMethods, so the
 * user can pick one. onCreate opens the preferences file that AngleBasedAdapter reads to mark the
 * current choice. A tap saves the chosen method into that same file through SharedPrefUtils,
 * closes the sheet and then calls the DismissListener, if one was set, so the caller can refresh.
 */
package com.renrovio.organish.activity.prayer_times.fragment

import android.content.Context
import android.content.SharedPreferences
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.renrovio.organish.R
import com.renrovio.organish.activity.prayer_times.adapter.AngleBasedAdapter
import com.renrovio.organish.activity.prayer_times.util.DismissListener
import com.renrovio.organish.activity.prayer_times.util.SharedPrefUtils
import com.renrovio.organish.activity.prayer_times.util.getAngleBasedMethods
import com.renrovio.organish.databinding.FragmentChangeAngleBasedMehtodBottomSheetBinding

class ChangeAngleBasedMethodBottomSheetFragment : BottomSheetDialogFragment() {
    /**
     * Opened in onCreate and handed to the adapter for reading and to the click handler for
     * writing, so both use the same file.
     */
    private lateinit var sharedPreferences: SharedPreferences
    private lateinit var binding: FragmentChangeAngleBasedMehtodBottomSheetBinding

    /**
     * Null until setDismissListener is called; when it is null, a pick is saved but nobody is
     * told.
     */
    private var dismissListener: DismissListener? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A DialogFragment style only applies if it is set before the dialog is created, which is
        // why it is set here in onCreate.
        setStyle(DialogFragment.STYLE_NORMAL, R.style.AppBottomSheetDialogTheme)
        sharedPreferences =
            requireActivity().getSharedPreferences("uz.tonkasoft.muslimhamrohi_pref", Context.MODE_PRIVATE)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflated without a parent; the returned root is what the dialog shows as the sheet
        // content.
        binding =
            FragmentChangeAngleBasedMehtodBottomSheetBinding.inflate(
                layoutInflater
            )
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // onViewCreated follows onCreateView, so binding is already assigned when setUpAdapter
        // reads rvAngleBased.
        setUpAdapter()
    }

    private fun setUpAdapter() {
        with(binding.rvAngleBased) {
            layoutManager = LinearLayoutManager(requireContext())
            adapter =
                AngleBasedAdapter(
                    getAngleBasedMethods(requireContext()),
                    sharedPreferences,
                    AngleBasedAdapter.AngleBasedClickListener {
                        // Saving comes first, so the new method is written before the sheet closes
                        // and before the listener is notified.
                        SharedPrefUtils.saveAngleBased(sharedPreferences, it)
                        dismiss()
                        // No listener is set on a sheet recreated after rotation; the settings
                        // labels then follow on their next resume.
                        dismissListener?.onDismiss()
                    })
        }
    }

    /**
     * Only a field holds the listener, not the fragment's arguments or saved state, so it must be
     * set after construction and before the user taps a row.
     */
    fun setDismissListener(dismissListener: DismissListener) {
        this.dismissListener = dismissListener
    }

}
