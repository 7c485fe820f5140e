/*
 * Exercises profile settings, sign-in, the Pro purchase screen and the about links under
 * Robolectric. Before each test a StandInServer is started from stubs/server/surveys.json and its
 * url is put into the organish.server.url system property. The Pro tests then read what the server
 * recorded, through interested and paymentChecks, and compare the payment link with its url.
 * Sign-in and payment results arrive off the main thread, so those tests poll with waitFor under a
 * time limit. After each test the server is stopped and the static flags in SharedUtils and
 * AdsUtils are put back.
 */
package com.renrovio.organish.activity.behadactivities;

import static com.renrovio.organish.networkHelper.SurveyManagerTest.waitFor;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.recyclerview.widget.RecyclerView;

import com.renrovio.organish.R;
import com.renrovio.organish.activity.MainActivity;
import com.renrovio.organish.networkHelper.utills.LocaleStorage;
import com.renrovio.organish.networkHelper.utills.networkModels.models.UserData;
import com.renrovio.organish.server.StandInServer;
import com.renrovio.organish.utility.AdsUtils;
import com.renrovio.organish.utility.SharedUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.lang.reflect.Field;
import java.nio.file.Paths;
import java.util.Collection;

@RunWith(RobolectricTestRunner.class)
public class ProfileProAboutTest {
    private StandInServer server;
    private final Context app = RuntimeEnvironment.getApplication();

    @Before
    public void startServer() throws Exception {
        server = new StandInServer(0, Paths.get("stubs/server/surveys.json"));
        System.setProperty("organish.server.url", server.url());
    }

    @After
    public void reset() {
        server.stop();
        System.clearProperty("organish.server.url");
        // isDark and isPayed are static, so a value set by one test would otherwise carry into the
        // next one.
        SharedUtils.isDark = false;
        AdsUtils.isPayed = false;
    }

    private ProfileActivity profile() {
        return Robolectric.buildActivity(ProfileActivity.class).setup().get();
    }

    private void signInAs(int id) {
        // The id given here is what the Pro tests later look for in the server's records.
        LocaleStorage.saveUser(app, new UserData(0, "", "", id, "Ali", "+998901234567", null, "", ""));
    }

    @Test
    public void darkModeSwitchIsSavedAndAppliedAtAppStart() throws Exception {
        // Activities of earlier tests stay in AppCompat's static list; a night-mode change would recreate them.
        Field delegates = AppCompatDelegate.class.getDeclaredField("sActivityDelegates");
        delegates.setAccessible(true);
        ((Collection<?>) delegates.get(null)).clear();
        ActivityController<ProfileActivity> profile = Robolectric.buildActivity(ProfileActivity.class).setup();
        // The click both saves SHARED_ISDARK and switches AppCompat's default night mode to YES.
        profile.get().findViewById(R.id.darkmodeSwitch).performClick();
        assertTrue(SharedUtils.getBooleanPreference(app, SharedUtils.SHARED_ISDARK));
        assertEquals(AppCompatDelegate.MODE_NIGHT_YES, AppCompatDelegate.getDefaultNightMode());

        RuntimeEnvironment.setQualifiers("+night"); // the host's own night config, so recreation settles
        shadowOf(Looper.getMainLooper()).idle();
        // The first activity is torn down and the flag and mode are set back to light, so home can
        // come up dark only by reading the saved preference when it starts.
        profile.pause().stop().destroy();
        SharedUtils.isDark = false;
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO);
        ActivityController<MainActivity> home = Robolectric.buildActivity(MainActivity.class).setup();
        assertTrue(SharedUtils.isDark);
        assertEquals(AppCompatDelegate.MODE_NIGHT_YES, AppCompatDelegate.getDefaultNightMode());
        home.pause().stop().destroy();
        // Default night mode is static; restoring it keeps later tests from starting in night
        // mode.
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM);
    }

    @Test
    public void cyrillicSwitchReachesHomeGrid() {
        ProfileActivity profile = profile();
        profile.findViewById(R.id.kirilSwitch).performClick();
        // Back from profile starts MainActivity. Building it from that intent and laying out its
        // grid must show the first tile's title with a letter from the Cyrillic block, U+0400 to
        // U+04FF.
        profile.onBackPressed();
        Intent home = shadowOf(profile).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), home.getComponent().getClassName());

        RecyclerView rv = Robolectric.buildActivity(MainActivity.class, home).setup().get().findViewById(R.id.rvContent);
        rv.measure(0, 0);
        rv.layout(0, 0, 1080, 5000);
        String title = ((TextView) rv.getChildAt(0).findViewById(R.id.title_text)).getText().toString();
        assertTrue(title, title.matches(".*[\\u0400-\\u04FF].*"));
    }

    @Test
    public void emptyNameOrPhoneShowsFieldError() {
        ProfileActivity profile = profile();
        // The sign-in fields stay hidden until gotosign is tapped.
        assertEquals(View.GONE, profile.findViewById(R.id.userDataContainer).getVisibility());
        profile.findViewById(R.id.gotosign).performClick();
        assertEquals(View.VISIBLE, profile.findViewById(R.id.userDataContainer).getVisibility());
        // With both fields empty only the name is checked first; with a name but no phone the
        // phone is flagged, and no user is signed in.
        profile.findViewById(R.id.btn_savechanges).performClick();
        assertNotNull(((EditText) profile.findViewById(R.id.userName)).getError());
        ((EditText) profile.findViewById(R.id.userName)).setText("Ali");
        profile.findViewById(R.id.btn_savechanges).performClick();
        assertNotNull(((EditText) profile.findViewById(R.id.userPhone)).getError());
        assertFalse(LocaleStorage.getState(app));
    }

    @Test
    public void signInStoresUserAndProfileShowsIt() throws Exception {
        ProfileActivity profile = profile();
        profile.findViewById(R.id.gotosign).performClick();
        ((EditText) profile.findViewById(R.id.userName)).setText("Ali");
        ((EditText) profile.findViewById(R.id.userPhone)).setText("+998901234567");
        profile.findViewById(R.id.btn_savechanges).performClick();
        // Sign-in finishes asynchronously, so the state is polled for up to 5000 ms. The id 1 is
        // typed nowhere in the form, so it comes from the sign-in result.
        assertTrue(waitFor(() -> LocaleStorage.getState(app), 5000));
        assertEquals(1, LocaleStorage.getUserId(app));

        // A fresh ProfileActivity reads the stored user: the no-user block is gone and both fields
        // are filled.
        ProfileActivity again = profile();
        assertEquals(View.GONE, again.findViewById(R.id.nouserdataContainer).getVisibility());
        assertEquals("Ali", ((EditText) again.findViewById(R.id.userName)).getText().toString());
        assertEquals("+998901234567", ((EditText) again.findViewById(R.id.userPhone)).getText().toString());
    }

    @Test
    public void proShowsPriceAndBuyOpensPaymentLink() throws Exception {
        signInAs(7);
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        home.findViewById(R.id.ll_gotopro).performClick();
        ProActivity pro = Robolectric.buildActivity(ProActivity.class, shadowOf(home).getNextStartedActivity()).setup().get();
        TextView price = pro.findViewById(R.id.coursePrice);
        // The price is loaded asynchronously. Opening Pro also makes the server record user 7 as
        // interested.
        assertTrue(waitFor(() -> price.getText().toString().startsWith("15000"), 5000));
        assertTrue(server.interested.contains(7));

        pro.findViewById(R.id.btn_buy).performClick();
        Intent pay = shadowOf(pro).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, pay.getAction());
        // The payment link is built on the server's url.
        assertEquals(server.url() + "/pay?key=organish", pay.getDataString());
    }

    @Test
    public void unpaidStaysUnpaidAndPaidUserSeesPro() throws Exception {
        signInAs(7);
        ActivityController<ProActivity> pro = Robolectric.buildActivity(ProActivity.class).setup();
        // Opening Pro sends exactly one payment check. waitFor on a condition that is never true
        // is a plain 300 ms pause, which gives a late answer time to change the flags before they
        // are read.
        assertTrue(waitFor(() -> server.paymentChecks.size() == 1, 5000));
        waitFor(() -> false, 300);
        assertFalse(LocaleStorage.getPaymentState(app));
        assertFalse(AdsUtils.isPayed);

        // Once the server marks user 7 as paid, pause and resume make the screen check again. The
        // paid state is then stored, turns isPayed on, shows the Pro status and switches the
        // profile to its Pro block.
        server.setPaid(7);
        pro.pause().resume();
        assertTrue(waitFor(() -> LocaleStorage.getPaymentState(app), 5000));
        assertTrue(AdsUtils.isPayed);
        assertEquals(View.VISIBLE, pro.get().findViewById(R.id.tv_pro_status).getVisibility());
        ProfileActivity profile = profile();
        assertEquals(View.VISIBLE, profile.findViewById(R.id.container_pro).getVisibility());
        assertEquals(View.GONE, profile.findViewById(R.id.container_notpro).getVisibility());
    }

    @Test
    public void aboutLinksOpenByIntent() {
        AboutActivity about = Robolectric.buildActivity(AboutActivity.class).setup().get();
        int[][] links = {{R.id.tv_tg, R.string.link1}, {R.id.tv_ig, R.string.link2},
                {R.id.tv_web, R.string.link4}, {R.id.tv_contact, R.string.tgurl}};
        for (int[] link : links) {
            about.findViewById(link[0]).performClick();
            Intent intent = shadowOf(about).getNextStartedActivity();
            assertEquals(Intent.ACTION_VIEW, intent.getAction());
            assertEquals(about.getString(link[1]), intent.getDataString());
        }
    }
}
