/*
 * Robolectric tests of the home screen. They cover the category grid in both scripts and where
 * each grid tile, toolbar button and drawer item leads. They also cover the offline dialog on the
 * prayer-times tile, the back-press exit dialog, the unread notification badge, the ad helper's
 * counters and the account authenticator. Every test builds MainActivity afresh through start().
 * Taps and menu picks are checked by popping the next started intent and comparing its component
 * class or action.
 */
package com.renrovio.organish.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.accounts.AccountManager;
import android.app.AlertDialog;
import android.content.ContentValues;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.database.sqlite.SQLiteDatabase;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.RecyclerView;


import com.renrovio.organish.R;
import com.renrovio.organish.activity.behadactivities.AboutActivity;
import com.renrovio.organish.activity.behadactivities.ProfileActivity;
import com.renrovio.organish.activity.prayer_times.activity.PrayerTimesActivity;
import com.renrovio.organish.activity.tasbeeh.activity.TasbeehActivity;
import com.renrovio.organish.data.sqlite.DbHelper;
import com.renrovio.organish.models.content.Contents;
import com.renrovio.organish.networkHelper.accountManager.AccountAuthenticator;
import com.renrovio.organish.qibla.CompassActivity;
import com.renrovio.organish.utility.ActivityUtilities;
import com.renrovio.organish.utility.AdsUtils;
import com.renrovio.organish.utility.SharedUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowNetworkInfo;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    /**
     * setup() runs create, start and resume. Idling the main looper then runs work those steps
     * posted, so the grid and the badge are filled before any assertion.
     */
    private MainActivity start() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        ShadowLooper.idleMainLooper();
        return activity;
    }

    /**
     * A 10000 pixel tall exact layout gives every tile of the grid a view holder;
     * findViewHolderForAdapterPosition returns null for positions that were never laid out.
     */
    private RecyclerView grid(MainActivity activity) {
        RecyclerView rv = activity.findViewById(R.id.rvContent);
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(10000, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 10000);
        return rv;
    }

    private String title(RecyclerView rv, int position) {
        TextView text = rv.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.title_text);
        return text.getText().toString();
    }

    /**
     * The click goes to lyt_container inside the tile, not to the tile's root view.
     * getNextStartedActivity removes the intent it returns from Robolectric's queue, so each tap
     * is matched with its own launch, and null means nothing was started.
     */
    private Intent tap(MainActivity activity, int position) {
        grid(activity).findViewHolderForAdapterPosition(position).itemView
                .findViewById(R.id.lyt_container).performClick();
        return shadowOf(activity).getNextStartedActivity();
    }

    /**
     * Calls the navigation listener directly with the menu item, so the drawer never has to be
     * opened.
     */
    private Intent drawer(MainActivity activity, int itemId) {
        activity.onNavigationItemSelected(activity.getNavigationView().getMenu().findItem(itemId));
        return shadowOf(activity).getNextStartedActivity();
    }

    private String target(Intent intent) {
        return intent.getComponent().getClassName();
    }

    @Test
    public void homeShowsTheCategoriesOfTheChosenScript() {
        RecyclerView rv = grid(start());
        // With no script preference stored, the grid shows Latin captions. The count stays at
        // eleven after the switch, so only the captions change.
        assertEquals(11, rv.getAdapter().getItemCount());
        assertEquals("RENROVIO VAQTLARI", title(rv, 0));
        assertEquals("POKLANISH", title(rv, 1));

        // The preference is read when the activity is created, so a new activity is started to see
        // the Cyrillic captions.
        SharedUtils.setBooleanPreference(RuntimeEnvironment.getApplication(), SharedUtils.SHARED_ISLATIN, false);
        rv = grid(start());
        assertEquals(11, rv.getAdapter().getItemCount());
        assertEquals("ПОКЛАНИШ", title(rv, 1));
        assertEquals("ҚИБЛАНИ АНИҚЛАШ", title(rv, 4));
    }

    @Test
    public void gridTapsOpenTheirScreens() {
        MainActivity activity = start();
        // Positions 0, 4, 5 and 6 open their own screens directly. Position 1 is a reading
        // category and goes through ItemListActivity instead.
        assertEquals(PrayerTimesActivity.class.getName(), target(tap(activity, 0)));
        assertEquals(CompassActivity.class.getName(), target(tap(activity, 4)));
        assertEquals(TasbeehActivity.class.getName(), target(tap(activity, 5)));
        assertEquals(QazoActivity.class.getName(), target(tap(activity, 6)));

        Intent reading = tap(activity, 1);
        assertEquals(ItemListActivity.class.getName(), target(reading));
        // The category travels as a serializable extra under CONTENTS and carries its title and
        // its item list.
        Contents contents = (Contents) reading.getSerializableExtra(ActivityUtilities.CONTENTS);
        assertEquals("POKLANISH", contents.getTitle());
        assertEquals("TAHORAT OLISH TARTIBI", contents.getItems().get(0).getTagLine());
    }

    @Test
    public void prayerTimesTileOfflineShowsTheDialogAndOpensOnWifiOnly() {
        Context context = RuntimeEnvironment.getApplication();
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // Both mobile and Wi-Fi are marked disconnected before the activity starts, so the tap
        // sees no network.
        for (int type : new int[]{ConnectivityManager.TYPE_MOBILE, ConnectivityManager.TYPE_WIFI}) {
            shadowOf(cm).setNetworkInfo(type, ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.DISCONNECTED,
                    type, 0, true, NetworkInfo.State.DISCONNECTED));
        }
        MainActivity activity = start();
        // When offline, the tap starts nothing and shows a dialog whose message is the
        // empty_result string.
        assertNull(tap(activity, 0));
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(dialog.isShowing());
        assertEquals(context.getString(R.string.empty_result), shadowOf(dialog).getMessage().toString());

        // A device without a mobile transport has no info for it.
        shadowOf(cm).setNetworkInfo(ConnectivityManager.TYPE_MOBILE, null);
        shadowOf(cm).setNetworkInfo(ConnectivityManager.TYPE_WIFI, ShadowNetworkInfo.newInstance(
                NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
        // Connected Wi-Fi alone is enough to open prayer times, even when the mobile info is null.
        assertEquals(PrayerTimesActivity.class.getName(), target(tap(activity, 0)));
    }

    @Test
    public void toolbarButtonsOpenTheirScreens() {
        MainActivity activity = start();
        activity.findViewById(R.id.imgBtnSearch).performClick();
        assertEquals(SearchActivity.class.getName(), target(shadowOf(activity).getNextStartedActivity()));
        activity.findViewById(R.id.notificationView).performClick();
        assertEquals(NotificationListActivity.class.getName(), target(shadowOf(activity).getNextStartedActivity()));
        // Both the go-pro row and the rate button lead to ProfileActivity, and after these taps
        // the home activity is finishing.
        activity.findViewById(R.id.ll_gotopro).performClick();
        assertEquals(ProfileActivity.class.getName(), target(shadowOf(activity).getNextStartedActivity()));
        activity.findViewById(R.id.imgBtnRate).performClick();
        assertEquals(ProfileActivity.class.getName(), target(shadowOf(activity).getNextStartedActivity()));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void drawerItemsOpenTheirScreensOrIntents() {
        MainActivity activity = start();
        assertEquals(FavoriteListActivity.class.getName(), target(drawer(activity, R.id.action_fav)));
        assertEquals(SettingsActivity.class.getName(), target(drawer(activity, R.id.action_settings)));
        // The action_exit item is expected to open the notification list.
        assertEquals(NotificationListActivity.class.getName(), target(drawer(activity, R.id.action_exit)));
        assertEquals(AboutActivity.class.getName(), target(drawer(activity, R.id.action_info)));
        // Sharing is checked only by its chooser action, because a chooser intent has no
        // component.
        assertEquals(Intent.ACTION_CHOOSER, drawer(activity, R.id.action_share).getAction());
        // These seven items open external https pages through view intents.
        for (int id : new int[]{R.id.action_more_app, R.id.action_rate_app, R.id.privacy_policy,
                R.id.link1, R.id.link2, R.id.link3, R.id.link4}) {
            Intent intent = drawer(activity, id);
            assertEquals(Intent.ACTION_VIEW, intent.getAction());
            assertTrue(intent.getDataString().startsWith("https://"));
        }
        assertEquals(ProfileActivity.class.getName(), target(drawer(activity, R.id.action_profile)));
        assertEquals(QuizPromptActivity.class.getName(), target(drawer(activity, R.id.action_quiz)));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void backShowsTheExitDialog() {
        MainActivity activity = start();
        activity.onBackPressed();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(dialog.isShowing());
        // The neutral button opens an outside page with a view intent and keeps home alive. Idling
        // runs the click handling that the dialog posts.
        dialog.getButton(DialogInterface.BUTTON_NEUTRAL).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(Intent.ACTION_VIEW, shadowOf(activity).getNextStartedActivity().getAction());
        assertFalse(activity.isFinishing());

        activity.onBackPressed();
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void unreadNotificationsShowTheirCount() {
        Context context = RuntimeEnvironment.getApplication();
        // The rows go in before start(), so the badge computed at creation counts them. Two rows
        // with read status 0 and one with 1 give a count of 2.
        SQLiteDatabase db = new DbHelper(context).getWritableDatabase();
        ContentValues row = new ContentValues();
        row.put(DbHelper.COLUMN_TITLE, "t");
        row.put(DbHelper.COLUMN_READ_STATUS, 0);
        db.insert(DbHelper.TABLE_NOTIFICATIONS, null, row);
        db.insert(DbHelper.TABLE_NOTIFICATIONS, null, row);
        row.put(DbHelper.COLUMN_READ_STATUS, 1);
        db.insert(DbHelper.TABLE_NOTIFICATIONS, null, row);

        MainActivity activity = start();
        TextView count = activity.findViewById(R.id.notificationCount);
        assertEquals(View.VISIBLE, count.getVisibility());
        assertEquals("2", count.getText().toString());

        row.put(DbHelper.COLUMN_READ_STATUS, 0);
        db.insert(DbHelper.TABLE_NOTIFICATIONS, null, row);
        // The local broadcast makes the running activity recount. The fourth row, which is unread,
        // raises the badge to 3 without a restart.
        LocalBroadcastManager.getInstance(activity).sendBroadcast(new Intent(MainActivity.ACTION_NEW_NOTIFICATION));
        ShadowLooper.idleMainLooper();
        assertEquals("3", count.getText().toString());
    }

    @Test
    public void adsStayHiddenInterstitialIsRequestedOnEverySecondCallAndShowAdFinishes() {
        MainActivity activity = start();
        // AdsUtils keeps static state that can outlast a single test, so the paid flag and the
        // counter are reset first.
        AdsUtils.isPayed = false;
        AdsUtils.adCount = 0;
        AdsUtils.loadAd(activity);
        // The counter goes from 0 to 1 on the first call and back to 0 on the second, which is the
        // call the test name ties to an interstitial request.
        assertEquals(1, AdsUtils.adCount);
        AdsUtils.loadAd(activity);
        assertEquals(0, AdsUtils.adCount);
        ShadowLooper.idleMainLooper();
        // The test expects no interstitial to load here, so mInterstitialAd stays null after
        // idling, and the banner and the go-pro row stay hidden.
        assertNull(AdsUtils.mInterstitialAd);
        assertEquals(View.GONE, activity.findViewById(R.id.adView).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.ll_gotopro).getVisibility());
        // showAd finishes the activity even with no loaded ad.
        AdsUtils.showAd(activity);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void authenticatorIsRegisteredAndAddAccountStartsMain() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // Searching only this package for services that answer the authenticator action checks
        // that the manifest registers exactly one.
        List<ResolveInfo> services = context.getPackageManager().queryIntentServices(
                new Intent(AccountManager.ACTION_AUTHENTICATOR_INTENT).setPackage(context.getPackageName()), 0);
        assertEquals(1, services.size());

        // addAccount adds nothing itself. It returns a bundle whose KEY_INTENT opens MainActivity
        // flagged as adding a new account, with the requested account type under the extra key
        // behadUwU.
        Bundle bundle = new AccountAuthenticator(context).addAccount(null, "type", "full", null, null);
        Intent intent = bundle.getParcelable(AccountManager.KEY_INTENT);
        assertNotNull(intent);
        assertEquals(MainActivity.class.getName(), target(intent));
        assertTrue(intent.getBooleanExtra("is_adding_new_account", false));
        assertEquals("type", intent.getStringExtra("behadUwU"));
    }
}
