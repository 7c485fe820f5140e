/*
 * Drives the tasbeeh, qazo, card-number and compass screens through Robolectric along the route a
 * user takes. Most tests build MainActivity, lay out its home grid and click a tile, then check
 * which activity the click started and build that activity from the same intent. Tasbeeh state
 * lives in process-wide Settings and SharedPrefs objects, so setUp clears them. One test clears
 * them again to act as a restart that must read everything back from storage. Results are read
 * from view texts and SharedPreferences, and from the shadows of the vibrator, sound pool,
 * clipboard, sensor manager and web view.
 */
package com.renrovio.organish.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.media.SoundPool;
import android.os.Vibrator;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.navigation.NavigationView;
import com.renrovio.organish.R;
import com.renrovio.organish.activity.prayer_times.model.Location;
import com.renrovio.organish.activity.prayer_times.util.SharedPrefUtils;
import com.renrovio.organish.activity.tasbeeh.activity.TasbeehActivity;
import com.renrovio.organish.activity.tasbeeh.util.Constants;
import com.renrovio.organish.activity.tasbeeh.util.SharedPrefs;
import com.renrovio.organish.activity.tasbeeh.util.Settings;
import com.renrovio.organish.qibla.CompassActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowSensor;
import org.robolectric.shadows.ShadowSoundPool;

import java.lang.reflect.Field;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/** Tasbeeh, qazo, card numbers and qibla, each opened the way the app opens it. */
@RunWith(RobolectricTestRunner.class)
public class TasbeehScreensTest {

    /** Settings/SharedPrefs are process-wide singletons; each test (and "restart") is a new process. */
    public static void clearTasbeehSingletons() throws Exception {
        // Each pair names a static field and the class that holds it; setting the field to null
        // makes the next access build a new object from stored preferences. A renamed field makes
        // getDeclaredField throw, so every test fails in setUp.
        for (String[] f : new String[][]{{"settings", Settings.class.getName()}, {"sharedPrefs", SharedPrefs.class.getName()}}) {
            Field field = Class.forName(f[1]).getDeclaredField(f[0]);
            field.setAccessible(true);
            field.set(null, null);
        }
    }

    @Before
    public void setUp() throws Exception {
        clearTasbeehSingletons();
    }

    private static MainActivity home() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Runs the work the activity posted to the main looper during setup, so the home grid is
        // filled before a test looks for it.
        ShadowLooper.idleMainLooper();
        return main;
    }

    private static Intent openFromHome(int position, Class<?> expected) {
        MainActivity main = home();
        RecyclerView rv = main.findViewById(R.id.rvContent);
        // Without a measure and layout pass the RecyclerView has no children. Nothing scrolls, so
        // the child index a caller passes is also the tile's adapter position.
        rv.measure(0, 0);
        rv.layout(0, 0, 1080, 5000);
        rv.getChildAt(position).findViewById(R.id.lyt_container).performClick();
        // The intent is returned so the caller can build the target activity with the same extras
        // the home screen put in.
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(expected.getName(), intent.getComponent().getClassName());
        return intent;
    }

    private static String text(android.app.Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    private static void swipe(View bead, boolean down) {
        // A press at y 200 and, 50 ms later, a release at y 400 or y 0, which is a 200 px drag;
        // the tests show that a downward drag adds a bead and an upward one takes a bead back.
        bead.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 10, 200, 0));
        bead.dispatchTouchEvent(MotionEvent.obtain(0, 50, MotionEvent.ACTION_UP, 10, down ? 400 : 0, 0));
    }

    @Test
    public void tasbeehSwipesCountRoundsAndPersist() throws Exception {
        Intent intent = openFromHome(5, TasbeehActivity.class);
        TasbeehActivity a = Robolectric.buildActivity(TasbeehActivity.class, intent).setup().get();
        String[] messages = a.getResources().getStringArray(R.array.messages);
        View bead = a.findViewById(R.id.tasbihView);
        // The 33rd of these 34 beads completes a round, so the count shows 1 with the second
        // message; the shadow reports the latest vibration as 120 ms.
        for (int i = 0; i < 34; i++) swipe(bead, true);
        assertEquals("Total: 34", text(a, R.id.textTotal));
        assertEquals("1 ", text(a, R.id.textCurrent));
        assertEquals(messages[1], text(a, R.id.textMessage));
        assertEquals(120, shadowOf((Vibrator) a.getSystemService(Context.VIBRATOR_SERVICE)).getMilliseconds());
        // Two backward beads take 34 to 32; the first recrosses the round boundary, so the first
        // message comes back.
        swipe(bead, false);
        swipe(bead, false);
        assertEquals("Total: 32", text(a, R.id.textTotal));
        assertEquals("32 ", text(a, R.id.textCurrent));
        assertEquals(messages[0], text(a, R.id.textMessage));

        // With the singletons gone, the rebuilt activity can show 32 only by reading what the
        // swipes stored.
        clearTasbeehSingletons();
        TasbeehActivity again = Robolectric.buildActivity(TasbeehActivity.class, intent).setup().get();
        assertEquals("Total: 32", text(again, R.id.textTotal));
        assertEquals("32 ", text(again, R.id.textCurrent));
    }

    @Test
    public void tasbeehVolumeRoundResetAndDrawerLinks() throws Exception {
        TasbeehActivity a = Robolectric.buildActivity(TasbeehActivity.class).setup().get();
        SharedPreferences prefs = a.getSharedPreferences(Constants.SHARED_PREFS, Context.MODE_PRIVATE);
        View volume = a.findViewById(R.id.buttonVolume);
        // Three clicks step the stored VOLUME through 0, 1 and 2; at 0 the bead in between is
        // expected to vibrate for 40 ms.
        volume.performClick();
        assertEquals(0, prefs.getInt(Constants.VOLUME, -1));
        swipe(a.findViewById(R.id.tasbihView), true);
        assertEquals(40, shadowOf((Vibrator) a.getSystemService(Context.VIBRATOR_SERVICE)).getMilliseconds());
        volume.performClick();
        assertEquals(1, prefs.getInt(Constants.VOLUME, -1));
        volume.performClick();
        assertEquals(2, prefs.getInt(Constants.VOLUME, -1));
        // The tick is loaded once and played on every bead.
        Field pool = TasbeehActivity.class.getDeclaredField("soundPool");
        pool.setAccessible(true);
        ShadowSoundPool sound = shadowOf((SoundPool) pool.get(a));
        swipe(a.findViewById(R.id.tasbihView), true);
        sound.notifyResourceLoaded(R.raw.tick, true);
        swipe(a.findViewById(R.id.tasbihView), true);
        assertEquals(2, sound.getResourcePlaybacks(R.raw.tick).size());

        // buttonNumber switches to 99 beads a round, shown as /99 and saved as NINETY; reset then
        // zeroes both the shown and the stored totals.
        a.findViewById(R.id.buttonNumber).performClick();
        assertEquals("/99", text(a, R.id.text33));
        assertTrue(prefs.getBoolean(Constants.NINETY, false));
        a.findViewById(R.id.buttonReset).performClick();
        assertEquals("Total: 0", text(a, R.id.textTotal));
        assertEquals("0 ", text(a, R.id.textCurrent));
        assertEquals(0, prefs.getInt(Constants.TOTAL, -1));

        a.findViewById(R.id.layoutRateUs).performClick();
        // Each getNextStartedActivity call removes one intent from the queue, so the three drawer
        // links are checked in click order. Share wraps its ACTION_SEND intent in a chooser and is
        // read back from EXTRA_INTENT.
        Intent rate = shadowOf(a).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, rate.getAction());
        assertEquals(Constants.PLAY_MARKET_URL, rate.getDataString());
        a.findViewById(R.id.layoutOtherApps).performClick();
        assertEquals(Constants.PLAY_STORE_DEV, shadowOf(a).getNextStartedActivity().getDataString());
        a.findViewById(R.id.layoutShare).performClick();
        Intent chooser = shadowOf(a).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
    }

    @Test
    public void qazoCountersStartDateAndBack() {
        Intent intent = openFromHome(6, QazoActivity.class);
        QazoActivity q = Robolectric.buildActivity(QazoActivity.class, intent).setup().get();
        // Minus at zero leaves the count at 0 and sets no start date.
        q.findViewById(R.id.minus_bomdod).performClick();
        assertEquals("0", text(q, R.id.cnt_bomdod));
        assertEquals(q.getString(R.string.qazo_no_date), text(q, R.id.tv_date));
        int[][] prayers = {{R.id.plus_bomdod, R.id.minus_bomdod, R.id.cnt_bomdod},
                {R.id.plus_peshin, R.id.minus_peshin, R.id.cnt_peshin}, {R.id.plus_asr, R.id.minus_asr, R.id.cnt_asr},
                {R.id.plus_shom, R.id.minus_shom, R.id.cnt_shom}, {R.id.plus_xufton, R.id.minus_xufton, R.id.cnt_xufton}};
        // Plus, plus, minus leaves each of the five prayers at 1. The changes also record today's
        // date, formatted dd.MM.yyyy after the boshlangan_sana text.
        for (int[] p : prayers) {
            q.findViewById(p[0]).performClick();
            q.findViewById(p[0]).performClick();
            q.findViewById(p[1]).performClick();
            assertEquals("1", text(q, p[2]));
        }
        String date = q.getString(R.string.boshlangan_sana)
                + new SimpleDateFormat("dd.MM.yyyy", Locale.getDefault()).format(new Date());
        assertEquals(date, text(q, R.id.tv_date));

        // A second activity built from the same intent shows the same counts and date, so they
        // were stored and not only held in views.
        QazoActivity again = Robolectric.buildActivity(QazoActivity.class, intent).setup().get();
        for (int[] p : prayers) assertEquals("1", text(again, p[2]));
        assertEquals(date, text(again, R.id.tv_date));
        again.onBackPressed();
        assertTrue(again.isFinishing());
    }

    @Test
    public void cardNumbersCopyToClipboard() {
        MainActivity main = home();
        NavigationView nav = main.findViewById(R.id.navigationView);
        // The intent started by the drawer item action_exit is used to build
        // NotificationListActivity, which holds the card numbers.
        main.onNavigationItemSelected(nav.getMenu().findItem(R.id.action_exit));
        Intent intent = shadowOf(main).getNextStartedActivity();
        NotificationListActivity n = Robolectric.buildActivity(NotificationListActivity.class, intent).setup().get();
        ClipboardManager clipboard = (ClipboardManager) n.getSystemService(Context.CLIPBOARD_SERVICE);
        int[][] cards = {{R.id.master, R.id.copybtnmaster, R.string.card_master},
                {R.id.uzcard, R.id.copybtnuzb, R.string.card_uzcard}};
        for (int[] c : cards) {
            for (int tap : new int[]{c[0], c[1]}) {
                // The clip is replaced before each tap, so only a copy made by that tap can match.
                // Both the number view and its copy button must copy the card's string.
                clipboard.setPrimaryClip(android.content.ClipData.newPlainText("", ""));
                n.findViewById(tap).performClick();
                assertEquals(n.getString(c[2]), clipboard.getPrimaryClip().getItemAt(0).getText().toString());
            }
        }
    }

    @Test
    public void compassShowsQiblaAndTurnsWithSensor() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        // The location goes into the preferences file the compass reads, which is why it later
        // shows London and London's bearing.
        SharedPrefUtils.INSTANCE.saveLocation(app.getSharedPreferences("uz.tonkasoft.muslimhamrohi_pref",
                Context.MODE_PRIVATE), new Location("London", 51.5, -0.12));
        // Registers a rotation vector sensor with the shadow SensorManager, so the compass finds
        // one and receives the event sent below.
        Sensor rotation = ShadowSensor.newInstance(Sensor.TYPE_ROTATION_VECTOR);
        SensorManager sensors = (SensorManager) app.getSystemService(Context.SENSOR_SERVICE);
        shadowOf(sensors).addSensor(rotation);

        Intent intent = openFromHome(4, CompassActivity.class);
        CompassActivity c = Robolectric.buildActivity(CompassActivity.class, intent).setup().get();
        // 119° is the qibla bearing for London, rounded to whole degrees.
        assertEquals("119°", text(c, R.id.angle));
        assertEquals("London", text(c, R.id.your_location));

        // device turned so its top points east: azimuth 90
        shadowOf(sensors).sendSensorEventToListeners(SensorEventBuilder.newBuilder().setSensor(rotation)
                .setValues(new float[]{0f, 0f, -0.70710677f, 0.70710677f}).build());
        // The values are the x, y, z and w parts of a rotation quaternion; with z = ±sin 45° and w
        // = cos 45° they make a quarter turn about the vertical axis. The dial turns by minus the
        // azimuth, -90, and the qibla indicator by 119 - 90 = 29, each within half a degree.
        assertEquals(-90f, c.findViewById(R.id.dial).getRotation(), 0.5f);
        assertEquals(29f, c.findViewById(R.id.qibla_indicator).getRotation(), 0.5f);

        c.findViewById(R.id.im_qibla_howto).performClick();
        ShadowLooper.idleMainLooper();
        // The guide sheet is found by its fragment tag once the looper has run the transaction.
        FragmentBottomSheet sheet = (FragmentBottomSheet) c.getSupportFragmentManager().findFragmentByTag("compass_guide");
        WebView web = sheet.getView().findViewById(R.id.webView);
        assertEquals("file:///android_asset/compass_guide.html", shadowOf(web).getLastLoadedUrl());
        // open throws if an asset is missing, so this checks that both the light and the dark
        // guide pages ship, though only the light one was loaded.
        c.getAssets().open("compass_guide.html").close();
        c.getAssets().open("compass_guide_dark.html").close();
    }
}
