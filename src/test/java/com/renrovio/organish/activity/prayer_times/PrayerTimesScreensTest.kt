/*
 * Runs the prayer-times activity under Robolectric and checks what its fragments show and save.
 * Today's times are computed on a background dispatcher and posted back, so the helpers idle the
 * main looper and poll until the list has six rows before reading it. Tests move between the
 * today, settings and calendar destinations of the navigation host through menu items and clicks.
 * They read labels, sheets and dialogs, and check the convention and location stored in the
 * prayer-time preferences. Share actions are checked through the chooser's target intent.
 */
package com.renrovio.organish.activity.prayer_times

import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import com.renrovio.organish.R
import com.renrovio.organish.activity.prayer_times.activity.PrayerTimesActivity
import com.renrovio.organish.activity.prayer_times.fragment.PrayerTimesFragment
import com.renrovio.organish.activity.prayer_times.fragment.SettingsFragment
import com.renrovio.organish.activity.prayer_times.model.Day
import com.renrovio.organish.activity.prayer_times.model.Location
import com.renrovio.organish.activity.prayer_times.model.Method
import com.renrovio.organish.activity.prayer_times.model.Times
import com.renrovio.organish.activity.prayer_times.util.Constants
import com.renrovio.organish.activity.prayer_times.util.SharedPrefUtils
import com.renrovio.organish.activity.prayer_times.util.convertFromLongToTime
import com.renrovio.organish.activity.prayer_times.util.getDateNormalFormatWithDay
import com.renrovio.organish.activity.prayer_times.viewmodel.TodayPrayerTimesViewModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.io.File
import java.text.SimpleDateFormat
import java.time.Duration
import java.util.Calendar
import java.util.Date
import java.util.GregorianCalendar
import java.util.Locale

@RunWith(RobolectricTestRunner::class)
class PrayerTimesScreensTest {

    private val app = RuntimeEnvironment.getApplication()
    private val prefs = app.getSharedPreferences(Constants.PREF_NAME, Context.MODE_PRIVATE)

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /** The ViewModels compute on Dispatchers.IO and post to the main looper. */
    private fun await(what: String, cond: () -> Boolean) {
        // Up to 300 rounds of idling plus a 10 ms sleep, about three seconds in all, before the
        // test fails with the given description.
        repeat(300) { idle(); if (cond()) return; Thread.sleep(10) }
        fail("timed out waiting for $what")
    }

    /**
     * The primary navigation fragment is whichever destination is on screen, so it is looked up
     * again after each navigation.
     */
    private fun fragment(a: PrayerTimesActivity): Fragment =
        (a.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment)
            .childFragmentManager.primaryNavigationFragment!!

    private fun text(v: View, id: Int) = v.findViewById<TextView>(id).text.toString()

    private fun rowViews(rv: RecyclerView): List<View> {
        // Exact specs give the list a fixed 1080 by 5000 area. findViewHolderForAdapterPosition
        // returns null for a row not laid out in it, and the !! then throws.
        val spec = { px: Int -> View.MeasureSpec.makeMeasureSpec(px, View.MeasureSpec.EXACTLY) }
        rv.measure(spec(1080), spec(5000))
        rv.layout(0, 0, 1080, 5000)
        return (0 until rv.adapter!!.itemCount).map { rv.findViewHolderForAdapterPosition(it)!!.itemView }
    }

    /** The six times shown by the list with id rv_prayers inside [v], once loaded. */
    private fun times(v: View): List<String> {
        val rv = v.findViewById<RecyclerView>(R.id.rv_prayers)
        await("six times") { rv.adapter?.itemCount == 6 }
        return rowViews(rv).map { text(it, R.id.tv_prayer_time) }
    }

    private fun minutes(t: String) = t.substring(0, 2).toInt() * 60 + t.substring(3).toInt()

    /** Minutes from [from] to [to], across midnight if need be. */
    private fun gap(from: String, to: String) = (minutes(to) - minutes(from) + 1440) % 1440

    private fun start(): PrayerTimesActivity =
        Robolectric.buildActivity(PrayerTimesActivity::class.java).setup().get()

    private fun chooserTarget(a: PrayerTimesActivity): Intent {
        val chooser = shadowOf(a).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        return chooser.getParcelableExtra(Intent.EXTRA_INTENT)!!
    }

    @Test
    fun todayShowsTimesNextPrayerCountdownAndSharesText() {
        val a = start()
        val v = fragment(a).requireView()
        val times = times(v)
        times.forEach { assertTrue(it, it.matches(Regex("\\d\\d:\\d\\d"))) }
        // No location is saved in this test, and the screen shows Tashkent.
        assertEquals("Tashkent", text(v, R.id.tv_current_location))
        assertTrue(text(v, R.id.tv_current_date_georgian).isNotEmpty())
        assertTrue(text(v, R.id.tv_current_date_hijri).matches(Regex("\\d{1,2} \\D+ \\d{4}")))

        val names = listOf(R.string.bomdod, R.string.peshin, R.string.asr, R.string.shom, R.string.xufton)
            .map { app.getString(it) }
        // The next prayer must be one of the five named prayers, and its time one of the six
        // shown.
        assertTrue(text(v, R.id.tv_next_prayer_title) in names)
        assertTrue(text(v, R.id.tv_next_prayer_time) in times)
        // Advancing the looper clock two seconds lets the countdown tick, after which it reads
        // hh:mm:ss.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        assertTrue(text(v, R.id.tv_timer).matches(Regex("\\d\\d:\\d\\d:\\d\\d")))

        shadowOf(a).clickMenuItem(R.id.action_share)
        val send = chooserTarget(a)
        assertEquals("text/plain", send.type)
        // The shared text must contain the third listed time.
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT)!!.contains(times[2]))
    }

    /**
     * Minutes since midnight by the device clock, in the same HH:mm form the times use.
     */
    private fun now() = minutes(SimpleDateFormat("HH:mm").format(Date()))

    @Test
    fun countdownFollowsNewTimesAndStartsAgainAtZero() {
        val a = start()
        val f = fragment(a)
        times(f.requireView())
        @Suppress("UNCHECKED_CAST")
        val live = ViewModelProvider(f)[TodayPrayerTimesViewModel::class.java].todayPrayerLiveData as MutableLiveData<Times>
        // Turns the countdown hh:mm:ss into seconds; for example, 02:30:00 gives 9000.
        val timer = { text(f.requireView(), R.id.tv_timer).split(":").map { it.toInt() }.let { (it[0] * 60 + it[1]) * 60 + it[2] } }
        // All five prayers at one time: 150 minutes on, 60 minutes back (the wait runs past midnight), 1 minute on.
        for ((shift, wait) in listOf(150 to 150, -60 to 1380, 1 to 1)) {
            val now = now()
            // The +1440 keeps a negative shift in range. At 00:30 a shift of -60 gives (30 - 60 +
            // 1440) % 1440 = 1410, which is 23:30, so the wait runs to that time, 1380 minutes on.
            val t = ((now + shift + 1440) % 1440).let { "%02d:%02d".format(it / 60, it % 60) }
            live.value = Times(t, t, t, t, t, t)
            idle()
            // The minute may have turned between now and the fragment's own reading.
            assertTrue("$shift: ${timer()}", timer() == wait * 60 || now() != now)
        }
        // After 61 seconds the one-minute countdown has passed zero; a value above 30 seconds
        // shows that it restarted toward a later time and did not stop at zero.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(61))
        assertTrue(timer() > 30)
    }

    @Test
    fun countdownAndDateTextsAreFormatted() {
        // 3 725 000 ms is 3725 s, or 1 h 2 min 5 s. 90 059 000 ms is 25 h 0 min 59 s, so hours are
        // not wrapped at 24.
        assertEquals("01:02:05", convertFromLongToTime(3_725_000))
        assertEquals("00:00:00", convertFromLongToTime(0))
        assertEquals("25:00:59", convertFromLongToTime(90_059_000))
        // Day takes month 4 for April, while GregorianCalendar needs Calendar.APRIL, which is 3;
        // the expected text uses Uzbek weekday and month names.
        assertEquals(SimpleDateFormat("EEEE, d-MMMM", Locale("uz")).format(GregorianCalendar(2024, Calendar.APRIL, 10).time),
            getDateNormalFormatWithDay(Day(2024, 4, 10)))
    }

    @Test
    fun sheetsSaveTheChoiceUpdateLabelsAndTodayRecomputes() {
        val a = start()
        val before = times(fragment(a).requireView())
        shadowOf(a).clickMenuItem(R.id.action_settings)
        idle()
        val s = fragment(a) as SettingsFragment
        val sv = s.requireView()
        assertEquals(app.getString(R.string.uzbek), text(sv, R.id.tv_current_calculate_method))
        assertEquals(app.getString(R.string.none), text(sv, R.id.tv_current_angle_based_method))

        // Icons are compared by the drawable resource each was created from, so exactly the row at
        // the saved index must show ic_enable before the chosen row is tapped.
        fun pick(opener: Int, tag: String, list: Int, count: Int, saved: Int, choice: Int) {
            sv.findViewById<View>(opener).performClick()
            idle()
            val sheet = s.childFragmentManager.findFragmentByTag(tag) as DialogFragment
            val rows = rowViews(sheet.requireView().findViewById(list))
            assertEquals(count, rows.size)
            rows.forEachIndexed { i, row ->
                val icon = row.findViewById<ImageView>(R.id.item_enabled).drawable
                val want = if (i == saved) R.drawable.ic_enable else R.drawable.ic_disable
                assertEquals("row $i", want, shadowOf(icon).createdFromResId)
            }
            rows[choice].performClick()
            idle()
        }
        // Umm al-Qura (Makkah) is seventh in the list; "One seventh of the night" is fourth.
        pick(R.id.change_calculate_method, "change_calculate_method", R.id.rv_conventions, 11, 0, 6)
        assertEquals(app.getString(R.string.umma_al_qura), text(sv, R.id.tv_current_calculate_method))
        // None, shown as current at the start, is the second of the four rules, so index 1 is the
        // saved one.
        pick(R.id.change_angle_based_method, "change_angle_based", R.id.rv_angle_based, 4, 1, 3)
        assertEquals(app.getString(R.string.one_seventh_of_night), text(sv, R.id.tv_current_angle_based_method))

        // Home returns to today, which must recompute with the new convention.
        shadowOf(a).clickMenuItem(android.R.id.home)
        idle()
        val v = fragment(a).requireView()
        // Makkah: Fajr at 18.5 degrees (not 15), Isha 90 minutes after Maghrib.
        await("Makkah times") { times(v)[0] != before[0] }
        val t = times(v)
        // gap(t[0], before[0]) is how much earlier the new Fajr is; for example, 04:00 before and
        // 03:20 now gives 40. gap is taken mod 1440, so a later Fajr would fall outside 1..120.
        assertTrue(gap(t[0], before[0]) in 1..120)
        assertEquals(90, gap(t[4], t[5]))
    }

    @Test
    fun sheetRestoredAfterRotationSavesTheChoice() {
        // The controller is kept so that recreate can rebuild the activity from saved state, as a
        // rotation does. The sheet found afterwards is the one the fragment manager restored, and
        // tapping its row must still save Makkah.
        val c = Robolectric.buildActivity(PrayerTimesActivity::class.java).setup()
        times(fragment(c.get()).requireView())
        shadowOf(c.get()).clickMenuItem(R.id.action_settings)
        idle()
        fragment(c.get()).requireView().findViewById<View>(R.id.change_calculate_method).performClick()
        idle()
        c.recreate()
        idle()
        val sheet = fragment(c.get()).childFragmentManager.findFragmentByTag("change_calculate_method") as DialogFragment
        rowViews(sheet.requireView().findViewById(R.id.rv_conventions))[6].performClick()
        idle()
        assertEquals(Method.Makkah, SharedPrefUtils.getConvention(prefs).method)
    }

    @Test
    fun calendarTileOpensAllTimesAndShareWritesTheImage() {
        val a = start()
        val today = times(fragment(a).requireView())
        fragment(a).requireView().findViewById<View>(R.id.container_calendar).performClick()
        idle()
        // The calendar tile opens PrayerTimesFragment, whose list must show the same six times as
        // today.
        val f = fragment(a) as PrayerTimesFragment
        val v = f.requireView()
        assertEquals(today, times(v))
        // shareContainer has its own location label and a six-row list of times.
        val share = v.findViewById<View>(R.id.shareContainer)
        assertEquals("Tashkent", text(share, R.id.tv_current_location))
        assertEquals(6, share.findViewById<RecyclerView>(R.id.tv_times).adapter!!.itemCount)

        // From Android 13 on no storage permission is granted, and the app's own file needs none.
        shadowOf(a).clickMenuItem(R.id.action_share)
        val send = chooserTarget(a)
        // The URI's last path segment is looked up in filesDir, so the image must have been
        // written there under a matching name and hold some content.
        val uri = send.getParcelableExtra<Uri>(Intent.EXTRA_STREAM)!!
        assertEquals("com.renrovio.organish.provider", uri.authority)
        val file = File(a.filesDir, uri.lastPathSegment!!)
        assertTrue(file.name, file.name.matches(Regex("renrovio_vaqtlari_\\d+\\.jpg")) && file.length() > 0)
    }

    @Test
    fun locationResetSavesTashkentAndRestartsTheScreen() {
        // The saved Samarkand takes the place of Tashkent on both the today and settings screens.
        SharedPrefUtils.saveLocation(prefs, Location("Samarkand", 39.654, 66.975))
        val a = start()
        times(fragment(a).requireView())
        assertEquals("Samarkand", text(fragment(a).requireView(), R.id.tv_current_location))
        shadowOf(a).clickMenuItem(R.id.action_settings)
        idle()
        val sv = fragment(a).requireView()
        assertEquals("Samarkand", text(sv, R.id.tv_current_location))

        sv.findViewById<View>(R.id.img_update).performClick()
        idle()
        // img_update asks for confirmation through an AlertDialog. The positive button saves
        // Tashkent's coordinates, starts PrayerTimesActivity again and finishes this activity.
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        idle()
        assertEquals(Location("Tashkent", 41.311081, 69.240562), SharedPrefUtils.getLocation(prefs))
        assertEquals(PrayerTimesActivity::class.java.name, shadowOf(a).nextStartedActivity.component!!.className)
        assertTrue(a.isFinishing)
    }
}
