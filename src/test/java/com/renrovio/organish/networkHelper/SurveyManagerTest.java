/*
 * Drives QazoActivity under Robolectric against a local StandInServer and checks the survey
 * dialog: which survey shows, what a view and an answer send, that cancelling keeps it hidden, and
 * that an unreachable server leaves the screen usable. Each test gets a fresh server on a free
 * port, its URL in the system property organish.server.url, and the server is stopped afterwards.
 * Responses arrive on the main looper, so tests poll through waitFor instead of asserting at once.
 */
package com.renrovio.organish.networkHelper;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.renrovio.organish.R;
import com.renrovio.organish.activity.QazoActivity;
import com.renrovio.organish.networkHelper.utills.LocaleStorage;
import com.renrovio.organish.networkHelper.utills.TimeSquare;
import com.renrovio.organish.networkHelper.utills.networkModels.models.UserData;
import com.renrovio.organish.server.StandInServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.nio.file.Paths;
import java.util.function.BooleanSupplier;

@RunWith(RobolectricTestRunner.class)
public class SurveyManagerTest {
    private StandInServer server;

    @Before
    public void startServer() throws Exception {
        server = new StandInServer(0, Paths.get("stubs/server/surveys.json"));
        System.setProperty("organish.server.url", server.url());
    }

    @After
    public void stopServer() {
        server.stop();
        System.clearProperty("organish.server.url");
    }

    /** Idles the main looper until done or timeout; Retrofit callbacks arrive there. */
    public static boolean waitFor(BooleanSupplier done, long ms) throws InterruptedException {
        // The sleep runs after each check, so the condition is tested about every 20 ms; a ms of 0
        // or less returns false without testing it.
        for (long end = System.currentTimeMillis() + ms; System.currentTimeMillis() < end; Thread.sleep(20)) {
            // Idling runs the tasks queued on the main looper, such as Retrofit callbacks, before
            // the condition is read.
            shadowOf(Looper.getMainLooper()).idle();
            if (done.getAsBoolean()) return true;
        }
        return false;
    }

    /** Opens the qazo screen and returns the survey dialog it shows, or null. */
    private Dialog openQazo(long ms) throws InterruptedException {
        Robolectric.buildActivity(QazoActivity.class).setup();
        // Only a showing dialog counts, so a dialog dismissed earlier in the same test is ignored;
        // on timeout the result is null.
        return waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing(), ms)
                ? ShadowDialog.getLatestDialog() : null;
    }

    @Test
    public void firstApplicableSurveyShowsAndAnswerIsRecorded() throws Exception {
        Dialog dialog = openQazo(5000);
        assertNotNull(dialog);
        assertEquals("Ilova sizga yoqdimi?", ((TextView) dialog.findViewById(R.id.survey_title)).getText().toString());
        RecyclerView options = dialog.findViewById(R.id.servey_options);
        assertEquals(3, options.getAdapter().getItemCount());
        // The view of survey 3 reaches the server asynchronously, hence the wait.
        assertTrue(waitFor(() -> server.views.contains(3), 3000));
        assertEquals(View.VISIBLE, dialog.findViewById(R.id.editTextLayout).getVisibility());

        // Adapter position 1 is the second option and is sent as answer 2, as asserted below.
        options.findViewHolderForAdapterPosition(1).itemView.performClick();
        ((EditText) dialog.findViewById(R.id.editText)).setText("Zo'r");
        dialog.findViewById(R.id.btn_accept).performClick();
        // The dialog closes at once, but the answer is posted in the background and must be
        // awaited.
        assertFalse(dialog.isShowing());
        assertTrue(waitFor(() -> server.answers.size() == 1, 3000));
        JsonObject answer = server.answers.get(0);
        assertEquals(3, answer.get("survayId").getAsInt());
        assertEquals(2, answer.get("answer").getAsInt());
        assertEquals("Zo'r", answer.get("user_comment").getAsString());
    }

    @Test
    public void cancelClosesAndSurveyDoesNotShowAgainWithinTwoHours() throws Exception {
        Dialog dialog = openQazo(5000);
        dialog.findViewById(R.id.cancelBtn).performClick();
        assertFalse(dialog.isShowing());
        // A second screen opened right after cancelling shows no dialog within 1 s.
        assertNull(openQazo(1000));
        assertTrue(server.answers.isEmpty());
    }

    @Test
    public void surveyWaitsMoreThanTwoHoursAlsoAcrossMidnight() {
        new TimeSquare().setTime(RuntimeEnvironment.getApplication(), "5", "22");
        // With the first argument at 6, raising the second from 0 to 1 turns false into true, so
        // the check sits right at the limit set by setTime.
        assertFalse(new TimeSquare().getTime(RuntimeEnvironment.getApplication(), 6, 0));
        assertTrue(new TimeSquare().getTime(RuntimeEnvironment.getApplication(), 6, 1));
    }

    @Test
    public void answeredInactiveAndOtherAppSurveysDoNotShow() throws Exception {
        LocaleStorage.saveUser(RuntimeEnvironment.getApplication(),
                new UserData(0, "", "", 5, "Ali", "+998901234567", null, "", ""));
        // With this user saved, no survey from the data file may show, so the wait ends with null.
        assertNull(openQazo(1500));
    }

    @Test
    public void serverDownShowsNothingAndScreenWorks() throws Exception {
        // Overrides the URL set in startServer with port 1 on the loopback address, where the
        // calls are expected to fail; stopServer still stops the started server.
        System.setProperty("organish.server.url", "http://127.0.0.1:1");
        QazoActivity qazo = Robolectric.buildActivity(QazoActivity.class).setup().get();
        assertFalse(waitFor(() -> ShadowDialog.getLatestDialog() != null, 1500));
        // After the failed calls the screen still responds: one press shows a count of 1.
        qazo.findViewById(R.id.plus_bomdod).performClick();
        assertEquals("1", ((TextView) qazo.findViewById(R.id.cnt_bomdod)).getText().toString());
    }
}
