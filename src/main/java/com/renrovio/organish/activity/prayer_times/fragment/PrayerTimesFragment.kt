/*
 * Shows the day's prayer times for a stored location and lets the user share them as an image.
 * When the view is created, the fragment reads the location and calculation settings from shared
 * preferences and asks the view model for times. Each LiveData emission rebuilds a six-entry
 * prayer list, which is shown both on screen and in a share container. Sharing renders that
 * container into a screen-sized bitmap, writes it as a JPEG into the app's files directory, and
 * sends its FileProvider URI through a chooser. The view model and preferences must be set up
 * before today's times are requested.
 */
package com.renrovio.organish.activity.prayer_times.fragment

import android.Manifest
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Canvas
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View

import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.FileProvider
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager

import by.kirich1409.viewbindingdelegate.viewBinding

import com.renrovio.organish.R
import com.renrovio.organish.activity.prayer_times.adapter.PrayerTimesAdapter
import com.renrovio.organish.activity.prayer_times.model.Day
import com.renrovio.organish.activity.prayer_times.model.Prayer
import com.renrovio.organish.activity.prayer_times.model.PrayerLatLng
import com.renrovio.organish.activity.prayer_times.model.Times
import com.renrovio.organish.activity.prayer_times.repository.PrayerTimesRepositoryImpl
import com.renrovio.organish.activity.prayer_times.util.SharedPrefUtils
import com.renrovio.organish.activity.prayer_times.util.calculateCurrentDay
import com.renrovio.organish.activity.prayer_times.util.dateFormat
import com.renrovio.organish.activity.prayer_times.util.dateNormalFormat
import com.renrovio.organish.activity.prayer_times.util.hijriDate
import com.renrovio.organish.activity.prayer_times.viewmodel.PrayerTimesViewModel
import com.renrovio.organish.activity.prayer_times.viewmodel.factory.PrayerTimesViewModelFactory
import com.renrovio.organish.databinding.FragmentPrayerTimesBinding

import java.io.File
import java.io.FileOutputStream
import java.util.ArrayList
import java.util.Calendar
import java.util.Locale
import java.util.TimeZone

class PrayerTimesFragment : Fragment(R.layout.fragment_prayer_times) {

    /**
     * The binding is created from the fragment's view, so it may only be used between
     * onViewCreated and the destruction of that view.
     */
    private val binding by viewBinding(FragmentPrayerTimesBinding::bind)
    private lateinit var viewModel: PrayerTimesViewModel
    private lateinit var sharedPreferences: SharedPreferences
    /**
     * Each time times arrive, this is replaced by a new list rather than cleared, so adapters
     * built on an earlier list keep showing the old entries.
     */
    private var prayers = ArrayList<Prayer>()
    /**
     * It is set only by getCurrentDay, and reading it before then throws an uninitialized-property
     * exception.
     */
    private lateinit var selectedDay: Day

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (activity as AppCompatActivity).setSupportActionBar(binding.toolbar)
        (activity as AppCompatActivity).supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        // This makes the fragment receive onCreateOptionsMenu and onOptionsItemSelected, which
        // supply the share and back actions.
        setHasOptionsMenu(true)
        viewModel =
            ViewModelProvider(this, PrayerTimesViewModelFactory(PrayerTimesRepositoryImpl())).get(
                PrayerTimesViewModel::class.java
            )
        // Observing with viewLifecycleOwner stops updates once the view is destroyed, so
        // subscribeTimes never touches a dead binding.
        viewModel.prayerTimesLiveData.observe(viewLifecycleOwner, this::subscribeTimes)
        sharedPreferences =
            requireActivity().getSharedPreferences("uz.tonkasoft.muslimhamrohi_pref", Context.MODE_PRIVATE)
        // This must come after viewModel and sharedPreferences are assigned, because both are
        // lateinit and getTodayTimes reads them.
        getTodayTimes()
        setupCalendar()
        binding.linearLayout2.setOnClickListener {
            startActivity(
                Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse("https://play.google.com/store/apps/details?id=uz.behad.qiblah.renrovio&referrer=utm_source%3Dnamoz_app%26utm_medium%3DnamozVaqtlariAll%26utm_campaign%3DuserXaydash")
                )
            )
        }
    }

    private fun setupCalendar() {
        SharedPrefUtils.getLocation(sharedPreferences)

        binding.tvDatePicker.apply {
            val cal = Calendar.getInstance(TimeZone.getDefault(), Locale("uz"))
        }
    }

    /**
     * The entries are built in a fixed order from fajr to isha, six in all; the sunrise entry
     * reuses the peshin drawable.
     */
    private fun createPrayers(times: Times) {
        prayers = ArrayList()
        prayers.add(Prayer(R.drawable.im_bomdod, getString(R.string.bomdod), times.fajr))
        prayers.add(Prayer(R.drawable.im_peshin, getString(R.string.sunrise), times.sunshine))
        prayers.add(Prayer(R.drawable.im_peshin, getString(R.string.peshin), times.dhuhr))
        prayers.add(Prayer(R.drawable.im_asr, getString(R.string.asr), times.asr))
        prayers.add(Prayer(R.drawable.im_shom, getString(R.string.shom), times.maghrib))
        prayers.add(Prayer(R.drawable.im_xufton, getString(R.string.xufton), times.isha))
    }

    /**
     * Both lists get a fresh adapter on each call, because createPrayers has just replaced the
     * list instance. The shareContainer list is the one that ends up in the shared image.
     */
    private fun setUpAdapter() {
        binding.rvPrayers.layoutManager =
            LinearLayoutManager(requireContext())
        binding.rvPrayers.adapter = PrayerTimesAdapter(prayers)
        binding.shareContainer.tvTimes.layoutManager =
            LinearLayoutManager(requireContext())
        binding.shareContainer.tvTimes.adapter = PrayerTimesAdapter(prayers)
    }

    private fun setUpUI(prayTimes: Times) {
        createPrayers(prayTimes)
        setUpAdapter()
    }

    /**
     * This is the LiveData observer, so every new Times value fully rebuilds the list and both
     * adapters.
     */
    private fun subscribeTimes(times: Times) {
        setUpUI(times)
    }

    private fun getCurrentDay(): Day {
        selectedDay = calculateCurrentDay(dateFormat)
        return selectedDay
    }

    /**
     * It fills the share header with both dates and the location name, then requests times for the
     * current day using the stored convention and angle-based methods. The result comes back
     * asynchronously through prayerTimesLiveData.
     */
    private fun getTodayTimes() {
        val location = SharedPrefUtils.getLocation(sharedPreferences)
        binding.shareContainer.tvGeorgianDate.text = dateNormalFormat
        binding.shareContainer.tvHijriDate.text = hijriDate
        binding.shareContainer.tvCurrentLocation.text = location.name
        viewModel.getPrayerTimes(
            getCurrentDay(),
            SharedPrefUtils.getConvention(sharedPreferences).method,
            SharedPrefUtils.getAngleBased(sharedPreferences).method,
            PrayerLatLng(location.lat, location.lng)
        )
    }


    /**
     * Home pops the navigation back stack and consumes the event. Share starts shareApp but still
     * falls through to super, so its return value is whatever the base class gives.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            findNavController().popBackStack()
            return true
        }
        if (item.itemId == R.id.action_share) {
            shareApp()
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * When permissions are missing, only a request is made, and this call shares nothing.
     */
    private fun shareApp() {
        if (hasPermissions()) {
            shareToAnotherApk(binding.shareContainer.root)
        } else {
            requestFilePermission()
        }
    }

    /**
     * Nothing is sent if writing the JPEG failed, because getImageUri then returns null.
     */
    private fun shareToAnotherApk(view: View) {
        val bitmapImage = getViewBitmap(view)
        val outputUri = getImageUri(bitmapImage)
        if (outputUri != null) {
            shareToAnotherApk(outputUri)
        }
    }

    /**
     * The chooser lets the user pick the receiving app; the stream extra carries the content URI
     * and the text extra adds a message with a store link.
     */
    private fun shareToAnotherApk(outputUri: Uri) {
        val share = Intent(Intent.ACTION_SEND)
        share.type = "image/*"
        share.putExtra(Intent.EXTRA_STREAM, outputUri)
        share.putExtra(
            Intent.EXTRA_TEXT,
            "Renrovio vaqtlari va renrovio o'qishni o'rganish ilovasi - yuklab oling:\nhttps://play.google.com/store/apps/details?id=com.renrovio.organish"
        )
        startActivity(Intent.createChooser(share, getString(R.string.share)))
    }


    /**
     * The name includes the current time in milliseconds, so each share writes a new file instead
     * of overwriting the last one. The authority must match a FileProvider declared for this
     * package, otherwise getUriForFile throws.
     */
    private fun getImageUri(inImage: Bitmap): Uri? {
        val path = File(
            requireActivity().filesDir,
            String.format("renrovio_vaqtlari_%d.jpg", System.currentTimeMillis())
        )
        val bitmapImage = saveAsJpeg(inImage, path.path)
        if (bitmapImage != null) {
            return FileProvider.getUriForFile(
                requireContext(), requireActivity().application.packageName + ".provider", path
            )
        }
        return null
    }

    /**
     * The view is measured at exactly the screen size and laid out at the origin before drawing,
     * so it renders even if it is not currently laid out. At 1080 by 2340 pixels and 4 bytes per
     * ARGB_8888 pixel, the bitmap takes 10,108,800 bytes.
     */
    private fun getViewBitmap(v: View): Bitmap {
        val w = requireActivity().resources.displayMetrics.widthPixels
        val h = requireActivity().resources.displayMetrics.heightPixels
        val measuredWidth = View.MeasureSpec.makeMeasureSpec(w, View.MeasureSpec.EXACTLY)
        val measuredHeight = View.MeasureSpec.makeMeasureSpec(h, View.MeasureSpec.EXACTLY)
        v.measure(measuredWidth, measuredHeight)
        v.layout(0, 0, v.measuredWidth, v.measuredHeight)
        val b = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888)
        val c = Canvas(b)
        v.draw(c)
        return b
    }

    /**
     * It returns the same bitmap to mean success and null for any Throwable. The use block closes
     * the stream on both paths, and quality 100 is the least-compressed JPEG setting.
     */
    private fun saveAsJpeg(bitmap: Bitmap, outputPath: String): Bitmap? {
        try {
            val f = File(outputPath)
            FileOutputStream(f).use { fos ->
                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos)
                fos.flush()
            }
            return bitmap
        } catch (e: Throwable) {
            e.printStackTrace()
        }
        return null
    }

    /**
     * It inflates with the activity's inflater rather than the one passed in.
     */
    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        requireActivity().menuInflater.inflate(R.menu.times_menu, menu)
    }

    companion object {
        /**
         * This request code identifies the storage permission request in its result callback.
         */
        private const val FILE_PERMISSIONS = 712
    }

    /**
     * Returns true when both write and read external storage permissions are granted, or where
     * they are not asked for: from Android 13 on they are never granted, and the image goes to the
     * app's own files directory, which needs none; below Android 6 they are granted at install.
     */
    private fun hasPermissions(): Boolean {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) return true
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            return requireActivity().checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) ==
                    PackageManager.PERMISSION_GRANTED && requireActivity().checkSelfPermission(Manifest.permission.READ_EXTERNAL_STORAGE) ==
                    PackageManager.PERMISSION_GRANTED
        }
        return true
    }

    /**
     * Below Android 6 this does nothing, since hasPermissions already returns true there and this
     * is never reached.
     */
    private fun requestFilePermission() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            requestPermissions(
                arrayOf(
                    Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE
                ), FILE_PERMISSIONS
            )
        }
    }
}
