/*
 * Shows a bottom sheet of prayer-time conventions from getConventions, with the stored convention
 * marked, so the user can choose another. The preferences file opened in onCreate is read by
 * ConventionsAdapter and written by the row click through SharedPrefUtils. After saving, the sheet
 * dismisses itself and then calls the DismissListener, if present, so the screen that opened it
 * can update.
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
import com.renrovio.organish.activity.prayer_times.adapter.ConventionsAdapter
import com.renrovio.organish.activity.prayer_times.util.DismissListener
import com.renrovio.organish.activity.prayer_times.util.SharedPrefUtils
import com.renrovio.organish.activity.prayer_times.util.getConventions
import com.renrovio.organish.databinding.FragmentChangeConventionsMethodBottomSheetBinding

class ChangeConventionsMethodBottomSheetFragment : BottomSheetDialogFragment() {

    /**
     * One preferences instance serves both the adapter's read of the current convention and the
     * click handler's save.
     */
    private lateinit var sharedPreferences: SharedPreferences
    /**
     * Stays null unless setDismissListener was called on this instance.
     */
    private var dismissListener: DismissListener? = null
    private lateinit var binding: FragmentChangeConventionsMethodBottomSheetBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must run before the dialog is built for the bottom-sheet theme to apply, which is why it
        // is called in onCreate.
        setStyle(DialogFragment.STYLE_NORMAL, R.style.AppBottomSheetDialogTheme)
        sharedPreferences =
            requireActivity().getSharedPreferences("uz.tonkasoft.muslimhamrohi_pref", Context.MODE_PRIVATE)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Called after onCreateView has assigned binding, which setUpAdapter needs in order to
        // reach rvConventions.
        setUpAdapter()
    }

    private fun setUpAdapter() {
        with(binding.rvConventions) {
            layoutManager = LinearLayoutManager(requireContext())
            adapter =
                ConventionsAdapter(
                    getConventions(requireContext()),
                    sharedPreferences,
                    ConventionsAdapter.ConventionClickListener {
                        // The chosen convention is written before dismiss and before the listener
                        // call, so anything the listener triggers comes after the save.
                        SharedPrefUtils.saveConvention(sharedPreferences, it)
                        dismiss()
                        // No listener is set on a sheet recreated after rotation; the settings
                        // labels then follow on their next resume.
                        dismissListener?.onDismiss()
                    })
        }
    }

    /**
     * Callers set this before any item is clicked; it is lost if the fragment is recreated.
     */
    fun setDismissListener(dismissListener: DismissListener) {
        this.dismissListener = dismissListener
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflated with no parent view; the returned root becomes the sheet's content, and binding
        // stays valid for setUpAdapter.
        binding =
            FragmentChangeConventionsMethodBottomSheetBinding.inflate(
                layoutInflater
            )
        return binding.root
    }

}
